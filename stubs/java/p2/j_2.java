// Stand-in (skeleton): library internal WorkManager WorkConstraintsTracker TAG holder under part B's renamed name p2.j_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package p2;

public final class j_2 {

    /** TAG */
    public static final String a = androidx.work.Logger.tagWithPrefix("NetworkRequestConstraintController");

    private j_2() {
    }
}
