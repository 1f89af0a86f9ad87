// Stand-in (skeleton): library internal sqlite FrameworkSQLiteOpenHelper.OpenHelper under part B's relocated name y1.SQLiteHelper, reached only from the library cases of part B's merged switch classes; not part of any job.
package y1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class SQLiteHelper extends SQLiteOpenHelper {

    public SQLiteHelper(Context context, String name, android.database.DatabaseErrorHandler errorHandler, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLoss) {
        super(context, name, null, callback.version, errorHandler);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new UnsupportedOperationException();
    }
}
