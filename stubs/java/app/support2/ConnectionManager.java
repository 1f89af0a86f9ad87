// Stand-in (skeleton): library internal Room 2.7 RoomConnectionManager (open-helper lifecycle -> open delegate) under part B's renamed name app.support2.ConnectionManager, reached only from library remnants (app/support2/ForwardingCallback); not part of any job.
package app.support2;

import sqliteconnection.DatabaseConnection;

public class ConnectionManager {
    /** the database once opened */
    public sqlitedb.SqlDatabase database;

    public void onCreate(DatabaseConnection connection) { throw new UnsupportedOperationException(); }

    public void onOpen(DatabaseConnection connection) { throw new UnsupportedOperationException(); }

    public void onMigrate(DatabaseConnection connection, int oldVersion, int newVersion) { throw new UnsupportedOperationException(); }
}
