// Stand-in (skeleton): library internal Nordic BLE GATT connection state under part B's renamed name gattstate.ConnectionState, reached only from the library cases of part B's merged switch classes; not part of any job. (L2b's file; please do not regenerate)
package gattstate;

public enum ConnectionState {
    STATE_CONNECTING, STATE_CONNECTED, STATE_DISCONNECTING, STATE_DISCONNECTED
}
