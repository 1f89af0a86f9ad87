// Stand-in: Play services Api.ApiOptions under part B's renamed name gmsclient.ClientOptions; only a marker for the location client stand-in.
package gmsclient;

public class ClientOptions {
}
