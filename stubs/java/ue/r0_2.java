// Stand-in (skeleton): library internal kotlin-reflect internal descriptor visitor (by package) under part B's renamed name ue.r0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ue;

/** value parameter descriptor */
public class r0_2 {
    public boolean R0() { throw new UnsupportedOperationException(); }
    public Object u;
}
