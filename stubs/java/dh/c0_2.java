// Stand-in: the debug map's map-lambda collector under part B's renamed name dh.c0_2 (its body is lost; app.debug.FlowCollectSuspendA/B
// are its emit frames): app.debug.ThrottledFlow wraps the debug store's data collector with it; kind 1 hands on the stored events,
// kind 2 the stored GPS points, each as the stored JSON list (none: empty) kept to DebugTrackingStore's 2-hour window.
package dh;

import androidx.datastore.preferences.core.Preferences;

import app.debug.DebugTrackingStore;

import java.util.ArrayList;
import java.util.List;

public class c0_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    private kotlinx.coroutines.flow.FlowCollector<Object> downstream;
    private int kind;

    public c0_2() {}

    @SuppressWarnings("unchecked")
    public c0_2(Object p0, int p1) {
        downstream = (kotlinx.coroutines.flow.FlowCollector<Object>) p0;
        kind = p1;
    }

    /** emit: the store's Preferences become the list that kind reads. */
    @Override
    public Object emit(Object p0, kotlin.coroutines.Continuation<? super kotlin.Unit> p1) {
        boolean gps = kind == 2;
        Object json = ((Preferences) p0).get((gps ? DebugTrackingStore.debugGpsKey : DebugTrackingStore.debugEventsKey).key());
        List<?> stored = null;
        try {
            if (json != null) {
                stored = DebugTrackingStore.gson.fromJson((String) json, gps
                        ? new debug.DebugGpsListCopyTypeToken().getType() : new debug.DebugEventListCopyTypeToken().getType());
            }
        } catch (RuntimeException unreadable) {
            stored = null;
        }
        if (stored == null) stored = new ArrayList<>();
        return downstream.emit(gps ? DebugTrackingStore.filterRecentGps(stored) : DebugTrackingStore.filterRecentEvents(stored), p1);
    }
}
