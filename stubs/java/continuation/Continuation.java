// Stand-in: kotlin.coroutines.Continuation under part B's renamed name continuation.Continuation; hands on to kotlin.coroutines.Continuation.
package continuation;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
    /** The given continuation as a continuation.Continuation (itself when it already is one). */
    @SuppressWarnings("unchecked")
    static <T> Continuation<T> of(final kotlin.coroutines.Continuation<T> delegate) {
        if (delegate == null || delegate instanceof Continuation) return (Continuation<T>) delegate;
        return new Continuation<T>() {
            @Override public CoroutineContext getContext() { return delegate.getContext(); }
            @Override public void resumeWith(Object result) { delegate.resumeWith(result); }
        };
    }
}
