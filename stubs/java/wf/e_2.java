// Stand-in (skeleton): library internal protobuf-lite (kotlin-metadata shaded) (by package) under part B's renamed name wf.e_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package wf;

public abstract class e_2 {
    public int size() { throw new UnsupportedOperationException(); }
    /** is a leaf */
    public boolean g() { throw new UnsupportedOperationException(); }
}
