// Stand-in: R8-merged static helpers under part B's renamed name k2.a0_2; here androidx.sqlite.SQLite.execSQL(connection, sql) (d) and osmdroid StorageUtils.isWritable(dir) (l); hands on to SupportSQLiteDatabase.execSQL / StorageUtils.
package k2;

public final class a0_2 {
    private a0_2() {
    }

    /** osmdroid StorageUtils.isWritable(directory) (DebugMapActivity) [O3b] */
    public static boolean l(java.io.File directory) {
        return org.osmdroid.tileprovider.util.StorageUtils.isWritable(directory);
    }

    /** execSQL(connection, sql) */
    public static void d(w1.a_2 connection, String sql) {
        connection.db.execSQL(sql);
    }
}
