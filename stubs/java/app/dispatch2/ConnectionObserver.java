// Stand-in (skeleton): library internal WorkManager DAO insertion adapter (Room EntityInsertionAdapter over WorkDatabase_Impl) under part B's renamed name app.dispatch2.ConnectionObserver, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.dispatch2;

/** SwitchingDelegate(WorkDatabase_Impl) (kind 0) builds one with (database, false, 6); the real WorkManager uses its own DAOs. [O1b] */
public class ConnectionObserver {
    public final Object database;
    public final boolean flag;
    public final int kind;

    public ConnectionObserver(Object database, boolean flag, int kind) {
        this.database = database;
        this.flag = flag;
        this.kind = kind;
    }
}
