// Stand-in (skeleton): library internal kotlin-reflect internal descriptor visitor (by package) under part B's renamed name ue.f0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ue;

/** property accessor descriptor */
public abstract class f0_2 extends t_2 {
    /** corresponding property */
    public re.k0 Q0() { throw new UnsupportedOperationException(); }
}
