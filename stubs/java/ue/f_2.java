// Stand-in (skeleton): library internal kotlin-reflect internal descriptor visitor (by package) under part B's renamed name ue.f_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ue;

/** type alias descriptor */
public abstract class f_2 implements re.p0_2 {
    public ef.o_2 q;
    public java.util.List s() { throw new UnsupportedOperationException(); }
}
