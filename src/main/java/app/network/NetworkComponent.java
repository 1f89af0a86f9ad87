package app.network;

/**
 * Marker of the network-module role of the hand-written DI graph (app.di.AppComponent): the two
 * TokenAuthenticator instances are passed to the providers as their module, which only
 * null-check it (module.getClass()). It declares nothing.
 */
public interface NetworkComponent {
}
