// Stand-in (skeleton): library internal Tink Aead (a = encrypt(plaintext, aad), b = decrypt(ciphertext, aad)) under part B's renamed name x6.a_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package x6;

public interface a_2 {
    byte[] a(byte[] plaintext, byte[] associatedData) throws java.security.GeneralSecurityException;

    byte[] b(byte[] ciphertext, byte[] associatedData) throws java.security.GeneralSecurityException;
}
