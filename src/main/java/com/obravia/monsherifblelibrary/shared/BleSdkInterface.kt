/*
 * Callback contract that an implementer supplies to receive button connection and disconnection
 * events, errors, refused permissions, log text and connection progress.
 */
package com.obravia.monsherifblelibrary.shared

import androidx.annotation.Keep
import com.obravia.monsherifblelibrary.shared.button.ButtonConnectStep

@Keep
interface BleSdkInterface {
    //region NOTIFY BUTTON STATE
    fun onButtonConnected()

    fun onButtonDisconnected()

    fun onIncorrectClicDoneForButtonConnection()

    fun onButtonConnectionFailed()

    fun tryingToReconnectToDisconnectedButton()
    //endregion

    //region ERRORS TO HANDLE
    fun onErrorToHide(error: String)

    fun onNeededPermissionRefusedByUser()
    //endregion

    fun onLogForLorbeVik(log: String)

    /**
     * Receives a ButtonConnectStep whose stepNumber runs from 0 to 4 in the order the connection
     * moves through.
     */
    fun onConnectionProcessUpdatedWith(step: ButtonConnectStep)

    fun onButtonConnectErrorCauseOfGpsNotEnabled()

    fun onCustomLog(message: String)
}
