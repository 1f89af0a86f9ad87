package app.contact.ui;

import app.tiles.x_2;

import cc.d1_2;
import cc.k_2;

import java.util.ArrayList;

import app.contacts.ContactCache;
import contacts.model.Contact;
import events.Event;

/**
 * Loads contacts or publishes them to the view model, depending on the index.
 */
public final class ContactLoadTask implements tc.a_2 {

    /**
     * Current index of the executed action.
     */
    public final int index;

    /**
     *  Current mutable list of contacts.
     */
    public final ArrayList items;

    /**
     * Current view model storing contact data.
     */
    public final ContactViewModel viewModel;

    /**
     * Creates a new instance of task.
     *
     * @param items     Current list with it all its contact elements.
     * @param viewModel Current view model storing contact data.
     * @param index     Current index of the executed action.
     */
    public ContactLoadTask(ArrayList items, ContactViewModel viewModel, int index) {
        super();
        this.index = index;
        this.items = items;
        this.viewModel = viewModel;
    }

    /**
     * Creates a new instance of task.
     *
     * @param viewModel Current view model storing contact data.
     * @param items     Current list with it all its contact elements.
     * @param index     Current index of the executed action.
     */
    public ContactLoadTask(ContactViewModel viewModel, ArrayList items, int index) {
        // This constructor sets the same fields as the other one; only the parameter order
        // differs.
        super();
        this.index = index;
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final void run() {
        // Indices 0 and 2 append to items. Index 1 and any other value publish items to the view
        // model.
        switch (index) {
            case 0: {
                ContactCache contactCache = viewModel.contactCache;
                Event event = (Event) viewModel.contactType.d();
                // With no event, or with null content, the type is 0.
                int type = 0;
                Integer value;
                if (event != null && (value = (Integer) event.content) != null) {
                    type = value;
                } else {
                    ContactActionType contactActionType = ContactActionType.VIEW_DETAIL_SMS_ACTIVITY;
                }
                // This appends without clearing, so running the task twice duplicates contacts.
                items.addAll(contactCache.getContacts(type));
                break;
            }

            case 1:
                viewModel.selectedContacts.g(new Event(items));
                viewModel.onSelectionChanged();
                break;

            case 2: {
                ContactCache contactCache = viewModel.contactCache;
                Iterable found;
                try {
                    d1_2 query = x_2.a(contactCache.application).N();
                    query.e(new app.bluetooth.Dispatcher(k_2.d));
                    Iterable all = query.c();
                    ArrayList withPhones = new ArrayList();
                    for (Object o : all) {
                        xg.i_2 phones = qc.d_2.D((ec.d_2) o);
                        ab.b_2 predicate = new ab.b_2(4);
                        // Only entries for which xg.k_2.q returns at least 1 are kept.
                        if (xg.k_2.q(new xg.f_2(phones, true, predicate)) >= 1) {
                            withPhones.add(o);
                        }
                    }
                    found = new ArrayList(withPhones);
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    // On any failure, found is empty and nothing is added below.
                    found = new ArrayList();
                }
                ArrayList arr = new ArrayList(od.o_2.V(found));

                for (ec.d_2 contact : (Iterable<ec.d_2>) found) {
                    Long contactPhoneId = contact.k;
                    String name = contact.n;
                    boolean selected = false;

                    Event event = (Event) viewModel.selectedContacts.d();

                    if (event != null) {
                        ArrayList<Contact> arrayList = (ArrayList<Contact>) event.content;

                        // The contact counts as selected if any entry in the current selection has
                        // its id.
                        if (arrayList != null && !arrayList.isEmpty())
                            for (Contact contact2 : arrayList) {
                                Long contactId = contact2.getContactPhoneId();

                                if (contactId != null && contactId == contact.k) {
                                    selected = true;
                                }
                            }
                    }

                    // Each entry is rebuilt from the id and name only; the number and e-mail stay
                    // null.
                    arr.add(new Contact(java.util.UUID.randomUUID().toString(), contactPhoneId, name, null, null,
                            0, selected, ""));
                }

                items.addAll(arr);
                break;
            }

            default:
                // Status 4 is posted before the list.
                viewModel.status.g(new Event(4));
                viewModel.contacts.g(new Event(items));
                break;
        }
    }
}
