// Stand-in: kotlinx.coroutines internal exception under part B's renamed name ah.CoroutineStateException; the same exception as app.coroutines.CoroutineStateException.
package ah;

public class CoroutineStateException extends app.coroutines.CoroutineStateException {
    public CoroutineStateException(int kind) {
        super(kind);
    }
}
