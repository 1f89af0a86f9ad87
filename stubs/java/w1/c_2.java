// Stand-in: androidx.sqlite.SQLiteStatement (Room 2.7) under part B's renamed name w1.c_2; hands on to androidx.sqlite.db.SupportSQLiteDatabase (query → Cursor, other statements → execSQL).
package w1;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Locale;

public class c_2 implements AutoCloseable {
    public final SupportSQLiteDatabase db;
    public final String sql;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;
    private boolean executed;

    public c_2(SupportSQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    private void bind(int index, Object value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    /** bindText(index, value) */
    public void Q(int index, String value) { bind(index, value); }

    public void bindText(int index, String value) { bind(index, value); }

    /** bindLong, with the value first and the index second (R8 order). */
    public void h(long value, int index) { bind(index, value); }

    public void bindLong(int index, long value) { bind(index, value); }

    public void bindDouble(int index, double value) { bind(index, value); }

    /** bindNull(index) */
    public void g(int index) { bind(index, null); }

    public void bindNull(int index) { bind(index, null); }

    private boolean isQuery() {
        String head = sql.trim().toUpperCase(Locale.ROOT);
        return head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
    }

    /** step(): next row of a query; runs any other statement once and returns false. */
    public boolean h0() {
        if (isQuery()) {
            if (cursor == null) {
                cursor = db.query(sql, args.toArray());
            }
            return cursor.moveToNext();
        }
        if (!executed) {
            executed = true;
            db.execSQL(sql, args.toArray());
        }
        return false;
    }

    public boolean step() { return h0(); }

    /** getText(column) */
    public String q(int column) { return cursor.getString(column); }

    public String getText(int column) { return cursor.getString(column); }

    public long getLong(int column) { return cursor.getLong(column); }

    public int getInt(int column) { return cursor.getInt(column); }

    public double getDouble(int column) { return cursor.getDouble(column); }

    public boolean isNull(int column) { return cursor.isNull(column); }

    public int getColumnCount() {
        ensureCursor();
        return cursor.getColumnCount();
    }

    public String getColumnName(int column) {
        ensureCursor();
        return cursor.getColumnName(column);
    }

    private void ensureCursor() {
        if (cursor == null && isQuery()) {
            cursor = db.query(sql, args.toArray());
        }
    }

    public void reset() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
        executed = false;
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }
}
