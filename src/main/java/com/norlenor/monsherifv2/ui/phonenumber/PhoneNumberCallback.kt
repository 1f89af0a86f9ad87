/*
 * States the phone-number view model reports to the activity's callback observer.
 */
package com.norlenor.monsherifv2.ui.phonenumber

enum class PhoneNumberCallback {
    SUCCESS,
    PHONE_NUMBER_EMPTY,
    COUNTRY_CODE_EMPTY,
    PHONE_NUMBER_INCORRECT,
    LOADING,
    INTERNET_CONNECTION_PROBLEM
}
