package crypto.aead;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

/** Computes and verifies MAC tags of a fixed size with a PRF. */
public final class TruncatedMacTag implements x6.j_2 {
    public final int tagSize;
    public final i7.a_2 prf;

    /**
     * Constructs a TruncatedMacTag instance from a specified PRF and the desired output {@code tagSize}.
     *
     * @throws GeneralSecurityException if tag size is less than 10
     */
    public TruncatedMacTag(i7.a_2 prf, int tagSize) throws GeneralSecurityException {
        this.prf = prf;
        this.tagSize = tagSize;
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // Computes one tag over empty input, so any exception the PRF raises for this tag size is
        // thrown here rather than on first use.
        prf.a(tagSize, new byte[0]);
    }

    @Override
    public void a(byte[] mac, byte[] data) throws GeneralSecurityException {
        // MessageDigest.isEqual does not stop at the first differing byte. A tag of a different
        // length fails.
        if (MessageDigest.isEqual(b(data), mac)) return;
        throw new GeneralSecurityException("invalid MAC");
    }

    @Override
    public byte[] b(byte[] data) throws GeneralSecurityException {
        return prf.a(tagSize, data);
    }
}
