// Stand-in (skeleton): library internal renamed by R8, reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package r6;

public class o_2 {
    public o_2(Object... args) { }
    public <R> R x(Object... args) { throw new UnsupportedOperationException(); }
}
