/*
 * Supplies new LocationSample objects whose speed starts at Double.MAX_VALUE, so reevaluate's
 * speed check fails until a real speed is stored.
 */
package app.location;

import suppliers.ValueSupplier;

public final class MotionSampleFactory implements ValueSupplier {
    @Override // suppliers.ValueSupplier
    public final Object get() {
        LocationSample locationSample = new LocationSample();
        locationSample.speed = Double.MAX_VALUE;
        return locationSample;
    }
}
