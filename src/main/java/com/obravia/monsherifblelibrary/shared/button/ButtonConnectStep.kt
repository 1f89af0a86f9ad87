/*
 * Ordered button connection stages, with stepNumber running from 0 while scanning up to 4 when the
 * process finishes.
 */
package com.obravia.monsherifblelibrary.shared.button

import androidx.annotation.Keep

@Keep
enum class ButtonConnectStep(var stepNumber: Int) {
    SCANNING_FOR_PERIPHERAL_STEP(0),
    PERIPHERAL_FOUND_AFTER_SCANNING_TRYING_TO_CONNECT(1),
    PERIPHERAL_CONNECTED_READING_SERVICES(2),
    PERIPHERAL_CONNECTED_ACTIVATE_NOTIFICATION_FOR_BUTTON_CLIC(3),
    CONNECTION_PROCESS_FINISHED(4)
}
