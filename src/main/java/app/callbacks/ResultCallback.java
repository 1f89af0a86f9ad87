// Part B own class (lost in the shrunk build), written from its uses in app.coroutines.SuspendTaskLambda:
// the two callbacks handed to RecordManager.loadRecords, resuming the suspended caller. Kinds 0 and 2 get
// the records and resume with them; kinds 1 and 3 get the error and resume with an empty list (guess: the
// same fallback SuspendTaskLambda uses when there is no manager).
package app.callbacks;

import java.util.Collections;

import kotlin.coroutines.Continuation;

public final class ResultCallback implements be.b_2 {
    public final Continuation<Object> continuation;
    public final int kind;

    @SuppressWarnings("unchecked")
    public ResultCallback(Continuation<?> continuation, int kind) {
        this.continuation = (Continuation<Object>) continuation;
        this.kind = kind;
    }

    @Override
    public Object j(Object value) {
        if (kind == 0 || kind == 2) {
            continuation.resumeWith(value);
        } else {
            continuation.resumeWith(Collections.emptyList());
        }
        return kotlin.Unit.INSTANCE;
    }
}
