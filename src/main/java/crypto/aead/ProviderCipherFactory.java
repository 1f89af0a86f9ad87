package crypto.aead;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

/** Generator for algorithm instances from a given provider. */
public interface ProviderCipherFactory {
    /**
     * prov is null when the default provider is wanted, as ProviderChooser passes in modes 0 and
     * 1.
     */
    public Object newInstance(String algorithm, Provider prov)
            throws NoSuchAlgorithmException, NoSuchPaddingException;
}
