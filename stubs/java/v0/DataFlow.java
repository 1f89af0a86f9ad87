// Stand-in: androidx DataStore's data flow under part B's flow type dh.g; hands on to the real store's kotlinx.coroutines.flow.Flow.
package v0;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** The real store's data, as the dh.g part B's stores return. */
public class DataFlow extends dh.g implements Flow<Preferences> {

    private final Flow<Preferences> flow;

    public DataFlow(Flow<Preferences> flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector<? super Preferences> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
