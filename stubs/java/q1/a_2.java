// Stand-in: androidx.room.migration.Migration under part B's renamed name q1.a_2 (a(db) = migrate); hands on to androidx.room.migration.Migration.
package q1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class a_2 extends androidx.room.migration.Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /** migrate(database) */
    public abstract void a(x1.a_2 database);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        a(new x1.a_2(database));
    }
}
