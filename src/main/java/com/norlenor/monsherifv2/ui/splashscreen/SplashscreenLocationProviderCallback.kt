/*
 * Location-settings outcome; ERROR carries the failing exception in a shared mutable field.
 */
package com.norlenor.monsherifv2.ui.splashscreen

enum class SplashscreenLocationProviderCallback(var exception: Exception? = null) {
    ERROR,
    SUCCESS
}
