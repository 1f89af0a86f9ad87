// Stand-in: androidx.sqlite.db.SupportSQLiteDatabase as a Migration receives it, under part B's renamed name x1.a_2; hands on to androidx.sqlite.db.SupportSQLiteDatabase.
package x1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class a_2 {
    public final SupportSQLiteDatabase db;

    public a_2(SupportSQLiteDatabase db) {
        this.db = db;
    }

    /** execSQL(sql) */
    public void t(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }
}
