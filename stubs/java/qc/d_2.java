// Stand-in: R8-merged static helpers under part B's renamed name qc.d_2: D = Contacts Reboot Contact.phoneList() (hands on to the phones of ec.d_2's raw contacts, as a kotlin.sequences.Sequence), s = Sentry DateUtils.getTimestamp (hands on to java.text.SimpleDateFormat). The app's own statics of qc.d_2 (K(activity, screen)) belong in this file too.
package qc;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class d_2 {
    private d_2() {
    }

    /** phoneList(): the phones of all raw contacts of the contact */
    public static xg.i_2 D(ec.d_2 contact) {
        List<Object> phones = new ArrayList<>();
        for (ec.RawContact raw : contact.m) {
            phones.addAll(raw.phones);
        }
        return phones::iterator;
    }

    /** The app's own static: opens the phone's contact list for the contacts list listType (ContactActivity's CONTACT_LIST_TYPE_ID extra), as app.listeners.MenuClickListener does. */
    public static void K(android.app.Activity activity, int listType) {
        // Named by string so that the stubs compile without part B.
        activity.startActivity(new android.content.Intent().setClassName(activity, "com.norlenor.sherif.ui.contact.ContactActivity")
                .putExtra("CONTACT_LIST_TYPE_ID", listType));
    }

    /** DateUtils.getTimestamp(date): ISO 8601 in UTC with milliseconds */
    public static String s(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
