package app.dialogs

import com.norlenor.sherif.R

/** Notification dialog (records password screens); its button runs the listener. */
class NotificationManager2 : MessageDialog() {
    override fun message(): CharSequence = getString(R.string.notification_service_unknown_error)
}
