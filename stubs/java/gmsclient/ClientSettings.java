// Stand-in: Play services GoogleApi.Settings under part B's renamed name gmsclient.ClientSettings (DEFAULT_SETTINGS); only a marker for the location client stand-in.
package gmsclient;

public class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings();
}
