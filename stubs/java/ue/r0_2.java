// Stand-in (skeleton): library internal kotlin-reflect internal descriptor visitor (by package) under part B's renamed name ue.r0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ue;

public class r0_2 {
    public <T> T R0() { throw new UnsupportedOperationException(); }
    public Object u;
}
