// Stand-in (skeleton): library internal (material textfield end-icon delegate), reached only from the library cases of part B's merged switch classes; not part of any job.
package r6;

public class l_2 {
    public void t() { throw new UnsupportedOperationException(); }
}
