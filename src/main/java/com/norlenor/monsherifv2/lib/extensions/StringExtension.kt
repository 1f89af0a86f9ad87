package com.norlenor.monsherifv2.lib.extensions

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch

private const val TAG = "StringExtension"

/**
 * This extension method builds a [String] number from raw String
 * According to the country code de representation of number can
 * be different in function of the [countryCode].
 *
 * This function use the parse of [PhoneNumberUtil] then using the
 * format of [PhoneNumberUtil] to generate the final number.
 *
 * When [countryCode] is null or blank, "NC" is used.
 * Returns null if the number cannot be parsed.
 */
@JvmName("buildPhoneNumberToE164For")
fun buildPhoneNumberToE164With(phoneNumber: String, countryCode: String?) =
    phoneNumber.buildPhoneNumberToE164With(countryCode)

fun String.buildPhoneNumberToE164With(countryCode: String?): String? {

    try {
        // A null, empty or blank country code falls back to "NC". Otherwise the code is passed on
        // unchanged.
        val correctedCountryCode = when {
            countryCode.isNullOrEmpty() -> "NC"
            countryCode.isNullOrBlank() || countryCode == "" -> "NC"
            else -> countryCode
        }
        // A number that cannot be parsed throws here. It is reported, and the function returns
        // null.
        val phoneNumber = PhoneNumberUtil.getInstance().parse(this, correctedCountryCode)
        return PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
    } catch (e: Exception) {
        e.norlenorCatch(TAG)
    }

    return null
}

/**
 * Splits on the literal delimiter. For example, "a,,b," split on "," gives ["a", "", "b", ""].
 * Empty pieces are kept, and a string with no delimiter gives a single element.
 */
fun String.splitWithoutRegex(delimiter: String): Array<String> {

    val result: MutableList<String> = mutableListOf()
    var start = 0
    var indexOf: Int = this@splitWithoutRegex.indexOf(delimiter)

    while (indexOf != -1) {
        result.add(this@splitWithoutRegex.substring(start, indexOf))
        // The next piece starts after the whole delimiter, so delimiters longer than one character
        // are skipped completely.
        start = indexOf + delimiter.length
        indexOf = this@splitWithoutRegex.indexOf(delimiter, indexOf + delimiter.length)
    }

    //Get the last word
    result.add(this@splitWithoutRegex.substring(start, this@splitWithoutRegex.length))

    return result.toArray(String::class.java)
}

// Debug logging is disabled, this does nothing.
fun String.toDebug() {
}

@JvmName("toDebugMessage")
fun toDebug(message: String) = message.toDebug()
