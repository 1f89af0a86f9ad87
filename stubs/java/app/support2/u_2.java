// Stand-in: androidx.room.RoomDatabase (Room 2.7 members) under part B's renamed name app.support2.u_2; hands on to androidx.room.RoomDatabase (Room 2.6.1).
package app.support2;

public abstract class u_2 extends androidx.room.RoomDatabase {
    /** inCompatibilityMode(): always true here (SupportSQLite underneath). */
    public boolean q() {
        return true;
    }

    /** isOpenInternal() */
    public boolean t() {
        return isOpenInternal();
    }

    /** inTransaction() */
    public boolean r() {
        return inTransaction();
    }

    /** A connection (app.sql.SqlConnection, a w1.a_2) over the writable SupportSQLiteDatabase. */
    public w1.a_2 connection() {
        return new app.sql.SqlConnection(getOpenHelper().getWritableDatabase());
    }
}
