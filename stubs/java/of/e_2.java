// Stand-in (skeleton): library internal kotlin-reflect internal (jvm types) (by package) under part B's renamed name of.e_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package of;

public class e_2 {
    /** components (c = configuration) */
    public Components c() { throw new UnsupportedOperationException(); }
    /** class descriptor for the found class data */
    public ig.d_2 g(we.c_2 classData) { throw new UnsupportedOperationException(); }
    public static class Components {
        public Object c;
    }
}
