// Stand-in (skeleton): library internal kotlin-reflect DescriptorRenderer (by package) under part B's renamed name xf.i_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package xf;

public class i_2 {
    public static Object INNER;
    public static Object DATA;
    public static Object INLINE;
    public static Object VALUE;
    public static Object FUN;
}
