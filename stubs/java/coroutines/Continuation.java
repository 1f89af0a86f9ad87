// Stand-in: kotlinx.coroutines.CancellableContinuation under part B's renamed name coroutines.Continuation; hands on to kotlinx.coroutines.CancellableContinuation.
package coroutines;

public interface Continuation<T> extends kotlinx.coroutines.CancellableContinuation<T> {
    /** resume(value, onCancellation): onCancellation is used when it is a Function1 */
    @SuppressWarnings("unchecked")
    default void resume(Object value, Object onCancellation) {
        resume((T) value, onCancellation instanceof kotlin.jvm.functions.Function1 ? (kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit>) onCancellation : null);
    }
}
