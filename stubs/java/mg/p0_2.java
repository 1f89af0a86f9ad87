// Stand-in (skeleton): library internal kotlin-reflect internal types (by package) under part B's renamed name mg.p0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package mg;

public abstract class p0_2 implements pg.j_2 {
}
