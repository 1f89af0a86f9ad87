package state;

/**
 * State of the Bluetooth adapter as the BLE client state stream sees it (ResultMapper kinds 6/7):
 * DEFAULT = adapter on (the stream goes on to the location checks), DISABLED = adapter off (the
 * stream emits LocationStatus.BLUETOOTH_NOT_ENABLED).
 */
public enum ConnectionStatus {
    DEFAULT,
    DISABLED
}
