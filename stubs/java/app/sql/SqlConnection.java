// Stand-in: androidx.sqlite.SQLiteConnection under part B's relocated name app.sql.SqlConnection; hands on to the w1.a_2 connection stand-in (androidx.sqlite.db.SupportSQLiteDatabase).
package app.sql;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** The same connection as w1.a_2, with prepare giving the app.sql statement type. */
public class SqlConnection extends w1.a_2 {

    public SqlConnection(SupportSQLiteDatabase db) {
        super(db);
    }

    @Override
    public SqlStatement p0(String sql) {
        return new SqlStatement(db, sql);
    }

    @Override
    public SqlStatement prepare(String sql) {
        return p0(sql);
    }
}
