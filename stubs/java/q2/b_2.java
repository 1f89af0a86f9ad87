// Stand-in (skeleton): library internal WorkManager BaseConstraintController under part B's renamed name q2.b_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package q2;

public class b_2 {

    /** tracker */
    public Tracker a;

    /** ConstraintTracker */
    public abstract static class Tracker {
        /** lock */
        public final Object c = new Object();
        /** listeners */
        public final java.util.LinkedHashSet d = new java.util.LinkedHashSet();
        /** currentState */
        public Object e;

        /** readSystemState() */
        public abstract Object a();

        /** startTracking() */
        public abstract void c();
    }
}
