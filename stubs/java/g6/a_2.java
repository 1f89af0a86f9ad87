// Stand-in (skeleton): library internal renamed by R8, reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package g6;

public class a_2 {
    public Object b;
    public a_2(Object... args) { }
    public <R> R a(Object... args) { throw new UnsupportedOperationException(); }
    public <R> R h(Object... args) { throw new UnsupportedOperationException(); }
    public <R> R j(Object... args) { throw new UnsupportedOperationException(); }
}
