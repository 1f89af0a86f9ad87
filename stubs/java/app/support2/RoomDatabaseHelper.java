// Stand-in: androidx RoomDatabase (its transaction members) under part B's relocated name app.support2.RoomDatabaseHelper; hands on to androidx.room.RoomDatabase.
package app.support2;

/** The RoomDatabase members part B calls under this name (a RoomDatabase has them all). */
public interface RoomDatabaseHelper {

    void assertNotSuspendingTransaction();

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
