// Stand-in: Contacts Reboot ContactsFields (Fields.Contact) under part B's renamed name cc.k_2; hands on to android.provider.ContactsContract.Contacts column names.
package cc;

import android.provider.ContactsContract;

public final class k_2 {
    private k_2() {
    }

    /** Id */
    public static final v_2 b = new v_2(ContactsContract.Contacts._ID);
    /** DisplayNamePrimary */
    public static final v_2 d = new v_2(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY);
}
