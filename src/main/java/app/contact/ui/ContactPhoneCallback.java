package app.contact.ui;

import java.util.ArrayList;

import ce.r_2;
import contacts.model.Contact;
import events.Event;
import kotlin.jvm.functions.Function2;
import nd.t_2;

/**
 * Sets the phone number and e-mail picked in the dialog on the contact and adds it to the selection.
 */
public final class ContactPhoneCallback implements Function2 {

    /**
     * Currently assigned contact.
     */
    public final Contact contact;

    /**
     * Holds the list of selected contacts.
     */
    public final r_2 contactRef;

    /**
     * Current view model storing contact data.
     */
    public final ContactViewModel viewModel;

    public ContactPhoneCallback(Contact contact, r_2 contactRef, ContactViewModel viewModel) {
        super();
        this.contact = contact;
        this.contactRef = contactRef;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object phone, Object email) {
        String number = (String) phone;
        String email2 = (String) email;

        contact.setNumber(number);
        contact.setEmail(email2);
        ((ArrayList) contactRef.k).add(contact);
        viewModel.selectedContacts.g(new Event(contactRef.k));
        viewModel.onSelectionChanged();

        return t_2.a;
    }
}
