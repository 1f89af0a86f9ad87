/*
 * Provides authenticated encryption by encrypting with a fresh random IV and then computing a MAC
 * over the associated data, the IV-prefixed ciphertext and the associated data's bit length.
 * Method a returns iv || ciphertext || tag. Method b splits off the tag, checks it over the same
 * MAC input and only then decrypts. Both methods cast cipher to IvCipher and read its ivSize, so
 * they need an IvCipher.
 */
package crypto.aead;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Encrypt-then-MAC AEAD.
 */
public final class EncryptThenMacAead implements x6.a_2 {
    /** @param cipher Cipher for the payload.
     * @param mac MAC over the associated data and the ciphertext.
     * @param tagSize Tag size.
     */
    public EncryptThenMacAead(SegmentCipher cipher, x6.j_2 mac,
            int tagSize) {
        this.cipher = cipher;
        this.mac = mac;
        this.tagSize = tagSize;
    }

    @Override
    public byte[] a(final byte[] plaintext, byte[] aad)
            throws GeneralSecurityException {
        IvCipher ivCipher = (IvCipher) cipher;
        int ivSize = ivCipher.ivSize;
        // Keeps plaintext.length + ivSize within int range; with a 16-byte IV the limit is
        // 2147483631 bytes.
        int maxLength = Integer.MAX_VALUE - ivSize;
        if (plaintext.length > maxLength) {
            throw new GeneralSecurityException(i1.c_2.h(maxLength, "plaintext length can not exceed "));
        }
        // The random IV is stored in front of the ciphertext.
        byte[] ciphertext = new byte[plaintext.length + ivSize];
        byte[] iv = RandomBytes.randomBytes(ivSize);
        System.arraycopy(iv, 0, ciphertext, 0, ivSize);
        ivCipher.crypt(plaintext, 0, plaintext.length, ciphertext, ivCipher.ivSize, iv, true);
        if (aad == null) {
            aad = new byte[0];
        }
        // The MAC input is aad, then the IV-prefixed ciphertext, then aad.length times 8 as an
        // 8-byte big-endian long, so a 5-byte aad adds the value 40; b must build exactly the same
        // input.
        byte[] macData = kj.h.n(new byte[][] {
                aad, ciphertext, ByteBuffer.allocate(8)
                        .putLong(8L * aad.length).array()});
        return kj.h.n(new byte[][] {ciphertext, mac.b(macData)});
    }

    @Override
    public byte[] b(byte[] ciphertextAndTag, byte[] aad) {
        try {
            // The expected layout is iv || ciphertext || tag; with tagSize 16 and ivSize 16, a
            // 40-byte input leaves a 24-byte ciphertext and an 8-byte plaintext.
            if (ciphertextAndTag.length < tagSize) {
                throw new GeneralSecurityException("ciphertext too short");
            }
            byte[] ciphertext =
                    Arrays.copyOfRange(
                            ciphertextAndTag, 0,
                            ciphertextAndTag.length - tagSize);
            byte[] tag =
                    Arrays.copyOfRange(
                            ciphertextAndTag, ciphertextAndTag.length - tagSize,
                            ciphertextAndTag.length);

            if (aad == null) {
                aad = new byte[0];
            }
            byte[] macData = kj.h.n(new byte[][] {
                    aad, ciphertext, ByteBuffer.allocate(8)
                            .putLong(8L * aad.length).array()});
            // The tag is checked before any decryption, so a failing mac.a stops here without
            // touching the payload.
            mac.a(tag, macData);

            IvCipher ivCipher = (IvCipher) cipher;
            int ivSize = ivCipher.ivSize;
            if (ciphertext.length < ivSize) {
                throw new GeneralSecurityException("ciphertext too short");
            }
            byte[] iv = new byte[ivSize];
            System.arraycopy(ciphertext, 0, iv, 0, ivSize);
            int offset = ivCipher.ivSize;
            byte[] plaintext = new byte[ciphertext.length - offset];
            ivCipher.crypt(ciphertext, offset, ciphertext.length - offset, plaintext, 0, iv, false);
            return plaintext;
        } catch (Throwable thrown) {
            // b declares no checked exceptions, so sneakyThrow rethrows GeneralSecurityException
            // and everything else unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final x6.j_2 mac;
    public final SegmentCipher cipher;
    public final int tagSize;
}
