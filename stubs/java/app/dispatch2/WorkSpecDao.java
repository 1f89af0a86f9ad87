// Stand-in (skeleton): library internal WorkManager WorkSpecDao_Impl under part B's relocated name app.dispatch2.WorkSpecDao, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.dispatch2;

public class WorkSpecDao {

    public e7.StatementProvider statementProvider;
    public app.support2.RoomDatabaseHelper roomHelper;

    /** WorkDatabase.workSpecDao() as this relocated Dao_Impl (the served work 2.7.1 Dao is another class) */
    public static WorkSpecDao C(Object workDatabase) {
        throw new UnsupportedOperationException();
    }
}
