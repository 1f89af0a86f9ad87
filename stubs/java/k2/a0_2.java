// Stand-in: R8-merged static helpers under part B's renamed name k2.a0_2; here androidx.sqlite.SQLite.execSQL(connection, sql) (d); hands on to SupportSQLiteDatabase.execSQL.
package k2;

public final class a0_2 {
    private a0_2() {
    }

    /** execSQL(connection, sql) */
    public static void d(w1.a_2 connection, String sql) {
        connection.db.execSQL(sql);
    }
}
