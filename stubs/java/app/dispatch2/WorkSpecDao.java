// Stand-in (skeleton): library internal WorkManager WorkSpecDao_Impl under part B's relocated name app.dispatch2.WorkSpecDao, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.dispatch2;

public class WorkSpecDao {

    public e7.StatementProvider statementProvider;
    public app.support2.RoomDatabaseHelper roomHelper;
}
