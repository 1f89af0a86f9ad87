package com.obravia.monsherifblelibrary

import androidx.annotation.Keep

@Keep
/**
This allow us to know the type of button
 */
enum class ButtonKind(var code: Int) {
    /**
     * The only kind defined. BleSdkManager compares the constant, not its code.
     */
    USE_NEW_BUTTON(2)
}
