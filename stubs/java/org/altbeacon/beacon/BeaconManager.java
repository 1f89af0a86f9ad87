// Stand-in for AltBeacon's BeaconManager (the served AltBeacon release lacks the scanner fields the
// app sets, so the app's AltBeacon calls are provided here). One instance per application. bind
// connects a consumer at once (no separate service process) by calling its onBeaconServiceConnect;
// ranging in a region starts one LE scan on Android's own BluetoothLeScanner, whose results go to
// the NonBeaconLeScanCallback, filtered to the stored button while
// CycledLeScannerForLollipop.isButtonConnected is set. Unbinding the last consumer stops the scan.
package org.altbeacon.beacon;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.util.Log;

import org.altbeacon.beacon.service.scanner.CycledLeScannerForLollipop;
import org.altbeacon.beacon.service.scanner.NonBeaconLeScanCallback;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BeaconManager {

    private static final String TAG = "BeaconManager";

    private static BeaconManager instance;

    private final Context context;
    private final Set<BeaconConsumer> consumers = new LinkedHashSet<>();
    private volatile NonBeaconLeScanCallback nonBeaconLeScanCallback;
    /** The scanner our scan runs on; null while not scanning. */
    private volatile BluetoothLeScanner scanner;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            deliver(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            if (results == null) return;
            for (ScanResult result : results) {
                deliver(result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            Log.e(TAG, "LE scan failed, error " + errorCode);
            // Not scanning any more: the next bind or ranging start tries again.
            scanner = null;
        }
    };

    private BeaconManager(Context context) {
        this.context = context;
    }

    /** The one manager of the application that context belongs to. */
    public static synchronized BeaconManager getInstanceForApplication(Context context) {
        Context application = context.getApplicationContext();
        if (application == null) application = context;
        if (instance == null || instance.context != application) {
            instance = new BeaconManager(application);
        }
        return instance;
    }

    /** Connects the consumer: its onBeaconServiceConnect is called right away. */
    public void bind(BeaconConsumer consumer) {
        synchronized (this) {
            consumers.add(consumer);
        }
        consumer.onBeaconServiceConnect();
    }

    /** Disconnects the consumer; once none is left, the scan stops. */
    public synchronized void unbind(BeaconConsumer consumer) {
        if (consumers.remove(consumer) && consumers.isEmpty()) {
            stopScan();
        }
    }

    /** Receiver of every LE advertisement the scan sees (null for none). */
    public void setNonBeaconLeScanCallback(NonBeaconLeScanCallback callback) {
        this.nonBeaconLeScanCallback = callback;
    }

    /** Starts the LE scan, unless it is already running. */
    public synchronized void startRangingBeaconsInRegion(Region region) {
        if (region == null) throw new NullPointerException("region");
        Log.d(TAG, "ranging in " + region);
        startScan();
    }

    @SuppressWarnings("deprecation") // getDefaultAdapter, the fallback when no BluetoothManager
    private void startScan() {
        if (scanner != null) return;
        BluetoothAdapter adapter = null;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager != null) adapter = manager.getAdapter();
        if (adapter == null) adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner leScanner = adapter != null ? adapter.getBluetoothLeScanner() : null;
        if (leScanner == null) {
            // No adapter, or Bluetooth is off: nothing to scan with until the next bind.
            Log.w(TAG, "no Bluetooth LE scanner available, scan not started");
            return;
        }
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();
        // Set before starting, as results may arrive from within startScan.
        scanner = leScanner;
        try {
            // No filters (null, not an empty list): the button filter is applied per result,
            // so a button stored while scanning takes effect at once.
            leScanner.startScan(null, settings, scanCallback);
        } catch (RuntimeException e) {
            scanner = null;
            throw e;
        }
    }

    private void stopScan() {
        BluetoothLeScanner leScanner = scanner;
        scanner = null;
        if (leScanner == null) return;
        try {
            leScanner.stopScan(scanCallback);
        } catch (IllegalStateException e) {
            // Bluetooth already off: Android has ended the scan itself.
            Log.w(TAG, "stopScan: " + e.getMessage());
        }
    }

    private void deliver(ScanResult result) {
        NonBeaconLeScanCallback callback = nonBeaconLeScanCallback;
        if (callback == null || result == null || scanner == null) return;
        BluetoothDevice device = result.getDevice();
        if (CycledLeScannerForLollipop.isButtonConnected) {
            String address = device != null ? device.getAddress() : null;
            if (address == null || !address.equalsIgnoreCase(CycledLeScannerForLollipop.macAdressOfTheButton)) {
                return;
            }
        }
        ScanRecord record = result.getScanRecord();
        callback.onNonBeaconLeScan(device, result.getRssi(), record != null ? record.getBytes() : null);
    }
}
