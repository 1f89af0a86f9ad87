// Stand-in (skeleton): library internal kotlin-reflect type system markers (by package) under part B's renamed name pg.e_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package pg;

public class e_2 {
    public <T> T c() { throw new UnsupportedOperationException(); }
    public <T> T g(Object p0) { throw new UnsupportedOperationException(); }
}
