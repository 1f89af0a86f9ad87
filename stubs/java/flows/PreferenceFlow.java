// Stand-in: kotlinx.coroutines.flow.StateFlow (a preference's value as a flow) under part B's renamed name flows.PreferenceFlow; hands on to kotlinx.coroutines.flow.StateFlow.
package flows;

public interface PreferenceFlow extends kotlinx.coroutines.flow.StateFlow<Object> {
    /** Flow.collect and SharedFlow.collect, declared once (javac needs one declaration for the two). */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
