// Stand-in: kotlinx.coroutines internal exception (R8-merged, the int picks the kind; 9 = unreachable branch) under part B's renamed name ah.CoroutineStateException; hands on to java.lang.IllegalStateException.
package ah;

public class CoroutineStateException extends IllegalStateException {
    public final int kind;

    public CoroutineStateException(int kind) {
        super("unexpected state (" + kind + ")");
        this.kind = kind;
    }
}
