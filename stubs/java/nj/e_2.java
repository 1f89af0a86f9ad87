// Stand-in (skeleton): library internal renamed by R8, reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package nj;

public class e_2 {
    public e_2(Object... args) { }
    public <R> R c(Object... args) { throw new UnsupportedOperationException(); }
    public <R> R g(Object... args) { throw new UnsupportedOperationException(); }
}
