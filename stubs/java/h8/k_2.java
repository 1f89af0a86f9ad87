// Stand-in (skeleton): library internal kotlinx.coroutines flow filter lambda under part B's renamed name h8.k_2 (kind, continuation, arity), reached only from the library cases of part B's merged switch classes; not part of any job.
package h8;

public class k_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public k_2(int kind, Object continuation, int arity) { throw new UnsupportedOperationException(); }

    @Override public Object invoke(Object value, Object continuation) { throw new UnsupportedOperationException(); }
}
