// Stand-in (skeleton): library internal Play services under part B's renamed name app.dispatch.ClientConnector, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.dispatch;

public class ClientConnector {
    public common.AccountAccessor accountAccessor;
    public Object apiKey;
    public Object apiManager;
    public apiclient.ApiClient client;
    public boolean connected;
    public Object scopes;
    public <T> T onConnectionFailed(Object p0) { throw new UnsupportedOperationException(); }
}
