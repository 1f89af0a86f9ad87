// Part B own enum (missing from the shrunk build), written from its uses: the steps of the button
// connection process, in the order ConnectProcessCallback.onConnectionEvent switches on (ordinals 0 to 4).
// BluetoothServiceV2 / ButtonConnectCoroutine name the same steps steps.ConnectionStep.
package connectionevent;

public enum ConnectionEvent {
    SCANNING_FOR_PERIPHERAL_STEP,
    PERIPHERAL_FOUND_AFTER_SCANNING_TRYING_TO_CONNECT,
    PERIPHERAL_CONNECTED_READING_SERVICES,
    PERIPHERAL_CONNECTED_ACTIVATE_NOTIFICATION_FOR_BUTTON_CLIC,
    CONNECTION_PROCESS_FINISHED
}
