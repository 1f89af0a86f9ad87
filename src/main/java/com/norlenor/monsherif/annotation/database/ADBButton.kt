/*
 * Key names for button records; the abstract class serves only as a holder for constants.
 */
package com.norlenor.monsherif.annotation.database

abstract class ADBButton {
    @Retention(AnnotationRetention.SOURCE)
    annotation class STATUS

    companion object {


        const val ID = "id"
        const val KIND = "kind"
        const val BUTTON = "button"

    }
}
