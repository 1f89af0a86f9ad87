// Stand-in (skeleton): library internal kotlin-reflect internal descriptor visitor (by package) under part B's renamed name ue.b0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ue;

/** package fragment descriptor */
public class b0_2 {
    public vf.c_2 p;
    public <T> T q_3() { throw new UnsupportedOperationException(); }
}
