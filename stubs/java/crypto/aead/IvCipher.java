// Stand-in (skeleton): library internal Tink AES-CTR IND-CPA cipher (ivSize, crypt) under part B's renamed name crypto.aead.IvCipher, reached only from the library cases of part B's merged switch classes; not part of any job.
package crypto.aead;

public class IvCipher implements SegmentCipher {
    public final int ivSize;

    public IvCipher(int ivSize) { this.ivSize = ivSize; }

    public void crypt(byte[] input, int inputOffset, int inputLength, byte[] output, int outputOffset, byte[] iv, boolean encrypt)
            throws java.security.GeneralSecurityException {
        throw new UnsupportedOperationException();
    }
}
