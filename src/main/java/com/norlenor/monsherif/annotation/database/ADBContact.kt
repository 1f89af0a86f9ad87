/*
 * Key names for contact records. The id keys reuse the button_event_id and feature_id text also
 * found in other key classes, and selected and info_role_angel sit beside name, image and number.
 */
package com.norlenor.monsherif.annotation.database

abstract class ADBContact {
    @Retention(AnnotationRetention.SOURCE)
    annotation class STATUS

    companion object {


        const val ID = "id"
        const val BUTTON_EVENT_ID = "button_event_id"
        const val FEATURE_ID = "feature_id"
        const val CONTACT_PHONE_ID = "contact_phone_id"
        const val SELECTED = "selected"
        const val SETTING_CONTACT_ID = "setting_contact_id"
        const val INFO_ROLE_ANGEL = "info_role_angel"
        const val NAME = "name"
        const val IMAGE = "image"
        const val CONTACT = "contact"
        const val NUMBER = "number"

    }
}
