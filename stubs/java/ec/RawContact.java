// Stand-in: Contacts Reboot RawContact (a contact's raw contact with its phones and e-mails); part B never names it (it reaches it through ec.d_2.m and kc.a_2.m); plain entity filled from android.provider.ContactsContract by cc.d1_2.
package ec;

import java.util.ArrayList;
import java.util.List;

public final class RawContact {
    public final long id;
    public final long contactId;
    public final List<b0_2> phones = new ArrayList<>();
    public final List<f_2> emails = new ArrayList<>();

    public RawContact(long id, long contactId) {
        this.id = id;
        this.contactId = contactId;
    }
}
