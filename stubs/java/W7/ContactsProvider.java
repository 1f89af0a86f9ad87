// Stand-in: contacts library entry point (contacts of the phone) under part B's renamed name W7.ContactsProvider; hands on to android.provider.ContactsContract through app.tiles.x_2 and its cc.d1_2 query.
package W7;

import android.content.Context;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.LinkedHashSet;
import java.util.Set;

import z4.ContactFieldSet;
import z4.ContactFields;
import z4.PhoneField;

public final class ContactsProvider {
    private final app.tiles.x_2 contacts;

    private ContactsProvider(app.tiles.x_2 contacts) {
        this.contacts = contacts;
    }

    /** the contacts of the phone */
    public static ContactsProvider get(Context context) {
        return new ContactsProvider(app.tiles.x_2.a(context));
    }

    /** a new query over all contacts */
    public cc.d1_2 newQuery() {
        return contacts.N();
    }

    /** the fields of a predefined set (DEFAULT: contact id, display name, phone number) */
    public static Set<PhoneField> fieldsOf(ContactFieldSet set) {
        Set<PhoneField> fields = new LinkedHashSet<>();
        fields.add(ContactFields.CONTACT.getId());
        fields.add(new PhoneField(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY));
        fields.add(new PhoneField(Phone.NUMBER));
        return fields;
    }
}
