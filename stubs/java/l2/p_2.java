// Stand-in: androidx WorkManager WorkDatabasePathHelper under part B's renamed name l2.p_2; hands on to its constants (androidx.work.impl.WorkDatabasePathHelper).
package l2;

public final class p_2 {

    /** TAG */
    public static final String a = androidx.work.Logger.tagWithPrefix("WrkDbPathHelper");
    /** DATABASE_EXTRA_FILES */
    public static final String[] b = {"-journal", "-shm", "-wal"};

    private p_2() {
    }
}
