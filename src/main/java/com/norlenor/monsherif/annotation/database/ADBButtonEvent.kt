/*
 * Key names for button events. Its keys name the button, user and feature ids, plus the feature
 * kind and title.
 */
package com.norlenor.monsherif.annotation.database

abstract class ADBButtonEvent {
    @Retention(AnnotationRetention.SOURCE)
    annotation class STATUS

    companion object {


        const val ID = "id"
        const val BUTTON_EVENT = "button_event"
        const val BUTTON_ID = "button_id"
        const val USER_ID = "user_id"
        const val FEATURE_ID = "feature_id"
        const val FEATURE_KIND = "feature_kind"
        const val FEATURE_TITLE = "feature_title"

    }
}
