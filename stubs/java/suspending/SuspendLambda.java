// Stand-in (skeleton): library internal kotlin.coroutines.jvm.internal.SuspendLambda under part B's renamed name suspending.SuspendLambda, reached only from the library cases of part B's merged switch classes; not part of any job.
package suspending;

import continuations.Continuation;

/** Extends ContinuationImpl (SuspendLambda is a Function<Object>, which javac refuses beside the raw Function2 of its subclass). */
public abstract class SuspendLambda extends Continuation {
    public final int arity;

    public SuspendLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(completion);
        this.arity = arity;
    }

    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /**
     * The library's create (what kotlinx launch calls on a BaseContinuationImpl block) hands on to part B's
     * create(value, Continuation), with the completion adapted to part B's continuation type.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(value, Continuation.adapt(completion));
    }
}
