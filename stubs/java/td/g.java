// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under part B's renamed name td.g; hands on to kotlin.coroutines.jvm.internal.ContinuationImpl (SuspendLambda's superclass).
package td;

import kotlin.coroutines.Continuation;
import rd.c_2;

/**
 * Extends ContinuationImpl rather than SuspendLambda: SuspendLambda is a Function<Object>, and part B's
 * subclasses implement the raw Function2/Function3, which javac refuses beside a parameterized Function.
 * The library runs it the same way (a BaseContinuationImpl is started through create, invoked through FunctionN).
 * Part B's suspend lambdas override the renamed members: h = invoke, l = create, q = invokeSuspend.
 * Each renamed member and its library name hand on to each other, so a subclass may override either.
 */
public abstract class g extends kotlin.coroutines.jvm.internal.ContinuationImpl implements c_2 {
    /** arity of the lambda (2 = receiver + completion) */
    public final int arity;

    @SuppressWarnings("unchecked")
    public g(int arity, Continuation<?> completion) {
        super((Continuation<Object>) completion);
        this.arity = arity;
    }

    /** invoke(receiver, completion) */
    public Object h(Object p1, Object p2) { return invoke(p1, p2); }

    /** The receiver scope and the completion reach h as part B's renamed types (fh.d_2, rd.c_2), which it casts to. */
    @SuppressWarnings("rawtypes")
    public Object invoke(Object p1, Object p2) {
        return h(fh.d_2.adapt(p1), p2 instanceof Continuation ? c_2.of((Continuation) p2) : p2);
    }

    /** create(value, completion) */
    public c_2 l(Object value, c_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) l(fh.d_2.adapt(value), c_2.of(completion));
    }

    /** invokeSuspend(result) */
    public Object q(Object result) { return invokeSuspend(result); }

    @Override
    protected Object invokeSuspend(Object result) { return q(result); }

    /**
     * The raw form of a failed Result (kotlin.Result.Failure), as the library hands it to invokeSuspend.
     * Kotlin subclasses override invokeSuspend(result: Result) as q(result.getOrElse(td.g::failure)): passing the Result itself
     * would box it, and q reads the raw value (throwOnFailure).
     */
    public static Object failure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
}
