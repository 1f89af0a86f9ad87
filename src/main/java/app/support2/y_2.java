// Room query holder of part B's renamed name app.support2.y_2 (RoomSQLiteQuery: e = acquire, x = bindString, w = release); hands on to androidx.room.RoomSQLiteQuery.
package app.support2;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class y_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    public y_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** acquire(sql, argCount) */
    public static y_2 e(int argCount, String sql) {
        return new y_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    /** bindString */
    public void x(int index, String value) {
        query.bindString(index, value);
    }

    /** release */
    public void w() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
