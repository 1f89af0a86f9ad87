/*
 * Saves a batch of contacts for the current user as a tc.a_2 task. Each contact gets the list type
 * index and the user id set on it. The whole list then goes to the store in a single c0_2.B call
 * with a kind-2 ResultCallback. Any Throwable is caught and passed to a_2.z rather than thrown.
 */
package app.contacts;

import app.api.model.User;
import contact.db.ContactStore;
import contacts.model.Contact;
import ie.c0_2;
import java.util.ArrayList;
import java.util.Iterator;
import od.o_2;
import results.ResultCallback;

public final class ContactsUpdateTask implements tc.a_2 {

    public final ContactCache cache;
    public final ArrayList contacts;
    /**
     * The list type id that run writes to every contact in the batch.
     */
    public final int index;

    public ContactsUpdateTask(ContactCache cache, ArrayList arrayList, int i) {

        this.cache = cache;
        this.contacts = arrayList;
        this.index = i;
    }

    @Override
    public final void run() {
        ContactCache contactCache = this.cache;
        Iterable contactList = this.contacts;
        int i = this.index;
        try {
            User currentUser = contactCache.userRepository.getCurrentUser();
            String id = currentUser != null ? currentUser.getId() : null;
            ContactStore contactStore = contactCache.contactDao;
            ArrayList arrayList = new ArrayList(o_2.V(contactList));
            Iterator it = ((Iterable) contactList).iterator();
            while (it.hasNext()) {
                Contact contact = (Contact) it.next();
                contact.setContactListTypeId(i);
                // A null user id becomes "" on the first pass and stays "" for the rest of the
                // batch.
                if (id == null) {
                    id = "";
                }
                contact.setUserId(id);
                arrayList.add(contact);
            }
            contactStore.getClass();
            c0_2.B(contactStore.database, false, true, new ResultCallback(contactStore, 2, arrayList));
        } catch (Throwable th) {
            io.sentry.config.a_2.z(th);
        }
    }
}
