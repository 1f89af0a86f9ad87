// Stand-in: androidx.sqlite.SQLiteConnection (Room 2.7's connection) under part B's renamed name w1.a_2; hands on to androidx.sqlite.db.SupportSQLiteDatabase (Room 2.6.1 / sqlite 2.4).
package w1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class a_2 implements AutoCloseable {
    public final SupportSQLiteDatabase db;

    public a_2(SupportSQLiteDatabase db) {
        this.db = db;
    }

    /** prepare(sql) */
    public c_2 p0(String sql) {
        return new c_2(db, sql);
    }

    public c_2 prepare(String sql) {
        return p0(sql);
    }

    /** The database stays open: Room owns it. */
    @Override
    public void close() {
    }
}
