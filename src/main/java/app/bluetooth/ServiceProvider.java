/*
 * Each call to get creates a new object chosen by kind. Kind 0 gives a GpsUpdateFilter with a
 * fresh Projector and a null lastAccepted, kind 1 gives an x7.d_2, and any other kind gives a
 * LocationTracker.
 */
package app.bluetooth;

import app.factory.ServiceFactory;

import app.location.LocationTracker;

import geo.projection.GpsUpdateFilter;
import geo.projection.Projector;

public final class ServiceProvider implements lc.b_2 {
    public final int kind;
    public final ServiceFactory module;

    public ServiceProvider(ServiceFactory module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    // The module is only dereferenced here. None of its members take part in
                    // building the result.
                    module.getClass();
                    GpsUpdateFilter filter = new GpsUpdateFilter();
                    filter.projector = new Projector();
                    filter.lastAccepted = null;
                    return filter;
                }
            case 1:
                {
                    module.getClass();
                    return new x7.d_2();
                }
            default:
                {
                    module.getClass();
                    return new LocationTracker();
                }
        }
    }
}
