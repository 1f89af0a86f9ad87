// Stand-in (skeleton): library internal kotlin-reflect internal (by package) under part B's renamed name jf.q_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package jf;

public class q_2 {
    /** the fragment's scope holder: d = its member scope */
    public Scope u;

    public static class Scope {
        public v_2 d;
    }
}
