package util

/**
 * Value put in a new user's countryName, countryCode and language slots at sign-up
 * (VerifyCodeSuspendLambda): empty, the server keeps its own values.
 */
fun nextToken(): String = ""
