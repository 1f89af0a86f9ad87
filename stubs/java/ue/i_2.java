// Stand-in (skeleton): library internal kotlin-reflect internal descriptor visitor (by package) under part B's renamed name ue.i_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ue;

/** class constructor descriptor implementation */
public abstract class i_2 extends t_2 implements re.b_2 {
    /** isPrimary */
    public boolean O;
    public re.e_2 J() { throw new UnsupportedOperationException(); }
    public re.e_2 q() { throw new UnsupportedOperationException(); }
}
