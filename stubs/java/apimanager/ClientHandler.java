// Stand-in (skeleton): library internal Play services under part B's renamed name apimanager.ClientHandler, reached only from the library cases of part B's merged switch classes; not part of any job.
package apimanager;

public class ClientHandler {
    public <T> T handleConnectionFailure(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
