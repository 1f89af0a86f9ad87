/*
 * Creates and checks AES-256 GCM keys in the Android Keystore, always addressing them by the alias
 * that KeyNameCodec.toAlias derives from a keyset name. generateKeyIfMissing opens a fresh
 * instance and, while holding the shared static lock, calls containsKey and then generateKey, so
 * callers that share that lock cannot both create the same key. getAead wraps the alias and loaded
 * keystore in a ConnectionObserver and returns it only after a successful encrypt/decrypt round
 * trip. containsKey retries once, after reloading the keystore, when containsAlias throws
 * NullPointerException.
 */
package app.crypto2;

import android.security.keystore.KeyGenParameterSpec;

import app.crypto.aead.KeyNameCodec;
import crypto.aead.RandomBytes;

import io.sentry.android.core.r0_2;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

public final class AndroidKeystore {
    /**
     * Static, so it is shared by all instances; it covers the check-then-generate step in
     * generateKeyIfMissing.
     */
    public static final Object lock = new Object();
    /**
     * Not final because containsKey swaps in a freshly loaded keystore on its retry path.
     */
    public KeyStore keyStore;

    public AndroidKeystore() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore androidKeyStore;
        try {
            androidKeyStore = KeyStore.getInstance("AndroidKeyStore");
            // The keystore must be loaded before use; load failures are wrapped in
            // IllegalStateException, so callers get that instead of the declared checked
            // exceptions.
            androidKeyStore.load(null);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
        this.keyStore = androidKeyStore;
    }

    public static void generateKey(String keysetName) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        String formattedKeyName = KeyNameCodec.toAlias(keysetName);
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is PURPOSE_ENCRYPT (1) combined with PURPOSE_DECRYPT (2), and GCM needs no
        // padding, so the key serves both directions of the AEAD.
        KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(formattedKeyName, 3).setKeySize(256).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build();
        keyGenerator.init(keyGenParameterSpec);
        keyGenerator.generateKey();
    }

    public static boolean generateKeyIfMissing(String keysetName) throws GeneralSecurityException {
        AndroidKeystore androidKeystore;
        try {
            androidKeystore = new AndroidKeystore();
        } catch (IOException e) {
            // The constructor already wraps load failures, so this is not reached.
            throw new IllegalStateException(e);
        }
        synchronized (lock) {
            if (androidKeystore.containsKey(keysetName)) {
                // False means the alias already existed; true is returned only when this call
                // generated the key.
                return false;
            }
            generateKey(keysetName);
        }
        return true;
    }

    public final synchronized ConnectionObserver getAead(String keysetName) throws GeneralSecurityException {
        ConnectionObserver connectionObserver = new ConnectionObserver(KeyNameCodec.toAlias(keysetName), this.keyStore);
        // Self-test: 10 random bytes with empty associated data must decrypt back to the same
        // bytes, otherwise a KeyStoreException is thrown and no observer is returned.
        byte[] plaintext = RandomBytes.randomBytes(10);
        byte[] associatedData = new byte[0];
        byte[] ciphertext = connectionObserver.encrypt(plaintext, associatedData);
        byte[] decryptionAssociatedData = new byte[0];
        if (!Arrays.equals(plaintext, connectionObserver.decrypt(ciphertext, decryptionAssociatedData))) {
            throw new KeyStoreException("cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result");
        }
        return connectionObserver;
    }

    public final synchronized boolean containsKey(String keysetName) throws GeneralSecurityException {
        String alias = KeyNameCodec.toAlias(keysetName);
        try {
            return this.keyStore.containsAlias(alias);
        } catch (NullPointerException e) {
            r0_2.k("c", "Keystore is temporarily unavailable, wait, reinitialize Keystore and try again.");
            // Wait a short random time, reload the keystore and ask once more.
            try {
                // Math.random() is in [0,1), so times 40 and truncated gives a delay of 0 to 39
                // ms.
                long delayMillis = (int) (Math.random() * 40.0d);
                try {
                    Thread.sleep(delayMillis);
                } catch (InterruptedException ignored) {
                }
                KeyStore androidKeyStore = KeyStore.getInstance("AndroidKeyStore");
                // The field is replaced before load; an IOException from load becomes a
                // GeneralSecurityException, and a second NullPointerException is not caught.
                this.keyStore = androidKeyStore;
                androidKeyStore.load(null);
                return this.keyStore.containsAlias(alias);
            } catch (IOException e2) {
                throw new GeneralSecurityException(e2);
            }
        }
    }
}
