// Stand-in: kotlinx.coroutines.CompletedExceptionally under part B's renamed name ah.p_2; hands on to kotlinx.coroutines.CompletedExceptionally.
package ah;

public class p_2 extends kotlinx.coroutines.CompletedExceptionally {
    public p_2(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
