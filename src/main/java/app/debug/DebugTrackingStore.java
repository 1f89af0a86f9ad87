package app.debug;

import android.content.Context;

import app.render.DispatchingHandler;

import ce.Intrinsics;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MultiCaseSuspendLambda;

import nd.Unit;

import sd.CoroutineSingletons;

import td.SuspendLambda;

import v0.DataStore;

// Stores GPS points and button events for the debug map; readers keep only the last 2 hours.
public final class DebugTrackingStore {
    public static final Gson gson = new Gson();
    public static final y0.d_2 debugGpsKey = new y0.d_2("debug_gps_2h");
    public static final y0.d_2 debugEventsKey = new y0.d_2("debug_events_2h");
    public static Context appContext;

    /**
     * Filter to keep only events from last 2 hours.
     */
    public static final ArrayList filterRecentEvents(List events) {
        // The time is in epoch seconds, the same unit as timeSec. 7200 s is 2 hours, and the
        // boundary counts as recent: 7200 s old is kept, 7201 s is dropped. Future times give a
        // negative age and are kept.
        long nowSec = System.currentTimeMillis() / 1000;
        ArrayList filtered = new ArrayList();
        for (Object event : events) {
            if (nowSec - ((DebugEvent) event).timeSec <= 7200L) {
                filtered.add(event);
            }
        }
        return filtered;
    }

    /**
     * Filter to keep only GPS points from last 2 hours.
     */
    public static final ArrayList filterRecentGps(List gpsPoints) {
        // Same 7200 s window as for events. The input order is kept.
        long nowSec = System.currentTimeMillis() / 1000;
        ArrayList filtered = new ArrayList();
        for (Object point : gpsPoints) {
            if (nowSec - ((DebugGpsPoint) point).timeSec <= 7200L) {
                filtered.add(point);
            }
        }
        return filtered;
    }

    /**
     * Throws if the application context has not been set.
     */
    public static void checkInitialized() {
        if (appContext == null) {
            throw new IllegalStateException(
                "DebugTrackingStore.init(context) must be called in Application.onCreate()"
            );
        }
    }

    /**
     * Writes the given event to the debug DataStore.
     */
    public static Object saveEvent(DebugEvent event, kotlin.coroutines.Continuation continuation) {
        // Fails with the init message first. The null check that follows lets appContext be read
        // as non-null.
        DebugTrackingStore.checkInitialized();
        Context context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        DataStore dataStore = DebugStoreHolder.getDebugDataStore2(context);
        y0.c_2 updateFn = new y0.c_2(new MultiCaseSuspendLambda(event, null, 4), null, 1);
        Object result = ((DispatchingHandler) dataStore).updateData(updateFn, continuation);
        // A suspended marker is passed up. A finished update returns Unit, not the stored data.
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
    }
}
