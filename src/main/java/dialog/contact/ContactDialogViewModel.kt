package dialog.contact

import androidx.lifecycle.e0_2
import androidx.lifecycle.x0_2
import ec.d_2 as Contact
import contacts.model.PhoneContact
import events.Event

/**
 * View model of the phone number choice dialog (ContactDialogFragment): the contact shown
 * (contactEvent), its numbers (phoneContacts) and the number chosen so far (nameEvent), each
 * value wrapped in an Event. It needs nothing from the graph.
 */
class ContactDialogViewModel : x0_2() {

    @JvmField
    val contactEvent = e0_2<Event<Contact>?>()

    @JvmField
    val nameEvent = e0_2<Event<String>?>()

    @JvmField
    val phoneContacts: ArrayList<PhoneContact> = ArrayList()

    /** Drops the dialog's data once it is closed. */
    fun release() {
        phoneContacts.clear()
        contactEvent.j(null)
        nameEvent.j(null)
    }
}
