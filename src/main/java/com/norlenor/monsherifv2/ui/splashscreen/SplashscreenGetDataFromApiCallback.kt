/*
 * Outcome of the splash screen's data fetch, posted through getDataFromApiCallback.
 */
package com.norlenor.monsherifv2.ui.splashscreen

enum class SplashscreenGetDataFromApiCallback {
    ERROR,
    SUCCESS
}
