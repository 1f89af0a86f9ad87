// Stand-in: androidx.room.util.SQLiteStatementUtil (Room 2.7) under part B's renamed name app.support.g; hands on to the w1.c_2 statement stand-in (Cursor columns).
package app.support;

public final class g {
    private g() {
    }

    /** getColumnIndexOrThrow(statement, name) */
    public static int s(w1.c_2 statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            if (quoted.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }
}
