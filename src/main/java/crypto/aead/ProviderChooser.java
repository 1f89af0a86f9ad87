/*
 * Gets an algorithm instance from the factory, trying security providers in an order set by mode.
 * Mode 0 tries two named providers and then the default. Mode 1 uses the default only. Any other
 * value tries three named providers and never falls back.
 */
package crypto.aead;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;

/** Helper class for choosing a Provider algorithm implementation. */
public final class ProviderChooser {
    public final ProviderCipherFactory factory;
    public final int mode;

    /**
     * mode is not range-checked; any value other than 0 and 1 takes the default branch of
     * getInstance.
     */
    public ProviderChooser(ProviderCipherFactory factory, int mode) {
        this.mode = mode;
        this.factory = factory;
    }

    /**
     * Returns the named providers in the given order, skipping names with no installed provider,
     * so the result may be empty.
     */
    static ArrayList<Provider> getProviders(String[] providerNames) {
        ArrayList<Provider> providers = new ArrayList<Provider>();
        for (int ii = 0; ii < providerNames.length; ii++) {
            Provider prov = Security.getProvider(providerNames[ii]);
            if (prov != null) {
                providers.add(prov);
            }
        }
        return providers;
    }

    public Object getInstance(String algorithm) throws GeneralSecurityException {
        ArrayList<Provider> providers;
        switch (mode) {
            case 0:
                String[] outdatedProviders =
                        new String[] {"GmsCore_OpenSSL", "AndroidOpenSSL"};
                providers = getProviders(outdatedProviders);
                Exception outdatedProviderException = null;
                for (Iterator<Provider> iter = providers.iterator();
                        iter.hasNext();) {
                    Provider prov = iter.next();
                    try {
                        // The first provider whose factory call succeeds wins; a failure moves on
                        // to the next provider.
                        return factory.newInstance(algorithm, prov);
                    } catch (Exception e) {
                        if (outdatedProviderException == null) {
                            outdatedProviderException = e;
                        }
                    }
                }
                // Use the default provider
                return factory.newInstance(algorithm, null);

            case 1:
                // No provider is tried by name here, so any factory failure goes straight to the
                // caller.
                return factory.newInstance(algorithm, null);

            default:
                String[] preferredProviders =
                        new String[] {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
                providers = getProviders(preferredProviders);
                Exception preferredProvidersException = null;
                for (Iterator<Provider> iter = providers.iterator();
                        iter.hasNext();) {
                    Provider prov = iter.next();
                    try {
                        return factory.newInstance(algorithm, prov);
                    } catch (Exception e) {
                        if (preferredProvidersException == null) {
                            preferredProvidersException = e;
                        }
                    }
                }
                // Reached when no preferred provider is installed or every one failed; the cause
                // is the first failure, or null when none was installed.
                throw new GeneralSecurityException("No good Provider found.",
                        preferredProvidersException);
        }
    }
}
