// Part B's R8 name of MultiCaseSuspendLambda (the same merged suspend lambda, same package): its callers' kinds
// are MultiCaseSuspendLambda's labels - two captures: 1 (EventCommonFunctions: send an event of a type), 2
// (FenraTiaClickListener: view model + email), 3 (pin check), 6 (LoginButtonClickListener: login view model +
// email), 11 (FenraTiaCoroutine: records view model + context), 13 (DispatchingHandler: treat a button command
// on the pro engine); one capture: 5 (SuspendTaskLambda: add a debug GPS point), 12 (StateMachineLambda: a
// state mapper). Every call hands on to a MultiCaseSuspendLambda built with the same captures; callers may
// name MultiCaseSuspendLambda directly (same constructors).
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class s_2 implements Function2<Object, Object, Object> {
    public final Object receiver;
    public final Object argument;
    public final Continuation<?> completion;
    public final int kind;
    /** true for the one-capture form (receiver, completion, kind) */
    private final boolean oneCapture;

    /** Two captures: MultiCaseSuspendLambda(receiver, argument, completion, kind). */
    public s_2(Object receiver, Object argument, Continuation<?> completion, int kind) {
        this.receiver = receiver;
        this.argument = argument;
        this.completion = completion;
        this.kind = kind;
        this.oneCapture = false;
    }

    /** The Kotlin callers' form (capture, completion, kind): MultiCaseSuspendLambda(capture, completion, kind). */
    public s_2(Object receiver, Object completion, int kind) {
        this.receiver = receiver;
        this.argument = null;
        this.completion = (Continuation<?>) completion;
        this.kind = kind;
        this.oneCapture = true;
    }

    /** The MultiCaseSuspendLambda this call stands for. */
    public MultiCaseSuspendLambda lambda() {
        continuations.Continuation owner = continuations.Continuation.adapt(completion);
        return oneCapture
                ? new MultiCaseSuspendLambda(receiver, owner, kind)
                : new MultiCaseSuspendLambda(receiver, argument, owner, kind);
    }

    /**
     * As a Kotlin suspend lambda's invoke: a fresh instance for this call (create), run up to its first suspension
     * (invokeSuspend); the result, or COROUTINE_SUSPENDED, goes back to the caller.
     */
    @Override
    public Object invoke(Object value, Object continuation) {
        MultiCaseSuspendLambda created = (MultiCaseSuspendLambda) lambda().create(value,
                continuations.Continuation.adapt((Continuation<?>) continuation));
        return created.invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
