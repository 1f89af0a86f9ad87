// Stand-in (skeleton): library internal kotlin-reflect internal types (by package) under part B's renamed name mg.x_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package mg;

public abstract class x_2 implements pg.d_2 {
    /** constructor */
    public WorkDispatcher E0() { throw new UnsupportedOperationException(); }
}
