package com.norlenor.monsherif.annotation.database

abstract class ADBSms {
    @Retention(AnnotationRetention.SOURCE)
    annotation class STATUS

    companion object {


        /**
         * Key names for sms fields; SMS names the record.
         */
        const val ID = "id"
        const val MESSAGE = "message"
        const val BUTTON_EVENT_ID = "button_event_id"
        const val SMS = "sms"

    }
}
