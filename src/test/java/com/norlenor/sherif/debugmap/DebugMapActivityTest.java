package com.norlenor.sherif.debugmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.debug.DebugEvent;
import app.debug.DebugEventType;
import app.debug.DebugTrackingStore;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.AppHost;
import testsupport.AppHostB;

/** Debug map: the device's positions and the events kept by DebugTrackingStore (last 2 hours) are drawn, the chips filter them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class DebugMapActivityTest {

    @Test
    public void storedPositionsAndEventsOfTheLastTwoHoursAreShown() throws Exception {
        AppHostB.runSplashscreen();  // starts the app's location tracking
        long now = System.currentTimeMillis() / 1000;
        // Fixes from the device, through the app's location callback into the debug store.
        AppHostB.feedFix(48.80, 2.30, 5f, (now - 3 * 3600) * 1000);
        AppHostB.feedFix(48.85, 2.35, 5f, (now - 600) * 1000);
        AppHostB.feedFix(48.86, 2.36, 5f, (now - 60) * 1000);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> DebugTrackingStore.saveEvent(new DebugEvent(DebugEventType.ALERT, 48.86, 2.36, now - 30), c));

        DebugMapActivity map = Robolectric.buildActivity(DebugMapActivity.class,
                new Intent(ApplicationMonSherif.instance, DebugMapActivity.class)).setup().get();
        assertTrue(AppHost.runUntil(() -> map.getTrackPoints().size() == 2 && map.getEventPoints().size() == 1, 10));
        assertEquals(1, map.getTrackOverlay().c.size());   // the track of the two recent points
        assertEquals(2, map.getMarkerOverlay().c.size());  // last GPS position + the alert

        map.findViewById(R.id.chipAlert).performClick();
        AppHost.runUntil(() -> false, 1);
        assertEquals(1, map.getMarkerOverlay().c.size());
    }
}
