// Stand-in (skeleton): library internal renamed by R8, reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package c4;

public class c_2 implements io.reactivex.functions.Function {
    public int a;
    public c_2(Object... args) { }
    public Object apply(Object value) { throw new UnsupportedOperationException(); }
}
