// Stand-in: kotlinx.coroutines.flow StateFlowKt / SharedFlowKt (MutableStateFlow(), MutableSharedFlow()) under part B's renamed name app.coroutines.n0_2; hands on to kotlinx.coroutines.flow.StateFlowKt and SharedFlowKt (through r0_2 and m0_2).
package app.coroutines;

import kotlinx.coroutines.channels.BufferOverflow;

public final class n0_2 {
    private n0_2() {}

    /** MutableStateFlow(initialValue) */
    public static r0_2 b(Object initialValue) { return new r0_2(initialValue); }

    /** MutableSharedFlow(replay, extraBufferCapacity) with Kotlin's default mask: bit 1 = default replay, bit 2 = default extra capacity, bit 4 = default overflow */
    public static m0_2 a(int capacity, int mask) {
        int replay = (mask & 1) != 0 ? 0 : capacity;
        int extraBufferCapacity = (mask & 2) != 0 ? 0 : capacity;
        return new m0_2(replay, extraBufferCapacity, BufferOverflow.SUSPEND);
    }

    /** (library internal, reached from app/coroutines/SuspendTaskLambda.kt only) */
    public static Object i(Object value) { throw new UnsupportedOperationException(); }
}
