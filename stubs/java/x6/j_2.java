// Stand-in (skeleton): library internal Tink Mac (a = verifyMac(mac, data), b = computeMac(data)) under part B's renamed name x6.j_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package x6;

public interface j_2 {
    void a(byte[] mac, byte[] data) throws java.security.GeneralSecurityException;

    byte[] b(byte[] data) throws java.security.GeneralSecurityException;
}
