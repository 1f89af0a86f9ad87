// Stand-in (skeleton): library internal recyclerview ViewBoundsCheck.BoundFlags under part B's renamed name m1.e1_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package m1;

public class e1_2 {

    /** mBoundFlags, mRvStart, mRvEnd, mChildStart, mChildEnd */
    public int a, b, c, d, e;

    /** boundsMatch() */
    public boolean a() {
        throw new UnsupportedOperationException();
    }
}
