// Stand-in: androidx SupportSQLiteStatement under part B's relocated name x1.SqliteStatement; hands on to androidx.sqlite.db.SupportSQLiteStatement.
package x1;

public interface SqliteStatement extends androidx.sqlite.db.SupportSQLiteStatement {
}
