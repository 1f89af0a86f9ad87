// Stand-in: Contacts Reboot Query (contacts.core.Query: orderBy + find; addFields/filter/all for W7.ContactsProvider) under part B's renamed name cc.d1_2; hands on to android.provider.ContactsContract (Contacts, CommonDataKinds.Phone, CommonDataKinds.Email).
package cc;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class d1_2 {
    private final Context context;
    private String sortOrder = ContactsContract.Contacts.DISPLAY_NAME_PRIMARY + " COLLATE NOCASE ASC";
    /** the fields asked for (W7.ContactsProvider / RoomContactRepository); every field is read anyway */
    private final java.util.Set<z4.PhoneField> fields = new java.util.LinkedHashSet<>();
    /** the contacts filter (a ContactsContract.Contacts selection), or null for all contacts */
    private z4.ContactFilter filter;

    public d1_2(Context context) {
        this.context = context;
    }

    /** orderBy(order): the order's text is an SQL ordering ("column COLLATE NOCASE ASC") */
    public d1_2 e(Object order) {
        String text = String.valueOf(order);
        if (order != null && (text.endsWith(" ASC") || text.endsWith(" DESC"))) {
            sortOrder = text;
        }
        return this;
    }

    /** addFields(fields) */
    public d1_2 addFields(java.util.Collection<z4.PhoneField> more) {
        fields.addAll(more);
        return this;
    }

    /** the query's options: the fields asked for */
    public java.util.Set<z4.PhoneField> getOptions() {
        return fields;
    }

    public z4.ContactFilter getFilter() {
        return filter;
    }

    public void setFilter(z4.ContactFilter filter) {
        this.filter = filter;
    }

    /** all(): the contacts matching the filter (find()) */
    public List<ec.d_2> all() {
        return c();
    }

    /** find(): the contacts with their raw contacts, phones and e-mails; empty without permission */
    public List<ec.d_2> c() {
        ContentResolver resolver = context.getContentResolver();
        Map<Long, ec.d_2> contacts = new LinkedHashMap<>();
        Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY},
                filter == null ? null : filter.getSelection(), filter == null ? null : filter.getSelectionArgs(), sortOrder);
        if (cursor == null) {
            return new ArrayList<>();
        }
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                contacts.put(id, new ec.d_2(id, cursor.getString(1), new ArrayList<>()));
            }
        } finally {
            cursor.close();
        }
        Cursor phones = resolver.query(Phone.CONTENT_URI, new String[]{Phone._ID, Phone.RAW_CONTACT_ID, Phone.CONTACT_ID,
                Phone.IS_PRIMARY, Phone.IS_SUPER_PRIMARY, Phone.LABEL, Phone.NUMBER, Phone.NORMALIZED_NUMBER}, null, null, null);
        if (phones != null) {
            try {
                while (phones.moveToNext()) {
                    ec.d_2 contact = contacts.get(phones.getLong(2));
                    if (contact == null) continue;
                    contact.rawContact(phones.getLong(1)).phones.add(new ec.b0_2(phones.getLong(0), phones.getLong(1), phones.getLong(2),
                            phones.getInt(3) != 0, phones.getInt(4) != 0, phones.getString(5), phones.getString(6), phones.getString(7)));
                }
            } finally {
                phones.close();
            }
        }
        Cursor emails = resolver.query(Email.CONTENT_URI, new String[]{Email._ID, Email.RAW_CONTACT_ID, Email.CONTACT_ID,
                Email.IS_PRIMARY, Email.IS_SUPER_PRIMARY, Email.LABEL, Email.ADDRESS}, null, null, null);
        if (emails != null) {
            try {
                while (emails.moveToNext()) {
                    ec.d_2 contact = contacts.get(emails.getLong(2));
                    if (contact == null) continue;
                    contact.rawContact(emails.getLong(1)).emails.add(new ec.f_2(emails.getLong(0), emails.getLong(1), emails.getLong(2),
                            emails.getInt(3) != 0, emails.getInt(4) != 0, null, emails.getString(5), emails.getString(6), false));
                }
            } finally {
                emails.close();
            }
        }
        return new ArrayList<>(contacts.values());
    }
}
