/*
 * Key names for alarm records, including a button_event_id link. STATUS is source-retained and has
 * no members.
 */
package com.norlenor.monsherif.annotation.database

abstract class ADBAlarm {
    @Retention(AnnotationRetention.SOURCE)
    annotation class STATUS

    companion object {


        const val ID = "id"
        const val BUTTON_EVENT_ID = "button_event_id"
        const val KIND = "kind"
        const val ALARM = "alarm"

    }
}
