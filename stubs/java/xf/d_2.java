// Stand-in (skeleton): library internal kotlin-reflect DescriptorRenderer (by package) under part B's renamed name xf.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package xf;

public class d_2 {
    public static Object x;
}
