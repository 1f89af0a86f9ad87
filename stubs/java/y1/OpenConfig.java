// Stand-in (skeleton): library internal sqlite FrameworkSQLiteOpenHelper state under part B's relocated name y1.OpenConfig, reached only from the library cases of part B's merged switch classes; not part of any job.
package y1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class OpenConfig {

    public String databaseName;
    public boolean noBackupEnabled;
    public boolean allowDataLoss;
    public SupportSQLiteOpenHelper.Callback callback;
    public Context context;
    public boolean writeAheadLogging;
}
