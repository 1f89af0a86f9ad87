// Stand-in (skeleton): library internal protobuf-lite (kotlin-metadata shaded) (by package) under part B's renamed name wf.m_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package wf;

public class m_2 {
    public int k;
    public j0_2 l;
    public boolean m;
}
