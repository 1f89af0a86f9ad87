// Stand-in (skeleton): library internal Tink Prf (a = compute(outputLength, input)) under part B's renamed name i7.a_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package i7;

public interface a_2 {
    byte[] a(int outputLength, byte[] input) throws java.security.GeneralSecurityException;
}
