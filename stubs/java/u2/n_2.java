// Stand-in (skeleton): library internal WorkManager WorkForegroundKt (TAG) under part B's renamed name u2.n_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package u2;

public final class n_2 {

    /** TAG */
    public static final String a = androidx.work.Logger.tagWithPrefix("WorkForegroundRunnable");

    private n_2() {
    }
}
