// Stand-in (skeleton): library internal kotlin-reflect internal types (by package) under part B's renamed name mg.l0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package mg;

public class l0_2 {
    public l0_2() {}
    public l0_2(boolean p0, boolean p1, Object p2, Object p3, Object p4) {}
}
