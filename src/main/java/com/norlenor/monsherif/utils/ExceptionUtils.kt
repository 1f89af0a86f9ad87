/*
 * Reports an exception as a side effect of constructing an instance: the constructor shows the
 * exception's localized message through displayLog with the application context, then passes the
 * exception to Crashlytics.logException, swallowing any failure in either step.
 */
package com.norlenor.monsherif.utils

import android.content.Context
import com.crashlytics.android.Crashlytics
import com.norlenor.monsherifv2.BaseApplication
import com.norlenor.monsherifv2.lib.displayLog

class ExceptionUtils {

    constructor(exceptionArgument: Exception){

        try {
            displayLog(BaseApplication.APPLICATION as Context, exceptionArgument.localizedMessage)
        }catch (exception: Exception){

        }

        // A separate try block means a failed displayLog call still lets the Crashlytics report go
        // out.
        try {
            sendExceptionToCrashlytics(exceptionArgument)
        } catch (exception: Exception) {

        }
    }


    private fun sendExceptionToCrashlytics(exceptionElement: Exception) {
        try {
            Crashlytics.logException(exceptionElement)
        } catch (exceptionElement: Exception) {

        }
    }

    companion object {
        fun logElement(element: String) {
        }
    }
}
