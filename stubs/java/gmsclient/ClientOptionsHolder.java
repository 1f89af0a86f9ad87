// Stand-in: Play services Api.ApiOptions.NoOptions holder under part B's renamed name gmsclient.ClientOptionsHolder (NONE = NO_OPTIONS).
package gmsclient;

public final class ClientOptionsHolder {
    public static final ClientOptions NONE = new ClientOptions();

    private ClientOptionsHolder() {
    }
}
