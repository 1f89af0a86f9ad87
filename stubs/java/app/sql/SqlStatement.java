// Stand-in: androidx.sqlite.SQLiteStatement under part B's relocated name app.sql.SqlStatement; hands on to the w1.c_2 statement stand-in (androidx.sqlite.db.SupportSQLiteDatabase).
package app.sql;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class SqlStatement extends w1.c_2 implements database.ResultCursor {

    public SqlStatement(SupportSQLiteDatabase db, String sql) {
        super(db, sql);
    }
}
