package app.location;

/**
 * Provider of the DI graph for the shared location quality sample (LocationSample) that the
 * location update callback writes and the fall detector reads; AppComponent scopes it, so one
 * sample serves the whole application.
 */
public final class LocationDefaultsFactory implements lc.b_2 {
    public static final LocationDefaultsFactory INSTANCE = new LocationDefaultsFactory();

    private LocationDefaultsFactory() {
    }

    @Override
    public final Object get() {
        return new LocationSample();
    }
}
