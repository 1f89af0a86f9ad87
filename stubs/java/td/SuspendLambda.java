// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under part B's renamed name td.SuspendLambda; hands on to kotlin.coroutines.jvm.internal.ContinuationImpl (SuspendLambda's superclass).
package td;

import rd.Continuation;

/**
 * Extends ContinuationImpl rather than SuspendLambda: SuspendLambda is a Function<Object>, and part B's
 * subclasses implement the raw Function2/Function3, which javac refuses beside a parameterized Function.
 * The library runs it the same way (a BaseContinuationImpl is started through create, invoked through FunctionN).
 * Subclasses override either the library names (invoke, create, invokeSuspend) or the renamed ones
 * (h, l, q); each pair hands on to each other.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation<Object> {
    /** arity of the lambda (2 = receiver + completion) */
    public final int arity;

    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
        this.arity = arity;
    }

    public Object h(Object p1, Object p2) { return invoke(p1, p2); }

    /** The receiver scope and the completion reach h as part B's renamed types (fh.d_2, rd.Continuation), which it casts to. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object invoke(Object p1, Object p2) {
        return h(fh.d_2.adapt(p1), p2 instanceof kotlin.coroutines.Continuation ? Continuation.of((kotlin.coroutines.Continuation) p2) : p2);
    }

    public Continuation<?> l(Object value, Continuation<?> completion) { return create(value, completion); }

    public Continuation<?> create(Object value, Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) l(fh.d_2.adapt(value), Continuation.of((kotlin.coroutines.Continuation<Object>) completion));
    }

    public Object q(Object result) { return invokeSuspend(result); }

    @Override
    protected Object invokeSuspend(Object result) { return q(result); }
}
