// Stand-in (skeleton): library internal kotlin-reflect internal (by package) under part B's renamed name oe.o_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package oe;

public class o_2 {
    public static Object d;
}
