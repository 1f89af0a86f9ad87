// Stand-in (skeleton): library internal Room SharedSQLiteStatement under part B's relocated name e7.StatementProvider, reached only from the library cases of part B's merged switch classes; not part of any job.
package e7;

public abstract class StatementProvider {

    /** acquire() */
    public abstract x1.SqliteStatement provide();

    /** release(statement) */
    public abstract void release(x1.SqliteStatement statement);

    /** createNewStatement() */
    public abstract Object create();
}
