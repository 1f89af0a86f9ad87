/*
 * The three button press kinds passed to BleButtonActionInterface callbacks.
 */
package com.obravia.monsherifblelibrary.shared

import androidx.annotation.Keep

@Keep
enum class BleSdkButtonActionEnum {
    SIMPLE_CLIC, DOUBLE_CLIC, LONG_CLIC
}
