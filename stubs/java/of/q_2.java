// Stand-in (skeleton): library internal kotlin-reflect internal (jvm types) (by package) under part B's renamed name of.q_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package of;

public class q_2 {
    public static kotlin.jvm.functions.Function1 k;
}
