// Stand-in: kotlinx.coroutines.CancellableContinuation under part B's renamed name coroutines.Continuation; hands on to kotlinx.coroutines.CancellableContinuation.
package coroutines;

public interface Continuation<T> extends kotlinx.coroutines.CancellableContinuation<T> {
}
