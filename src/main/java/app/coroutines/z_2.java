// Skeleton: part B own class (R8 name) named only by SuspendTaskLambda case 8 (`z_2(3, homeFragment)`, the
// collector of the app event flow for the home screen); no caller builds that case, the body is not recovered.
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class z_2 implements FlowCollector<Object> {
    public final int kind;
    public final Object target;

    public z_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        throw new UnsupportedOperationException("app.coroutines.z_2 kind " + kind);
    }
}
