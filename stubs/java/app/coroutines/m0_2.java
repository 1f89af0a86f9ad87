// Stand-in: kotlinx.coroutines.flow.MutableSharedFlow (SharedFlowImpl) under part B's renamed name app.coroutines.m0_2; hands on to kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow.
package app.coroutines;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/** A MutableSharedFlow that hands every call on to the library's own. */
public final class m0_2 implements MutableSharedFlow<Object> {
    private final MutableSharedFlow<Object> delegate;

    public m0_2(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        this.delegate = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    @Override public List<Object> getReplayCache() { return delegate.getReplayCache(); }

    @Override @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(FlowCollector collector, Continuation continuation) { return delegate.collect(collector, continuation); }

    @Override public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) { return delegate.emit(value, continuation); }

    @Override public boolean tryEmit(Object value) { return delegate.tryEmit(value); }

    @Override public StateFlow<Integer> getSubscriptionCount() { return delegate.getSubscriptionCount(); }

    @Override public void resetReplayCache() { delegate.resetReplayCache(); }
}
