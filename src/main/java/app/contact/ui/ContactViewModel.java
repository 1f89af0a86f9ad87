package app.contact.ui;

import androidx.fragment.app.r0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.x0_2;

import java.util.ArrayList;

import app.contacts.ContactCache;
import app.contacts.ContactsUpdateTask;
import events.Event;

/**
 * View model of the phone contacts screen (ContactActivity). contactType holds the list the screen
 * edits (1 SMS recipients, 3 call recipients); load() reads that list's saved contacts
 * (ContactLoadTask 0, 1), then onSelectionChanged() lists the phone's contacts with a number,
 * marking the saved ones (ContactLoadTask 2, 3 post contacts and status 4). saveSelection() stores
 * the selection under the list type. Work runs on the IO scheduler, results on the main thread.
 */
public final class ContactViewModel extends x0_2 {

    public final ContactCache contactCache;
    public final r0_2 fragmentManager;
    public final rc.b_2 disposables = new rc.b_2(0);
    public final e0_2 contactType = new e0_2();
    public final e0_2 selectedContacts = new e0_2();
    public final e0_2 status = new e0_2();
    public final e0_2 contacts = new e0_2();
    public final e0_2 errorMessage = new e0_2();
    public final e0_2 finishEvent = new e0_2();

    public ContactViewModel(ContactCache contactCache, r0_2 fragmentManager) {
        this.contactCache = contactCache;
        this.fragmentManager = fragmentManager;
    }

    /** The saved contacts of this list type become the selection; the phone list follows. */
    public final void load() {
        try {
            ArrayList selected = new ArrayList();
            yc.d_2 scheduled = new yc.b_2(1, new ContactLoadTask(selected, this, 0)).y(kd.e_2.c).r(pc.b_2.a());
            qc.a_2 observed = new yc.f_2(scheduled, new StatusConsumer(this, 0), vc.c_2.c);
            xc.c_2 observer = new xc.c_2(ErrorConsumer.LOGGER_0, new ContactLoadTask(this, selected, 1), 0);
            observed.w(observer);
            disposables.a(observer);
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    /** Lists the phone's contacts that have a number, the selected ones checked. */
    public final void onSelectionChanged() {
        try {
            ArrayList phoneContacts = new ArrayList();
            yc.d_2 scheduled = new yc.b_2(1, new ContactLoadTask(phoneContacts, this, 2)).y(kd.e_2.c).r(pc.b_2.a());
            qc.a_2 observed = new yc.f_2(scheduled, new StatusConsumer(this, 1), vc.c_2.c);
            xc.c_2 observer = new xc.c_2(ErrorConsumer.LOGGER_1, new ContactLoadTask(this, phoneContacts, 3), 0);
            observed.w(observer);
            disposables.a(observer);
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    /**
     * The checked phone contact joins the selection (the others kept): its address book entry is
     * read on IO, then ContactSelectTask adds it with its number, or first lets the user pick one
     * in ContactDialogFragment when it has several.
     */
    public final void selectContact(contacts.model.Contact contact, ArrayList selection) {
        try {
            ce.r_2 contactRef = new ce.r_2();
            ce.r_2 phoneRef = new ce.r_2();
            phoneRef.k = selection;
            Long phoneId = contact.getContactPhoneId();
            tc.a_2 find = () -> {
                for (ec.d_2 phoneContact : app.tiles.x_2.a(contactCache.application).N().c()) {
                    if (phoneId != null && phoneId == phoneContact.k) {
                        contactRef.k = phoneContact;
                    }
                }
            };
            yc.d_2 scheduled = new yc.b_2(1, find).y(kd.e_2.c).r(pc.b_2.a());
            xc.c_2 observer = new xc.c_2(ErrorConsumer.LOGGER_3, new ContactSelectTask(this, contactRef, contact, phoneRef), 0);
            scheduled.w(observer);
            disposables.a(observer);
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    /** Stores the selection as the contacts of this list type. */
    public final void saveSelection() {
        try {
            Event typeEvent = (Event) contactType.d();
            Integer type = typeEvent != null ? (Integer) typeEvent.content : null;
            Event selectionEvent = (Event) selectedContacts.d();
            ArrayList selection = selectionEvent != null && selectionEvent.content != null
                    ? (ArrayList) selectionEvent.content : new ArrayList();
            new ContactsUpdateTask(contactCache, selection, type != null ? type : 0).run();
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    @Override
    public final void b() {
        disposables.b();
    }
}
