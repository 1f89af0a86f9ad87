// Stand-in (skeleton): library internal Tink EngineWrapper (an engine factory by kind) under part B's renamed name algorithm.AlgorithmFactory, reached only from the library cases of part B's merged switch classes; not part of any job.
package algorithm;

public class AlgorithmFactory implements crypto.aead.ProviderCipherFactory {
    public final int kind;

    public AlgorithmFactory(int kind) { this.kind = kind; }

    @Override
    public Object newInstance(String algorithm, java.security.Provider prov) { throw new UnsupportedOperationException(); }
}
