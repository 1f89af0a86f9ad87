// Stand-in: androidx FrameworkSQLiteOpenHelper under part B's relocated name framework.DatabaseConfig; hands on to androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory.
package framework;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/** The framework open helper for (context, name, callback, noBackupDirectory, allowDataLoss). */
public class DatabaseConfig implements sqlite.OpenHelper {

    private final SupportSQLiteOpenHelper helper;

    public DatabaseConfig(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context)
                        .name(name)
                        .callback(callback)
                        .noBackupDirectory(useNoBackupDirectory)
                        .allowDataLossOnRecovery(allowDataLossOnRecovery)
                        .build());
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    @Override
    public void close() {
        helper.close();
    }
}
