// Stand-in: Contacts Reboot Contact (immutable contact) under part B's renamed name ec.d_2; plain entity filled from android.provider.ContactsContract by cc.d1_2.
package ec;

import java.util.List;

public final class d_2 {
    /** id */
    public final long k;
    /** displayNamePrimary */
    public final String n;
    /** rawContacts (ec.RawContact) */
    public final List<RawContact> m;

    public d_2(long id, String displayNamePrimary, List<RawContact> rawContacts) {
        this.k = id;
        this.n = displayNamePrimary;
        this.m = rawContacts;
    }

    /** phones: the phones of all raw contacts */
    public List<b0_2> getPhones() {
        List<b0_2> phones = new java.util.ArrayList<>();
        for (RawContact raw : m) {
            phones.addAll(raw.phones);
        }
        return phones;
    }

    /** the raw contact with this id, added when missing */
    public RawContact rawContact(long rawContactId) {
        for (RawContact raw : m) {
            if (raw.id == rawContactId) return raw;
        }
        RawContact raw = new RawContact(rawContactId, k);
        m.add(raw);
        return raw;
    }
}
