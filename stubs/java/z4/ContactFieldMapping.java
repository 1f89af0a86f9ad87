// Stand-in: contacts library field mapping (the field a filter applies to) under part B's renamed name z4.ContactFieldMapping; plain value over a z4.PhoneField (a ContactsContract column).
package z4;

public final class ContactFieldMapping {
    public final PhoneField field;

    public ContactFieldMapping(PhoneField field) {
        this.field = field;
    }
}
