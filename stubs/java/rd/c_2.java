// Stand-in: kotlin.coroutines.Continuation under part B's renamed name rd.c_2; hands on to kotlin.coroutines.Continuation.
package rd;

import kotlin.coroutines.CoroutineContext;

/**
 * Not generic: part B writes it raw (Java, and StateMachineLambda.kt), as a Continuation of any value.
 */
public interface c_2 extends kotlin.coroutines.Continuation<Object> {
    /** resumeWith: result is the value or a boxed failure (e5.a_2.g) */
    default void g(Object result) { resumeWith(result); }

    /** The given continuation as a c_2 (itself when it already is one). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static c_2 of(final kotlin.coroutines.Continuation delegate) {
        if (delegate == null || delegate instanceof c_2) return (c_2) delegate;
        return new c_2() {
            @Override public CoroutineContext getContext() { return delegate.getContext(); }
            @Override public void resumeWith(Object result) { delegate.resumeWith(result); }
        };
    }
}
