package databinding;

import app.bluetooth.Dispatcher;
import app.bluetooth.PassThroughTransformer;
import app.bluetooth.TokenAuthenticator;
import app.di.AppComponent;
import app.factory.ConfigFactory;
import app.factory.ServiceFactory;

/**
 * Despite its name, the builder of the application graph (AppComponent), as ApplicationMonSherif
 * uses it: {@code FragmentEmergencyMapBinding(9)}, set {@code appModule}, then {@code build()}.
 * The other modules of the graph hold no state, so build() makes them.
 */
public final class FragmentEmergencyMapBinding {
    public final int kind;

    /** The application module: a Dispatcher whose target is the ApplicationMonSherif. */
    public Dispatcher appModule;

    public FragmentEmergencyMapBinding(int kind) {
        this.kind = kind;
    }

    public AppComponent build() {
        if (appModule == null) {
            throw new IllegalStateException("appModule must be set");
        }
        return new AppComponent(appModule, new ConfigFactory(0), new PassThroughTransformer(),
                new TokenAuthenticator(), new TokenAuthenticator(), new ServiceFactory(0),
                new PassThroughTransformer());
    }
}
