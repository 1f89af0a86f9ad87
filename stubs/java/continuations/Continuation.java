// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl (part B's general continuation type here) under part B's renamed name continuations.Continuation; hands on to kotlin.coroutines.jvm.internal.ContinuationImpl.
package continuations;

public abstract class Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public Continuation(kotlin.coroutines.Continuation<?> completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
    }
}
