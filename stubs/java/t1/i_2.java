// Stand-in: androidx.room.util.TableInfo.Column under part B's renamed name t1.i_2; hands on to androidx.room.util.TableInfo.Column (a final class, so held in `column`).
package t1;

public final class i_2 {
    public final androidx.room.util.TableInfo.Column column;

    /** (name, type, notNull, primaryKeyPosition, defaultValue, createdFrom) */
    public i_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.column = new androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && column.equals(((i_2) other).column);
    }

    @Override
    public int hashCode() {
        return column.hashCode();
    }

    @Override
    public String toString() {
        return column.toString();
    }
}
