// Stand-in for AltBeacon's NonBeaconLeScanCallback (the served AltBeacon release lacks the scanner
// fields the app sets, so the app's AltBeacon calls are provided here). BeaconManager hands each
// LE advertisement from Android's scanner to it: the device, its RSSI and the raw scan record
// (null when the result carries none).
package org.altbeacon.beacon.service.scanner;

import android.bluetooth.BluetoothDevice;

public interface NonBeaconLeScanCallback {

    void onNonBeaconLeScan(BluetoothDevice device, int rssi, byte[] scanRecord);
}
