// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under part B's renamed name td.ContinuationImpl; hands on to kotlin.coroutines.jvm.internal.ContinuationImpl.
package td;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements rd.Continuation<Object> {
    @SuppressWarnings("unchecked")
    public ContinuationImpl(kotlin.coroutines.Continuation<?> completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
    }
}
