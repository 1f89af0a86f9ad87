/*
 * Lists the four outcomes a login attempt reports to LoginActivity.
 */
package com.norlenor.monsherifv2.ui.login

enum class LoginCallback {
    SUCCESS,
    INCORRECT_IDENTIFIANT,
    LOADING,
    INTERNET_CONNECTION_PROBLEM
}
