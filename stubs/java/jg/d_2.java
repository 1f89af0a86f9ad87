// Stand-in (skeleton): library internal kotlin-reflect internal (by package) under part B's renamed name jg.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package jg;

public class d_2 {
    public d_2() {}
    public d_2(int p0) {}
}
