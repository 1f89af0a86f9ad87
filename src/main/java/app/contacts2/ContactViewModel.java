/*
 * Holds contact status and result events for a screen and runs delete and load jobs against the
 * ContactCache. Each job builds a yc chain, gives ResultConsumer the c_2 value so it posts status
 * Event(0), and adds its xc.c_2 observer to disposables so clearState can drop it. The delete
 * observer gets ContactTask mode 0, which reloads contacts, and the load observer gets
 * ContactListLoader mode 1, which publishes the list.
 */
package app.contacts2;

import androidx.fragment.app.r0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.x0_2;

import app.contacts.ContactCache;
import app.contacts.DeferredCacheAction;

import events.Event;

import ce.j_2;

import contacts.model.Contact;

import fd.p_2;

import java.util.ArrayList;

public final class ContactViewModel extends x0_2 {
    public final ContactCache contactRepository;
    public final rc.b_2 disposables;
    public final e0_2 resultLiveData;
    public final e0_2 statusLiveData;

    public ContactViewModel(ContactCache roomContactRepository, r0_2 supportFragmentManager) {
        j_2.f(roomContactRepository, "roomContactRepository");
        j_2.f(supportFragmentManager, "supportFragmentManager");
        this.contactRepository = roomContactRepository;
        this.disposables = new rc.b_2(0);
        this.statusLiveData = new e0_2();
        this.resultLiveData = new e0_2();
    }

    @Override // androidx.lifecycle.x0_2
    public final void b() {
        try {
            clearState();
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    public final void deleteContact(Contact contact) {
        j_2.f(contact, "contact");
        try {
            rc.b_2 disposables = this.disposables;
            ContactCache contactCache = this.contactRepository;
            String id = contact.getId();
            contactCache.getClass();
            j_2.f(id, "contactId");
            // The delete is wrapped in DeferredCacheAction mode 0 with the contact id. Both
            // scheduling calls use kd.e_2.c, unlike loadContacts, which observes on pc.b_2.a().
            qc.a_2 source = new yc.b_2(1, new DeferredCacheAction(contactCache, id, 0));
            p_2 scheduler = kd.e_2.c;
            qc.a_2 observed = new yc.f_2(source.y(scheduler).r(scheduler), new ResultConsumer(this, 0), vc.c_2.c);
            xc.c_2 observer = new xc.c_2(ErrorLogger.DEFAULT_LOGGER, new ContactTask(0, this), 0);
            observed.w(observer);
            disposables.a(observer);
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    public final void loadContacts() {
        try {
            // This one list is handed to both ContactListLoader instances. The mode 0 loader
            // appends the selected contacts, and the mode 1 loader given to the observer publishes
            // that same instance as the result.
            ArrayList arrayList = new ArrayList();
            rc.b_2 disposables = this.disposables;
            yc.d_2 scheduled = new yc.b_2(1, new ContactListLoader(arrayList, this)).y(kd.e_2.c).r(pc.b_2.a());
            qc.a_2 observed = new yc.f_2(scheduled, new ResultConsumer(this, 1), vc.c_2.c);
            xc.c_2 observer = new xc.c_2(ErrorLogger.ALT_LOGGER, new ContactListLoader(this, arrayList), 0);
            observed.w(observer);
            disposables.a(observer);
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    public final void clearState() {
        try {
            this.disposables.b();
            this.statusLiveData.j(new Event(null));
            this.resultLiveData.j(new Event(null));
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
