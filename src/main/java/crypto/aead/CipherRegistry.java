package crypto.aead;

import algorithm.AlgorithmFactory;
import connection.ConnectionStatusInfo;
import signature.SignatureFetcher;

/** Helper class for finding Provider algorithm implementations. */
public final class CipherRegistry {
    public final ProviderChooser impl;

    public CipherRegistry(ProviderCipherFactory factory) {
        // Mode 2 only accepts the preferred providers, mode 0 (Android) tries them before the
        // default provider, mode 1 uses the default provider.
        if (b7.a_2.a()) {
            // When b7.a_2.a() is true, mode 2 is chosen even on an Android vendor.
            impl = new ProviderChooser(factory, 2);
        } else if ("The Android Project".equals(
                System.getProperty("java.vendor"))) {

            impl = new ProviderChooser(factory, 0);
        } else {
            impl = new ProviderChooser(factory, 1);
        }
    }

    /**
     * Mac instances in MacThreadLocal come from alternateRegistry.
     */
    public static final CipherRegistry defaultRegistry =
            new CipherRegistry(
                    new io.sentry.hints.i_2(16));

    public static final CipherRegistry alternateRegistry =
            new CipherRegistry(
                    new io.sentry.hints.i_2(17));

    // Further registries that are built but not kept.
    static {
        new CipherRegistry(
                new SignatureFetcher(17));
        new CipherRegistry(
                new ConnectionStatusInfo(17));
        new CipherRegistry(
                new ConnectionStatusInfo(16));
        new CipherRegistry(
                new AlgorithmFactory(16));
        new CipherRegistry(
                new SignatureFetcher(16));
    }
}
