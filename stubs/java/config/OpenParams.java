// Stand-in: androidx SupportSQLiteOpenHelper.Configuration under part B's relocated name config.OpenParams; hands on to androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration (its fields).
package config;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class OpenParams {

    public final Object context;
    public final Object name;
    public final Object callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public OpenParams(SupportSQLiteOpenHelper.Configuration configuration) {
        this.context = configuration.context;
        this.name = configuration.name;
        this.callback = configuration.callback;
        this.useNoBackupDirectory = configuration.useNoBackupDirectory;
        this.allowDataLossOnRecovery = configuration.allowDataLossOnRecovery;
    }
}
