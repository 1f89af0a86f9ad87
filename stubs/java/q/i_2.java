// Stand-in (skeleton): library internal renamed by R8, reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package q;

public class i_2 {
    public Object m;
    public c4.c_2 o;
    public i_2(Object... args) { }
    public <R> R get(Object... args) { throw new UnsupportedOperationException(); }
    public <R> R put(Object... args) { throw new UnsupportedOperationException(); }
    public <R> R x(Object... args) { throw new UnsupportedOperationException(); }
}
