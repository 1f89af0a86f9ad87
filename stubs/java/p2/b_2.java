// Stand-in (skeleton): library internal WorkManager ConstraintsState.ConstraintsNotMet under part B's renamed name p2.b_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package p2;

public class b_2 {

    /** reason */
    public final int a;

    public b_2(int reason) {
        this.a = reason;
    }
}
