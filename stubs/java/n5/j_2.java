// Stand-in (skeleton): library internal Play services under part B's renamed name n5.j_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package n5;

public class j_2 {
    /** isCanceled */
    public boolean d;
    public <T> T c() { throw new UnsupportedOperationException(); }
    public <T> T d() { throw new UnsupportedOperationException(); }
}
