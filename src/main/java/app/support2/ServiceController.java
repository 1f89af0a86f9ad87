package app.support2;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Part B's holder of an open database (stateHolder), as read by androidx.activity.d_2 case 9 (open and in a
 * transaction) and passed to ServiceProvider.
 */
public class ServiceController {
    public SupportSQLiteDatabase stateHolder;

    public ServiceController(SupportSQLiteDatabase stateHolder) {
        this.stateHolder = stateHolder;
    }
}
