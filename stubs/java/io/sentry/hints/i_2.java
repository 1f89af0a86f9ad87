// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.hints.i_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.hints;

public class i_2 implements crypto.aead.ProviderCipherFactory {
    public i_2() { }
    public i_2(Object p0) { }
    @Override public Object newInstance(String algorithm, java.security.Provider prov) { throw new UnsupportedOperationException(); }
}
