// Stand-in: kotlinx.coroutines internal exception (R8-merged: the int picks the kind, 9 = unreachable branch) under part B's renamed name errors.CoroutineStateException; hands on to java.lang.IllegalStateException.
package errors;

public class CoroutineStateException extends IllegalStateException {
    public final int kind;

    public CoroutineStateException(int kind) {
        super("unexpected state (" + kind + ")");
        this.kind = kind;
    }

    public CoroutineStateException(Object message, int kind, byte unused) {
        super(String.valueOf(message));
        this.kind = kind;
    }

    public CoroutineStateException(Object message, Object cause) {
        super(String.valueOf(message), cause instanceof Throwable ? (Throwable) cause : null);
        this.kind = 0;
    }
}
