// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under part B's renamed name lambdas.SuspendLambda; hands on to kotlin.coroutines.jvm.internal.ContinuationImpl (SuspendLambda's superclass).
package lambdas;

import continuation.Continuation;

/**
 * Extends ContinuationImpl rather than SuspendLambda: SuspendLambda is a Function<Object>, and part B's
 * subclasses implement the raw Function2, which javac refuses beside a parameterized Function.
 * Subclasses override create(Object, continuation.Continuation) and invokeSuspend.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation<Object> {
    public final int arity;

    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
        this.arity = arity;
    }

    @SuppressWarnings("rawtypes")
    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** The library's create, raw so that a call with a continuation.Continuation picks the overload above. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(fh.d_2.adapt(value), Continuation.of(completion));
    }
}
