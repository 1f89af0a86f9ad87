// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl (part B's general continuation type here) under part B's renamed name continuations.Continuation; hands on to kotlin.coroutines.jvm.internal.ContinuationImpl.
package continuations;

public abstract class Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public Continuation(kotlin.coroutines.Continuation<?> completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
    }

    /**
     * A library continuation as part B's type: the result is handed on to it unchanged (a failure is rethrown, so
     * it reaches the completion as a failure). A continuation of part B's type (or null) is returned as it is.
     */
    public static Continuation adapt(kotlin.coroutines.Continuation<?> completion) {
        if (completion == null || completion instanceof Continuation) {
            return (Continuation) completion;
        }
        return new Continuation(completion) {
            @Override
            protected Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            }
        };
    }
}
