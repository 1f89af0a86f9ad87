// Stand-in (skeleton): library internal kotlin-reflect internal types (by package) under part B's renamed name mg.q_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package mg;

public abstract class q_2 extends z0_2 {
    public b0_2 l;
    public b0_2 m;
}
