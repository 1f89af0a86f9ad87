// Stand-in (skeleton): library internal kotlin-reflect internal types (by package) under part B's renamed name mg.g0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package mg;

public class g0_2 {
}
