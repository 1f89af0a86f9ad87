// Stand-in (skeleton): library internal protobuf-lite (kotlin-metadata shaded) (by package) under part B's renamed name wf.j0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package wf;

public class j0_2 {
    public static j0_2 GROUP;
    public int l;
    public Object m;
}
