// Stand-in (skeleton): library internal renamed by R8, reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package hc;

public class c_2 {
    public c_2(Object... args) { }
    public <R> R getValue(Object... args) { throw new UnsupportedOperationException(); }
    public <R> R p(Object... args) { throw new UnsupportedOperationException(); }
}
