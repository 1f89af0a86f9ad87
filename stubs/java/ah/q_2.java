// Stand-in: kotlinx.coroutines internal exception (R8-merged, the int picks the kind; 9 = unreachable branch) under part B's renamed name ah.q_2; hands on to java.lang.IllegalStateException.
package ah;

public class q_2 extends IllegalStateException {
    public final int kind;

    public q_2(int kind) {
        super("unexpected state (" + kind + ")");
        this.kind = kind;
    }
}
