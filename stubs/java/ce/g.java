// Stand-in: kotlin.jvm.internal.FunctionAdapter under part B's renamed name ce.g; hands on to kotlin.jvm.internal.FunctionAdapter.
package ce;

/** a() is the renamed getFunctionDelegate(). */
public interface g extends kotlin.jvm.internal.FunctionAdapter {
    kotlin.Function<?> a();

    @Override
    default kotlin.Function<?> getFunctionDelegate() { return a(); }
}
