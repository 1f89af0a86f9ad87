/*
 * Key names for lock records: lock, block and wipe keys next to a button_event_id link, which is
 * the same text ADBAlarm uses.
 */
package com.norlenor.monsherif.annotation.database

abstract class ADBLock {
    @Retention(AnnotationRetention.SOURCE)
    annotation class STATUS

    companion object {


        const val ID = "id"
        const val LOCK = "lock"
        const val BLOCK = "block"
        const val WIPE = "wipe"
        const val BUTTON_EVENT_ID = "button_event_id"

    }
}
