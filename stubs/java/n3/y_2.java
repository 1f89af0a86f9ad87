// Stand-in (skeleton): library internal renamed by R8, reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package n3;

public class y_2 {
    public byte[] k;
    public int m;
    public y_2(Object... args) { }
    public <R> R w(Object... args) { throw new UnsupportedOperationException(); }
    public <R> R x(Object... args) { throw new UnsupportedOperationException(); }
}
