// Stand-in: androidx SupportSQLiteOpenHelper under part B's relocated name sqlite.OpenHelper; hands on to androidx.sqlite.db.SupportSQLiteOpenHelper.
package sqlite;

public interface OpenHelper extends androidx.sqlite.db.SupportSQLiteOpenHelper {
}
