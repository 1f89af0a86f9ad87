// Stand-in (skeleton): library internal Glide under part B's renamed name signature.SignatureFetcher, reached only from the library cases of part B's merged switch classes; not part of any job.
package signature;

public class SignatureFetcher implements crypto.aead.ProviderCipherFactory {
    public SignatureFetcher() { }
    public SignatureFetcher(Object p0) { }
    public <T> T clear() { throw new UnsupportedOperationException(); }
    @Override public Object newInstance(String algorithm, java.security.Provider prov) { throw new UnsupportedOperationException(); }
}
