// Stand-in: contacts library field (one column of android.provider.ContactsContract) under part B's renamed name z4.PhoneField; plain value holding the column name.
package z4;

public final class PhoneField {
    /** the ContactsContract column */
    public final String column;

    public PhoneField(String column) {
        this.column = column;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PhoneField && ((PhoneField) other).column.equals(column);
    }

    @Override
    public int hashCode() {
        return column.hashCode();
    }

    @Override
    public String toString() {
        return column;
    }
}
