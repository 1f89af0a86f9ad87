// Stand-in: kotlinx.coroutines.flow.FlowKt (buffer) under part B's renamed name app.coroutines.FlowLaunch; hands on to kotlinx.coroutines.flow.FlowKt.
package app.coroutines;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public final class FlowLaunch {
    private FlowLaunch() {}

    /** buffer(capacity, onBufferOverflow) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Flow buffer(Flow flow, int capacity, BufferOverflow onBufferOverflow) {
        return kotlinx.coroutines.flow.FlowKt.buffer(flow, capacity, onBufferOverflow);
    }
}
