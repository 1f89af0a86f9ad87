// Stand-in: Contacts Reboot Field (a data column of ContactsContract) under part B's renamed name cc.v_2; hands on to the android.provider.ContactsContract column names.
package cc;

public class v_2 {
    /** the column name */
    public final String column;

    public v_2(String column) {
        this.column = column;
    }

    /** columnName */
    public String a() {
        return column;
    }

    @Override
    public String toString() {
        return column;
    }
}
