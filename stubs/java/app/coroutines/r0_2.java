// Stand-in: kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl) under part B's renamed name app.coroutines.r0_2; hands on to kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow.
package app.coroutines;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/** A MutableStateFlow that hands every call on to the library's own. */
public final class r0_2 implements MutableStateFlow<Object>, ObservableField {
    private final MutableStateFlow<Object> delegate;

    public r0_2(Object initialValue) {
        this.delegate = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initialValue);
    }

    /** updateState(expected, new): with expected null it sets the value; otherwise compareAndSet */
    public boolean i(Object expectedState, Object newState) {
        if (expectedState == null) {
            delegate.setValue(newState);
            return true;
        }
        return delegate.compareAndSet(expectedState, newState);
    }

    @Override public Object getValue() { return delegate.getValue(); }

    @Override public void setValue(Object value) { delegate.setValue(value); }

    @Override public boolean compareAndSet(Object expect, Object update) { return delegate.compareAndSet(expect, update); }

    @Override public List<Object> getReplayCache() { return delegate.getReplayCache(); }

    @Override @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(FlowCollector collector, Continuation continuation) { return delegate.collect(collector, continuation); }

    @Override public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) { return delegate.emit(value, continuation); }

    @Override public boolean tryEmit(Object value) { return delegate.tryEmit(value); }

    @Override public StateFlow<Integer> getSubscriptionCount() { return delegate.getSubscriptionCount(); }

    @Override public void resetReplayCache() { delegate.resetReplayCache(); }
}
