// Stand-in (skeleton): library internal kotlinx.coroutines.flow (by package) under part B's renamed name dh.w_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package dh;

public class w_2 {
    public w_2(Object block, int kind, Object spec) { throw new UnsupportedOperationException(); }
}
