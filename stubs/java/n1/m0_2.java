// Stand-in (skeleton): library internal Room 2.7 TriggerBasedInvalidationTracker under part B's renamed name n1.m0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package n1;

public class m0_2 {

    /** observedTableStates */
    public j_2 h;

    /** refreshInvalidation() */
    public void f() {
        throw new UnsupportedOperationException();
    }

    /** syncTriggers(tracker, continuation) */
    public static Object b(m0_2 tracker, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
