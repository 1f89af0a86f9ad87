// Stand-in (skeleton): library internal FragmentController under part B's renamed name androidx.fragment.app.a0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package androidx.fragment.app;

public class a0_2 {

    /** the host's fragment manager */
    public r0_2 q;
}
