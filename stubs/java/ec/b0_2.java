// Stand-in: Contacts Reboot Phone (immutable phone data row) under part B's renamed name ec.b0_2; plain entity filled from android.provider.ContactsContract by cc.d1_2.
package ec;

public final class b0_2 implements p_2 {
    public final long id;
    public final long rawContactId;
    public final long contactId;
    public final boolean isPrimary;
    public final boolean isSuperPrimary;
    public final String label;
    /** number */
    public final String r;
    /** normalizedNumber (E.164, may be null) */
    public final String s;

    public b0_2(long id, long rawContactId, long contactId, boolean isPrimary, boolean isSuperPrimary, String label, String number, String normalizedNumber) {
        this.id = id;
        this.rawContactId = rawContactId;
        this.contactId = contactId;
        this.isPrimary = isPrimary;
        this.isSuperPrimary = isSuperPrimary;
        this.label = label;
        this.r = number;
        this.s = normalizedNumber;
    }

    /** number */
    public String getNumber() {
        return r;
    }
}
