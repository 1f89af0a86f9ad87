// Skeleton: part B own class (an R8-merged suspend lambda that R8 placed in androidx.lifecycle), named by its
// callers only: kind 1 (EventCommonFunctions: send an event of a type), 2 (FenraTiaClickListener: view model +
// email), 5 (SuspendTaskLambda: add a debug GPS point to the preferences store), 6 (LoginButtonClickListener:
// login view model + email), 11 (FenraTiaCoroutine: records view model + context), 12 (StateMachineLambda:
// a state mapper), 13 (DispatchingHandler: treat a button command on the pro engine). The bodies were lost in
// the shrunk build and are not recovered here: invoking any kind throws.
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class s_2 implements Function2<Object, Object, Object> {
    public final Object receiver;
    public final Object argument;
    public final Continuation<?> completion;
    public final int kind;

    public s_2(Object receiver, Object argument, Continuation<?> completion, int kind) {
        this.receiver = receiver;
        this.argument = argument;
        this.completion = completion;
        this.kind = kind;
    }

    /** The Kotlin callers' form (receiver, completion, kind). */
    public s_2(Object receiver, Object completion, int kind) {
        this(receiver, null, (Continuation<?>) completion, kind);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        throw new UnsupportedOperationException("androidx.lifecycle.s_2 kind " + kind + ": body not recovered");
    }
}
