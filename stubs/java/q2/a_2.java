// Stand-in (skeleton): library internal WorkManager BaseConstraintController listener under part B's renamed name q2.a_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package q2;

public class a_2 {

    public a_2(b_2 controller, Object scope) {
    }

    /** onConstraintChanged(value) */
    public void a(Object value) {
        throw new UnsupportedOperationException();
    }
}
