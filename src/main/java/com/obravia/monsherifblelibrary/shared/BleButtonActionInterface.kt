/*
 * Callback that receives the kind of button press that was detected.
 */
package com.obravia.monsherifblelibrary.shared

import androidx.annotation.Keep

@Keep
interface BleButtonActionInterface {
    fun onButtonPressedWith(buttonActionEnum: BleSdkButtonActionEnum)
}
