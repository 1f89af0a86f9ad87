// Part B own class (lost in the shrunk build), written from its use in app/location/FallDetector (kinds 26 and 27):
// R8's merged adapter of a Kotlin lambda to a Play services success listener; the task's result goes to the
// Function1 it wraps (a LocationUpdateHandler).
package adapters;

import kotlin.jvm.functions.Function1;

import tasks.SuccessListener;

public final class CallbackAdapter implements SuccessListener<Object> {
    public final int kind;
    public final Object function;

    public CallbackAdapter(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        ((Function1<Object, Object>) function).invoke(result);
    }
}
