// Stand-in: kotlinx.coroutines internal exception under part B's renamed name coroutines.CoroutineStateException; the same exception as app.coroutines.CoroutineStateException.
package coroutines;

public class CoroutineStateException extends app.coroutines.CoroutineStateException {
    public CoroutineStateException(int kind) {
        super(kind);
    }

    public CoroutineStateException(Object message, int kind, byte unused) {
        super(message, kind, unused);
    }

    public CoroutineStateException(Object message, Object cause) {
        super(message, cause);
    }
}
