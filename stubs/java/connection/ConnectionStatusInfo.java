// Stand-in (skeleton): library internal Tink EngineWrapper (an engine factory by kind) under part B's renamed name connection.ConnectionStatusInfo, reached only from the library cases of part B's merged switch classes; not part of any job.
package connection;

public class ConnectionStatusInfo implements crypto.aead.ProviderCipherFactory {
    public final int kind;

    public ConnectionStatusInfo(int kind) { this.kind = kind; }

    @Override
    public Object newInstance(String algorithm, java.security.Provider prov) { throw new UnsupportedOperationException(); }
}
