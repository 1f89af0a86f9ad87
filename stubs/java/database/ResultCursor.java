// Stand-in: androidx.sqlite.SQLiteStatement (its column members) under part B's relocated name database.ResultCursor; hands on to the statement stand-ins (w1.c_2 / app.sql.SqlStatement).
package database;

/** The statement members Room's column lookup reads. */
public interface ResultCursor {

    int getColumnCount();

    String getColumnName(int column);
}
