/*
 * Loads contacts for ContactViewModel.loadContacts in two steps that share one list. Mode 0
 * fetches the cached contacts, marks each one selected and appends them to the list, and mode 1
 * posts status Event(4) and then the filled list as the result. The constructor used sets the
 * mode: (list, viewModel) gives 0 and (viewModel, list) gives 1.
 */
package app.contacts2;

import java.util.ArrayList;
import java.util.Iterator;

import app.contact.ui.ContactActionType;

import app.contacts.ContactCache;

import events.Event;

import contacts.model.Contact;

import od.o_2;

public final class ContactListLoader implements tc.a_2 {
    public final int mode;
    public final ArrayList contacts;
    public final ContactViewModel viewModel;

    public ContactListLoader(ArrayList arrayList, ContactViewModel contactViewModel) {
        this.mode = 0;
        this.contacts = arrayList;
        this.viewModel = contactViewModel;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ArrayList arrayList = this.contacts;
        ContactViewModel contactViewModel = this.viewModel;
        switch (mode) {
            case 0:
                ContactCache contactCache = contactViewModel.contactRepository;
                ContactActionType contactActionType = ContactActionType.VIEW_DETAIL_SMS_ACTIVITY;
                Iterable contactList = contactCache.getContacts(3);
                // The selected contacts are first gathered in a separate list and only then
                // appended to the shared list with one addAll call.
                ArrayList arrayList2 = new ArrayList(o_2.V(contactList));
                Iterator it = contactList.iterator();
                while (it.hasNext()) {
                    Contact contact = (Contact) it.next();
                    contact.setSelected(true);
                    arrayList2.add(contact);
                }
                arrayList.addAll(arrayList2);
                return;
            default:
                contactViewModel.statusLiveData.g(new Event(4));
                contactViewModel.resultLiveData.g(new Event(arrayList));
                return;
        }
    }

    public ContactListLoader(ContactViewModel contactViewModel, ArrayList arrayList) {
        this.mode = 1;
        this.viewModel = contactViewModel;
        this.contacts = arrayList;
    }
}
