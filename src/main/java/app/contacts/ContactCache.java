/*
 * Reads contacts from the local ContactStore for the signed-in user. Both readers first call
 * syncContacts, which stamps every stored contact with the current user's id. They then query by
 * list type and that id. getContacts returns a List, and observeContacts returns the f_2 built by
 * e_2.g over the "Contact" table name.
 */
package app.contacts;

import android.app.Application;
import app.account.AccountRepository;
import app.api.model.User;
import app.callbacks.FunctionDispatcher;
import com.bumptech.glide.e_2;
import contact.db.ContactListQuery;
import contact.db.ContactStore;
import contacts.model.Contact;
import ie.c0_2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import qc.f_2;
import results.ResultCallback;

public final class ContactCache {
    public final Application application;
    public final ContactStore contactDao;
    public final AccountRepository userRepository;

    public ContactCache(Application application, ContactStore contactDatabaseDao, AccountRepository accountRepository) {
        Intrinsics.checkNotNullParameter(contactDatabaseDao, "contactDatabaseDao");
        this.application = application;
        this.contactDao = contactDatabaseDao;
        this.userRepository = accountRepository;
    }

    /**
     * Uses "" as the id when there is no current user or no id, so contacts are then stamped with
     * an empty id. A failure on one contact is caught inside the loop, so the remaining contacts
     * are still written.
     */
    public final void syncContacts() {
        ContactStore contactStore = this.contactDao;
        try {
            User currentUser = this.userRepository.getCurrentUser();
            String userId = currentUser != null ? currentUser.getId() : null;
            if (userId == null) {
                userId = "";
            }
            contactStore.getClass();
            // Loads all stored contacts through c0_2.B with FunctionDispatcher(3), then casts the
            // result to a list.
            Iterable<Contact> contactList = (List) c0_2.B(contactStore.database, true, false, new FunctionDispatcher(3));
            for (Contact contact : contactList) {
                try {
                    contact.setUserId(userId);
                    contactStore.getClass();
                    c0_2.B(contactStore.database, false, true, new ResultCallback(contactStore, 1, contact));
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                }
            }
        } catch (Exception e2) {
            io.sentry.config.a_2.y(e2);
        }
    }

    public final List getContacts(int i) {
        // Runs before the query so that contacts stored under another id, or under an empty one,
        // match the current user's id.
        syncContacts();
        User currentUser = this.userRepository.getCurrentUser();
        String userId = currentUser != null ? currentUser.getId() : null;
        if (userId == null) {
            userId = "";
        }
        ContactStore contactStore = this.contactDao;
        contactStore.getClass();
        return (List) c0_2.B(contactStore.database, true, false, new ContactListQuery(i, 1, userId));
    }

    public final f_2 observeContacts(int i) {
        syncContacts();
        User currentUser = this.userRepository.getCurrentUser();
        String userId = currentUser != null ? currentUser.getId() : null;
        if (userId == null) {
            userId = "";
        }
        ContactStore contactStore = this.contactDao;
        contactStore.getClass();
        // Passes 0 as ContactListQuery's second argument, where getContacts passes 1.
        return e_2.g(contactStore.database, new String[]{"Contact"}, new ContactListQuery(i, 0, userId));
    }
}
