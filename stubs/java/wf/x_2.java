// Stand-in (skeleton): library internal protobuf-lite (kotlin-metadata shaded) (by package) under part B's renamed name wf.x_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package wf;

public class x_2 extends e_2 {
    public static int[] r;
    public e_2 m;
    public e_2 n;
    public int l;
    public x_2(e_2 left, e_2 right) { throw new UnsupportedOperationException(); }
}
