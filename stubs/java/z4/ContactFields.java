// Stand-in: contacts library field catalogue (Fields.Contact) under part B's renamed name z4.ContactFields; hands on to the columns of android.provider.ContactsContract.Contacts.
package z4;

import android.provider.ContactsContract;

public final class ContactFields {
    /** the fields of the Contacts table */
    public static final ContactFields CONTACT = new ContactFields(new PhoneField(ContactsContract.Contacts._ID));

    private final PhoneField id;

    private ContactFields(PhoneField id) {
        this.id = id;
    }

    /** the contact id (ContactsContract.Contacts._ID) */
    public PhoneField getId() {
        return id;
    }
}
