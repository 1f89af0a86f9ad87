package app.bluetooth.scan;

import app.bluetooth.device.BleDevice;

/**
 * The response of scanning for Bluetooth LE devices.
 * Nearby remote Bluetooth LE peripherals that are advertising their presence.
 */
public final class ScanResult {

    /**
     * Received signal strength.
     */
    public final int rssi;

    /**
     * Device timestamp when the scan result was observed.
     */
    public final long timestampNanos;

    /**
     * Advertising data and scan response data for Bluetooth LE scan record.
     */

    public final ScanRecord scanRecord;

    /**
     * Connectable bit field value: 1 legacy unknown, 2 connectable, 3 not connectable.
     */
    public final int connectable;

    /**
     * Optional SID value.
     */
    public final Integer advertisingSid;

    public final BleDevice device;

    /**
     * @param device Remote Bluetooth device found.
     * @param rssi Received signal strength.
     * @param timestampNanos Device timestamp when the scan result was observed.
     * @param callbackType Callback type.
     * @param scanRecord Scan record including both advertising data and scan response data.
     * @param connectable Connectable bit field value.
     * @param advertisingSid Optional SID value.
     */

    public ScanResult(BleDevice device, int rssi, long timestampNanos, int callbackType, ScanRecord scanRecord, int connectable, Integer advertisingSid) {
        this.device = device;
        this.rssi = rssi;
        this.timestampNanos = timestampNanos;
        this.callbackType = callbackType;
        this.scanRecord = scanRecord;
        this.connectable = connectable;
        this.advertisingSid = advertisingSid;
    }

    /**
     * Callback type integer field for which this scanned result is triggered
     */
    public final int callbackType;


    @Override
    public String toString() {
        // callbackType values 1 to 6 are printed by name. Any other value appends the literal
        // null.
        StringBuilder builder = (new StringBuilder()).append("ScanResult{bleDevice=").append(this.device).append(", rssi=").append(this.rssi).append(", timestampNanos=").append(this.timestampNanos).append(", callbackType=");
        String text;
        switch(this.callbackType) {
            case 1:
                text = "CALLBACK_TYPE_ALL_MATCHES";
                break;
            case 2:
                text = "CALLBACK_TYPE_FIRST_MATCH";
                break;
            case 3:
                text = "CALLBACK_TYPE_MATCH_LOST";
                break;
            case 4:
                text = "CALLBACK_TYPE_BATCH";
                break;
            case 5:
                text = "CALLBACK_TYPE_UNSPECIFIED";
                break;
            case 6:
                text = "CALLBACK_TYPE_UNKNOWN";
                break;
            default:
                text = null;
        }

        builder = builder.append(text).append(", scanRecord=");
        String recordText;
        // scanRecord must be non-null here. Only the presence of the raw bytes is printed, never
        // their content.
        if (this.scanRecord.getBytes() == null) {
            recordText = null;
        } else {
            recordText = "[...]";
        }

        builder = builder.append(recordText).append(", isConnectable=");
        // Values outside 1 to 3 print as the string "null".
        switch(this.connectable) {
            case 1:
                text = "LEGACY_UNKNOWN";
                break;
            case 2:
                text = "CONNECTABLE";
                break;
            case 3:
                text = "NOT_CONNECTABLE";
                break;
            default:
                text = "null";
        }

        return builder.append(text).append(", advertisingSid=").append(this.advertisingSid).append('}').toString();
    }
}
