package com.norlenor.sherif.library.bluetooth.shared

import com.obravia.monsherifblelibrary.shared.BleSdkButtonActionEnum

/**
 * Receiver of the button's presses (ButtonActionHandler). Unlike the BLE library's interface of the
 * same name, it also gets whether the button is connected (isWithDoubleClic).
 */
interface BleButtonActionInterface {
    fun onButtonPressedWith(bleSdkButtonActionEnum: BleSdkButtonActionEnum, isWithDoubleClic: Boolean)
}
