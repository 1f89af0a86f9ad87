// Stand-in (skeleton): library internal Nordic BLE GATT connection state with status under part B's renamed name gattstate.ConnectionStateChange, reached only from the library cases of part B's merged switch classes; not part of any job. (L2b's file; please do not regenerate)
package gattstate;

public class ConnectionStateChange {
    public final GattStatus status;
    public final ConnectionState state;

    public ConnectionStateChange(GattStatus status, ConnectionState state) {
        this.status = status;
        this.state = state;
    }
}
