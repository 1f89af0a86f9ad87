/*
 * Adapts open-helper lifecycle callbacks to a ConnectionManager, wrapping each raw SqlDatabase in
 * a new DatabaseConnection per call. Create, open and upgrade are forwarded, with upgrade going to
 * onMigrate. Downgrade goes through onUpgrade, so onMigrate receives both directions with the old
 * and new versions as given.
 */
package app.support2;

import sqliteconnection.DatabaseConnection;
import sqlitedb.SqlDatabase;
import sqlitehelper.OpenHelperCallback;

public final class ForwardingCallback extends OpenHelperCallback {
    public final ConnectionManager target;

    public ForwardingCallback(ConnectionManager manager, int i) {
        super(i);
        this.target = manager;
    }

    @Override
    public final void onCreate(SqlDatabase database) {
        this.target.onCreate(new DatabaseConnection(database));
    }

    // Downgrades are handled like upgrades.
    @Override
    public final void onDowngrade(SqlDatabase database, int i, int i3) {
        onUpgrade(database, i, i3);
    }

    @Override
    public final void onOpen(SqlDatabase database) {
        ConnectionManager manager = this.target;
        manager.onOpen(new DatabaseConnection(database));
        // Assigned only after manager.onOpen returns, so code running inside onOpen still sees the
        // earlier value of manager.database.
        manager.database = database;
    }

    @Override
    public final void onUpgrade(SqlDatabase database, int i, int i3) {
        // The two ints are passed on unchanged and in the same order to onMigrate.
        this.target.onMigrate(new DatabaseConnection(database), i, i3);
    }
}
