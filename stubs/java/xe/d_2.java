// Stand-in (skeleton): library internal kotlin-reflect java structure (by package) under part B's renamed name xe.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package xe;

public class d_2 {
    public d_2() {}
    public d_2(Object p0) {}
}
