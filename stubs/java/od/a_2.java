// Stand-in (skeleton): library internal kotlin.collections (by package) under part B's renamed name od.a_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package od;

public class a_2 {
}
