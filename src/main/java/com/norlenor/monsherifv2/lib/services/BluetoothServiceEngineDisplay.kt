/*
 * Turns connectivity and error events into user alerts through the shared UserAlert.instance. Each
 * method pairs a string resource, looked up through the given context, with a severity: SUCCESS
 * when the connection is back, WARNING when it is weak, ERROR when it is lost or an unknown error
 * occurs. The same context is also passed into the alert element. Every method catches and logs
 * its own exceptions, so callers never receive one.
 */
package com.norlenor.monsherifv2.lib.services

import android.content.Context
import com.norlenor.monsherifv2.lib.TypeMessage
import com.norlenor.monsherifv2.lib.UserAlert
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.sherif.R

class BluetoothServiceEngineDisplay {

    private val TAG: String = "BluetoothServiceEngineDisplay"

    /**
     * Called by the engine when the network status becomes CONNECTED.
     */
    fun displayInternetConnectionIsBackFor(context: Context) {
        try {
            UserAlert.instance.let {
                it.showInformationAtCurrentUserWith(
                    UserAlert.UserAlertElement(
                        message = context.getString(R.string.notification_service_connexion_back),
                        context = context,
                        type = TypeMessage.SUCCESS
                    )
                )
            }
        }
        catch (exception: Exception) {
            norlenorCatch(exception, TAG)
        }
    }

    /**
     * This is the only method here that uses WARNING severity.
     */
    fun displayLowInternetConnectionFor(context: Context) {
        try {
            UserAlert.instance.let {
                it.showInformationAtCurrentUserWith(
                    UserAlert.UserAlertElement(
                        message = context.getString(R.string.notification_service_connexion_faible),
                        context = context,
                        type = TypeMessage.WARNING
                    )
                )
            }
        }
        catch (exception: Exception) {
            norlenorCatch(exception, TAG)
        }
    }

    /**
     * Called by the engine when the network status becomes DISCONNECTED.
     */
    fun displayLostInternetConnectionFor(context: Context) {
        try {
            UserAlert.instance.let {
                it.showInformationAtCurrentUserWith(
                    UserAlert.UserAlertElement(
                        message = context.getString(R.string.notification_service_connexion_perte),
                        context = context,
                        type = TypeMessage.ERROR
                    )
                )
            }
        }
        catch (exception: Exception) {
            norlenorCatch(exception, TAG)
        }
    }

    /**
     * Shares ERROR severity with the lost-connection alert but uses its own message.
     */
    fun displayUnknownErrorFor(context: Context) {
        try {
            UserAlert.instance.let {
                it.showInformationAtCurrentUserWith(
                    UserAlert.UserAlertElement(
                        message = context.getString(R.string.notification_service_unknown_error),
                        context = context,
                        type = TypeMessage.ERROR
                    )
                )
            }
        }
        catch (exception: Exception) {
            norlenorCatch(exception, TAG)
        }
    }
}
