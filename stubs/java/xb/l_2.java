// Stand-in (skeleton): library internal renamed by R8 (RxAndroidBle internals, by use), reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package xb;

/** an RxJava mapper (io.reactivex.functions.Function) built over its owner, kind-selected */
public class l_2 implements io.reactivex.functions.Function<Object, Object> {
    public l_2(Object owner, int kind) { }

    @Override public Object apply(Object value) { throw new UnsupportedOperationException(); }
}
