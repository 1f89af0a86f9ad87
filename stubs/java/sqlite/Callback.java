// Stand-in: androidx SupportSQLiteOpenHelper.Callback under part B's relocated name sqlite.Callback; hands on to androidx.sqlite.db.SupportSQLiteOpenHelper.Callback.
package sqlite;

public abstract class Callback extends androidx.sqlite.db.SupportSQLiteOpenHelper.Callback {

    public Callback(int version) {
        super(version);
    }
}
