// Stand-in (skeleton): library internal androidx.sqlite SupportSQLiteOpenHelper.Callback (over part B's renamed database type) under part B's renamed name sqlitehelper.OpenHelperCallback, reached only from library remnants (app/support2/ForwardingCallback); not part of any job.
package sqlitehelper;

import sqlitedb.SqlDatabase;

public abstract class OpenHelperCallback {
    /** schema version */
    public final int version;

    public OpenHelperCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(SqlDatabase database);

    public abstract void onDowngrade(SqlDatabase database, int oldVersion, int newVersion);

    public abstract void onOpen(SqlDatabase database);

    public abstract void onUpgrade(SqlDatabase database, int oldVersion, int newVersion);
}
