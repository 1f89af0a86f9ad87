/*
 * Handles each batch of location results one fix at a time. Every fix goes through the GPS filter.
 * Readings with accuracy of at most 10 m update the quality tracker, and the tracking machine
 * receives the location, with filtered coordinates when the filter accepted it. Accepted fixes are
 * then saved to preferences, sent to the relay and handed to a task on the application scope. Each
 * location has its own try block, so a failing fix is reported through io.sentry.config.a_2.y and
 * the rest of the batch still runs.
 */
package app.bluetooth;

import ah.g0_2;
import ah.y_2;

import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.norlenor.sherif.ApplicationMonSherif;

import java.util.List;

import app.coroutines.SuspendTaskLambda;
import app.location.LocationSample;
import app.location.LocationTracker;

import geo.Coordinates;
import geo.FallDetectionEvent;
import geo.projection.GpsUpdateFilter;

public final class LocationUpdateCallback extends k5.c_2 {
    public final GpsUpdateFilter gpsUpdateFilter;
    public final LocationSample locationQualityTracker;
    public final LocationTracker trackingModeMachine;
    public final b4.d_2 rxSharedPreferences;
    public final x7.d_2 publishRelay;

    public LocationUpdateCallback(GpsUpdateFilter gpsUpdateFilter, LocationSample locationQualityTracker, LocationTracker trackingModeMachine, b4.d_2 rxSharedPreferences, x7.d_2 publishRelay) {
        this.gpsUpdateFilter = gpsUpdateFilter;
        this.locationQualityTracker = locationQualityTracker;
        this.trackingModeMachine = trackingModeMachine;
        this.rxSharedPreferences = rxSharedPreferences;
        this.publishRelay = publishRelay;
    }

    @Override
    public final void b(LocationResult locationResult) {
        ce.j_2.f(locationResult, "locationResult");
        for (Location location : (List<Location>) locationResult.getLocations()) {
            GpsUpdateFilter filter = this.gpsUpdateFilter;
            LocationSample qualityTracker = locationQualityTracker;
            LocationTracker tracker = this.trackingModeMachine;
            b4.d_2 preferences = rxSharedPreferences;
            x7.d_2 relay = publishRelay;
            try {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                Coordinates coordinates = new Coordinates();
                coordinates.latitude = latitude;
                coordinates.longitude = longitude;
                // getTime is in milliseconds, so this truncates to whole seconds. For example, 1
                // 500 ms gives 1.
                long timeSeconds = location.getTime() / 1000;
                double altitude = location.getAltitude();
                double bearing = location.getBearing();
                double speed = location.getSpeed();
                float accuracy = location.getAccuracy();
                float accuracyCopy = location.getAccuracy();
                // A null return from the filter marks the fix as rejected, so accepted is simply
                // fix != null.
                FallDetectionEvent fix = filter.filter(new FallDetectionEvent(coordinates, altitude, accuracy, accuracyCopy, bearing, speed, timeSeconds));
                boolean accepted;
                if (fix != null) {
                    accepted = true;
                } else {
                    accepted = false;
                }
                double accuracyMeters = location.getAccuracy();
                long elapsedRealtimeNanos = location.getElapsedRealtimeNanos();
                // This runs for rejected fixes too. An accuracy of 8.5 stores 8.5 in speed and
                // stores elapsed-realtime milliseconds (nanos / 1 000 000) in lastMovementTime. An
                // accuracy of 12 leaves both untouched.
                if (accuracyMeters <= 10.0) {
                    qualityTracker.speed = accuracyMeters;
                    qualityTracker.lastMovementTime = elapsedRealtimeNanos / 1000000L;
                }
                if (accepted) {
                    Coordinates filtered = fix.coordinates;
                    double filteredLatitude = filtered.latitude;
                    double filteredLongitude = filtered.longitude;
                    // Copying first leaves the Location held by the LocationResult unmodified. The
                    // copy keeps every other field of the original.
                    location = new Location(location);
                    location.setLatitude(filteredLatitude);
                    location.setLongitude(filteredLongitude);
                }
                // The tracker gets every location, accepted or not, together with the flag saying
                // whether its coordinates came from the filter.
                tracker.onLocation(location, accepted);
                if (fix != null) {
                    // Values are stored as floats, so coordinates keep only about seven
                    // significant digits.
                    preferences.b("SHARED_PREF_LOCATION_LATITUDE").v((float) fix.coordinates.latitude);
                    preferences.b("SHARED_PREF_LOCATION_LONGITUDE").v((float) fix.coordinates.longitude);
                    preferences.b("SHARED_PREF_LOCATION_ACCURACY").v((float) fix.accuracy);
                    preferences.b("SHARED_PREF_LOCATION_SPEED").v((float) fix.speed);
                    relay.accept(fix);
                    try {
                        fh.d_2 scope = ApplicationMonSherif.appScope;
                        ih.e_2 defaultDispatcher = g0_2.a;
                        // Passes a SuspendTaskLambda holding the fix to y_2.q, with appScope and
                        // ih.d_2.m. An exception here is reported on its own, after the
                        // preferences and the relay have already been updated.
                        y_2.q(scope, ih.d_2.m, null, new SuspendTaskLambda(fix, null, 7), 2);
                    } catch (Exception e) {
                        io.sentry.config.a_2.y(e);
                    }
                }
            } catch (Exception e) {
                io.sentry.config.a_2.y(e);
            }
        }
    }
}
