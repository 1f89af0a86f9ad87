package app.contactresult;

import androidx.fragment.app.r0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.x0_2;

import java.util.ArrayList;

import app.contacts.ContactCache;
import app.contacts.ContactsUpdateTask;
import app.contacts2.ContactTask;
import contacts.model.Contact;
import events.Event;

/**
 * View model of the contact creation screen (ContactCreationActivity, for a phone without SIM
 * contacts): the typed contact is added to the list given by typeEvent (1 SMS, 3 call
 * recipients). A contact needs a name and a number; the outcome goes to statusLiveData
 * (ContactTask 1 posts SUCCESS once the contact is saved, off the main thread).
 * Part B also names it app.contactcreation.ContactCreationViewModel and (as the DI key)
 * app.contactlist.ContactListViewModel.
 */
public final class ContactResultViewModel extends x0_2 {

    public final ContactCache contactCache;
    public final r0_2 fragmentManager;
    public final rc.b_2 disposables = new rc.b_2(0);
    public final e0_2 typeEvent = new e0_2();
    public final e0_2 statusLiveData = new e0_2();

    public ContactResultViewModel(ContactCache contactCache, r0_2 fragmentManager) {
        this.contactCache = contactCache;
        this.fragmentManager = fragmentManager;
    }

    public final void createContact(String firstName, String lastName, String phoneNumber, String email) {
        String name = (firstName.trim() + " " + lastName.trim()).trim();
        if (name.isEmpty() || phoneNumber.trim().isEmpty()) {
            statusLiveData.g(new Event(ResultStatus.ERROR));
            return;
        }
        Event typeEventValue = (Event) typeEvent.d();
        Integer type = typeEventValue != null ? (Integer) typeEventValue.content : null;
        int listType = type != null ? type : 0;
        Contact contact = new Contact(java.util.UUID.randomUUID().toString(), null, name, phoneNumber, email,
                listType, true, "");
        ArrayList contacts = new ArrayList();
        contacts.add(contact);
        try {
            yc.d_2 scheduled = new yc.b_2(1, new ContactsUpdateTask(contactCache, contacts, listType)).y(kd.e_2.c).r(pc.b_2.a());
            xc.c_2 observer = new xc.c_2(app.contact.ui.ErrorConsumer.LOGGER_2, new ContactTask(1, this), 0);
            scheduled.w(observer);
            disposables.a(observer);
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    @Override
    public final void b() {
        disposables.b();
    }
}
