// Stand-in (skeleton): library internal kotlinx.coroutines.flow (by package) under part B's renamed name dh.c0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package dh;

public class c0_2 {
    public c0_2() {}
    public <T> T emit(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public c0_2(Object p0, int p1) {}
}
