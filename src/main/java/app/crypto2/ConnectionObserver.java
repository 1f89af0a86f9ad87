package app.crypto2;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * AES-GCM with a key held by the Android Keystore under one alias (AndroidKeystore.getAead).
 * Output layout: 12-byte IV, then ciphertext with its 16-byte tag.
 */
public final class ConnectionObserver {
    private static final int IV_SIZE_IN_BYTES = 12;
    private static final int TAG_SIZE_IN_BYTES = 16;

    private final SecretKey key;

    public ConnectionObserver(String alias, KeyStore keyStore) throws GeneralSecurityException {
        this.key = (SecretKey) keyStore.getKey(alias, null);
        if (this.key == null) {
            throw new java.security.InvalidKeyException("Keystore cannot load the key with ID: " + alias);
        }
    }

    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        if (plaintext.length > Integer.MAX_VALUE - IV_SIZE_IN_BYTES - TAG_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("plaintext too long");
        }
        byte[] ciphertext = new byte[IV_SIZE_IN_BYTES + plaintext.length + TAG_SIZE_IN_BYTES];
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The keystore picks the IV itself (it refuses caller-chosen IVs for encryption).
        cipher.init(Cipher.ENCRYPT_MODE, key);
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        int written = cipher.doFinal(plaintext, 0, plaintext.length, ciphertext, IV_SIZE_IN_BYTES);
        if (written != plaintext.length + TAG_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("encryption failed; GCM tag must be 16 bytes");
        }
        byte[] iv = cipher.getIV();
        if (iv == null || iv.length != IV_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("IV has unexpected length");
        }
        System.arraycopy(iv, 0, ciphertext, 0, IV_SIZE_IN_BYTES);
        return ciphertext;
    }

    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length < IV_SIZE_IN_BYTES + TAG_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        GCMParameterSpec params = new GCMParameterSpec(8 * TAG_SIZE_IN_BYTES, ciphertext, 0, IV_SIZE_IN_BYTES);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, params);
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        return cipher.doFinal(ciphertext, IV_SIZE_IN_BYTES, ciphertext.length - IV_SIZE_IN_BYTES);
    }
}
