/*
 * Values the activity receives through sendSmsCallback to drive feedback.
 */
package com.norlenor.monsherifv2.ui.phonenumber.confirmation

enum class PhoneNumberConfirmationCallback {
    PHONE_INCORRECT,
    CODE_INCORRECT,
    LOADING,
    INTERNET_CONNECTION_PROBLEM,
    SUCCESS,
    SMS_SUCCESS
}
