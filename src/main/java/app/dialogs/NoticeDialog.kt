package app.dialogs

import com.norlenor.sherif.R

/** Notice dialog (contact creation screen: the contact is saved); its button runs the listener. */
class NoticeDialog : MessageDialog() {
    override fun message(): CharSequence = getString(R.string.create_contact_saved)
}
