// Stand-in: kotlinx.coroutines.CancellableContinuationImpl under part B's renamed name ah.h; hands on to kotlinx.coroutines.CancellableContinuationImpl.
package ah;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public class h extends kotlinx.coroutines.CancellableContinuationImpl<Object> implements coroutines.Continuation<Object> {
    @SuppressWarnings("unchecked")
    public h(int resumeMode, Continuation<?> delegate) {
        super((Continuation<Object>) delegate, resumeMode);
    }

    /** resumeWith(result) */
    public void g(Object result) { resumeWith(result); }

    /** isCompleted */
    public boolean A() { return isCompleted(); }

    /** cancel(cause) */
    public boolean q(Throwable cause) { return cancel(cause); }

    /** resume(value, onCancellation): onCancellation is used when it is a Function1 */
    @SuppressWarnings("unchecked")
    public void F(Object value, Object onCancellation) {
        resume(value, onCancellation instanceof Function1 ? (Function1<? super Throwable, kotlin.Unit>) onCancellation : null);
    }
}
