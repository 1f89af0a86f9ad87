// Stand-in: Contacts Reboot Email (immutable e-mail data row) under part B's renamed name ec.f_2; plain entity filled from android.provider.ContactsContract by cc.d1_2.
package ec;

public final class f_2 implements p_2 {
    public final long id;
    public final long rawContactId;
    public final long contactId;
    public final boolean isPrimary;
    public final boolean isSuperPrimary;
    /** type (ec.h) */
    public final Object type;
    public final String label;
    /** address */
    public final String r;
    public final boolean isRedacted;

    public f_2(long id, long rawContactId, long contactId, boolean isPrimary, boolean isSuperPrimary, Object type, String label, String address, boolean isRedacted) {
        this.id = id;
        this.rawContactId = rawContactId;
        this.contactId = contactId;
        this.isPrimary = isPrimary;
        this.isSuperPrimary = isSuperPrimary;
        this.type = type;
        this.label = label;
        this.r = address;
        this.isRedacted = isRedacted;
    }
}
