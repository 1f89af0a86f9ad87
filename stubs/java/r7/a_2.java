// Stand-in (skeleton): library internal renamed by R8, reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package r7;

public class a_2 {
    public a_2(Object... args) { }
    public <R> R get(Object... args) { throw new UnsupportedOperationException(); }
    public <R> R put(Object... args) { throw new UnsupportedOperationException(); }
}
