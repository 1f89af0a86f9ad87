// Stand-in (skeleton): library internal kotlin-reflect internal types (by package) under part B's renamed name mg.l_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package mg;

public abstract class l_2 extends b0_2 {
    public b0_2 l;
}
