package com.norlenor.monsherifv2.lib.extensions.exception

import com.crashlytics.android.Crashlytics

/**
 * Manage logging of exception in an [Exception] extension method.
 * The exception is reported to Crashlytics.
 *
 * Never set the [tag] to null
 */
infix fun Exception.norlenorCatch(tag: String) {
    // The tag is not used. A failure while reporting is swallowed, so this never throws.
    try {
        Crashlytics.logException(this)
    } catch (e: Exception) {
    }
}

infix fun Throwable.norlenorCatch(tag: String){
    try {
        Crashlytics.logException(this)
    } catch (e: Exception) {

    }
}

@JvmName("norlenorCatchFor")
fun norlenorCatch(throwable: Throwable, tag: String) = throwable.norlenorCatch(tag)
