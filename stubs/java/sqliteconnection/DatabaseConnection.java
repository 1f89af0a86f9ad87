// Stand-in (skeleton): library internal Room 2.7 SupportSQLiteConnection (a connection over a SupportSQLiteDatabase) under part B's renamed name sqliteconnection.DatabaseConnection, reached only from library remnants (app/support2/ForwardingCallback); not part of any job.
package sqliteconnection;

public class DatabaseConnection {
    public final sqlitedb.SqlDatabase db;

    public DatabaseConnection(sqlitedb.SqlDatabase db) {
        this.db = db;
    }
}
