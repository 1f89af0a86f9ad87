/*
 * Static holders shared across the process for a location client, its callback, an initialized
 * flag and a LocationSample supplier.
 */
package app.location;

import fused.LocationClient;

public abstract class FallDetectorHolder {
    public static LocationClient locationClient;
    public static LocationUpdateCallback locationCallback;
    public static boolean initialized;
    public static final MotionSampleFactory sampleSupplier = new MotionSampleFactory();
}
