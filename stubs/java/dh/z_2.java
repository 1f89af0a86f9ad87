// Stand-in (skeleton): library internal kotlinx.coroutines.flow (by package) under part B's renamed name dh.z_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package dh;

public class z_2 {
    public z_2(int kind, Object target) { throw new UnsupportedOperationException(); }
}
