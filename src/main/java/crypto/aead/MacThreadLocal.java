/*
 * Gives each thread its own Mac, built on first use from params.algorithm through the alternate
 * registry's provider chooser and initialised with params.key.
 */
package crypto.aead;

import app.dispatch.MacParams;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Helper class for Mac thread-local emulation. */
public final class MacThreadLocal extends ThreadLocal {
    public final MacParams params;

    public MacThreadLocal(MacParams params) {
        this.params = params;
    }

    @Override
    public final Object initialValue() {
        try {
            Mac result = (Mac) CipherRegistry.alternateRegistry.impl.getInstance((String) params.algorithm);
            result.init((SecretKeySpec) params.key);
            return result;
        } catch (GeneralSecurityException e) {
            // initialValue cannot throw checked exceptions, so lookup or key failures surface as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
