// Stand-in (skeleton): library internal kotlin-reflect DescriptorRenderer (by package) under part B's renamed name xf.g, reached only from the library cases of part B's merged switch classes; not part of any job.
package xf;

public class g {
    public g() {}
    public g(Object p0, int p1) {}
}
