package app.contactcreation;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.x0_2;

import java.util.ArrayList;

import app.contacts.ContactCache;
import app.contacts.ContactsUpdateTask;
import contacts.model.Contact;
import events.Event;

/**
 * View model of the contact creation screen (ContactCreationActivity, for a phone without SIM
 * contacts): the typed contact is added to the list given by typeEvent (1 SMS, 3 call recipients).
 * A contact needs a name and a number; the outcome goes to state.
 */
public final class ContactCreationViewModel extends x0_2 {

    public final ContactCache contactCache;
    public final e0_2 typeEvent = new e0_2();
    public final e0_2 state = new e0_2();

    public ContactCreationViewModel(ContactCache contactCache) {
        this.contactCache = contactCache;
    }

    public final void createContact(String firstName, String lastName, String phoneNumber, String email) {
        String name = (firstName.trim() + " " + lastName.trim()).trim();
        if (name.isEmpty() || phoneNumber.trim().isEmpty()) {
            state.g(new Event(ContactCreationAction.INVALID));
            return;
        }
        Event typeEventValue = (Event) typeEvent.d();
        Integer type = typeEventValue != null ? (Integer) typeEventValue.content : null;
        Contact contact = new Contact(java.util.UUID.randomUUID().toString(), null, name, phoneNumber, email,
                type != null ? type : 0, true, "");
        ArrayList contacts = new ArrayList();
        contacts.add(contact);
        final ContactsUpdateTask save = new ContactsUpdateTask(contactCache, contacts, type != null ? type : 0);
        new Thread(() -> {
            save.run();
            state.g(new Event(ContactCreationAction.CREATED));
        }, "ContactCreation").start();
    }
}
