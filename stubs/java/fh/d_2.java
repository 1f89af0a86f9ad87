// Stand-in: kotlinx.coroutines.internal.ContextScope under part B's renamed name fh.d_2; hands on to kotlinx.coroutines.CoroutineScope (the scope the library builds from the same context).
package fh;

import kotlin.coroutines.CoroutineContext;

/**
 * The scope part B builds with ah.y_2.b(context). Part B names the one CoroutineScope type with
 * several renamed names, so this scope is each of them.
 */
public final class d_2 implements ah.w_2, ah.CoroutineScope, coroutines.CoroutineScope, coroutines.LaunchScope, scope.ServiceScope, appscope.ServiceScope {
    private final CoroutineContext coroutineContext;

    public d_2(CoroutineContext context) {
        this.coroutineContext = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() { return coroutineContext; }

    /**
     * A library scope handed to a part B lambda (its receiver) as this scope type: part B casts the
     * receiver to its renamed scope names. Other values are returned as they are.
     */
    public static Object adapt(Object value) {
        if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof d_2)) {
            return new d_2(((kotlinx.coroutines.CoroutineScope) value).getCoroutineContext());
        }
        return value;
    }

    @Override
    public String toString() { return "CoroutineScope(coroutineContext=" + coroutineContext + ')'; }
}
