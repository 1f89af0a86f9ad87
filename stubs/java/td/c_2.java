// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under part B's renamed name td.c_2; hands on to kotlin.coroutines.jvm.internal.ContinuationImpl.
package td;

/** q is the renamed invokeSuspend; a subclass may override either. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements rd.c_2 {
    @SuppressWarnings("unchecked")
    public c_2(kotlin.coroutines.Continuation<?> completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
    }

    public Object q(Object result) { return invokeSuspend(result); }

    @Override
    protected Object invokeSuspend(Object result) { return q(result); }
}
