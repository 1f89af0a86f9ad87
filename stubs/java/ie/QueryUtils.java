// Stand-in: androidx Room DBUtil.query under part B's relocated name ie.QueryUtils; hands on to androidx.room.RoomDatabase.query.
package ie;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryUtils {

    private QueryUtils() {
    }

    /** DBUtil.query(db, query, maybeCopy = false, signal = null) */
    public static Cursor D(RoomDatabase database, SupportSQLiteQuery query) {
        return database.query(query, null);
    }
}
