// Stand-in: Play services LocationRequest.Builder under part B's renamed name fused.RequestBuilder; play-services-location 17.0.0 lacks the Builder, so build() hands on to com.google.android.gms.location.LocationRequest.create() and its setters.
package fused;

import com.google.android.gms.location.LocationRequest;

public final class RequestBuilder {
    private final long intervalMillis;
    private long minUpdateIntervalMillis = -1;
    private float minUpdateDistanceMeters;
    private long maxUpdateDelayMillis;
    public int priority = 102;
    public boolean waitForAccurateLocation = true;

    private int maxUpdates = Integer.MAX_VALUE;

    public RequestBuilder(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    /** LocationRequest.Builder(priority, intervalMillis). */
    public RequestBuilder(int priority, long intervalMillis) {
        this(intervalMillis);
        this.priority = priority;
    }

    /** Builder.setMaxUpdates: LocationRequest.setNumUpdates in 17.0.0. */
    public RequestBuilder setMaxUpdates(int maxUpdates) {
        this.maxUpdates = maxUpdates;
        return this;
    }

    public RequestBuilder setMinUpdateIntervalMillis(long millis) {
        this.minUpdateIntervalMillis = millis;
        return this;
    }

    public RequestBuilder setMinUpdateDistanceMeters(float meters) {
        this.minUpdateDistanceMeters = meters;
        return this;
    }

    public RequestBuilder setMaxUpdateDelayMillis(long millis) {
        this.maxUpdateDelayMillis = millis;
        return this;
    }

    public LocationRequest build() {
        LocationRequest request = LocationRequest.create();
        request.setPriority(priority);
        request.setInterval(intervalMillis);
        request.setFastestInterval(minUpdateIntervalMillis >= 0 ? Math.min(minUpdateIntervalMillis, intervalMillis) : intervalMillis);
        request.setSmallestDisplacement(minUpdateDistanceMeters);
        request.setMaxWaitTime(maxUpdateDelayMillis);
        if (maxUpdates != Integer.MAX_VALUE) {
            request.setNumUpdates(maxUpdates);
        }
        return request;
    }
}
