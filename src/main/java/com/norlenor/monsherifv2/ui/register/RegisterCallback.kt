/*
 * States the registration view model reports for this screen to render.
 */
package com.norlenor.monsherifv2.ui.register

enum class RegisterCallback {
    SUCCESS,
    INCORRECT_IDENTIFIANT,
    LOADING,
    INTERNET_CONNECTION_PROBLEM
}
