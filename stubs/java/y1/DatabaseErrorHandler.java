// Stand-in (skeleton): library internal sqlite FrameworkSQLiteOpenHelper error handler (R8-merged, the int picks the case) under part B's relocated name y1.DatabaseErrorHandler, reached only from the library cases of part B's merged switch classes; not part of any job.
package y1;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseErrorHandler implements android.database.DatabaseErrorHandler {

    public final int kind;

    public DatabaseErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCorruption(SQLiteDatabase dbObj) {
        throw new UnsupportedOperationException();
    }
}
