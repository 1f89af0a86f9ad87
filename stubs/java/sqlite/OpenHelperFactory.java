// Stand-in: androidx SupportSQLiteOpenHelper.Factory under part B's relocated name sqlite.OpenHelperFactory; hands on to androidx.sqlite.db.SupportSQLiteOpenHelper.Factory.
package sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Part B's factories implement create(OpenParams); the real create(Configuration) hands on to it. */
public interface OpenHelperFactory extends SupportSQLiteOpenHelper.Factory {

    OpenHelper create(config.OpenParams openParams);

    @Override
    default SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return create(new config.OpenParams(configuration));
    }
}
