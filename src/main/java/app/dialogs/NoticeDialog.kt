package app.dialogs

import com.norlenor.sherif.R

/** Notice dialog (records password screen); its button runs the listener. */
class NoticeDialog : MessageDialog() {
    override fun message(): CharSequence = getString(R.string.notification_service_unknown_error)
}
