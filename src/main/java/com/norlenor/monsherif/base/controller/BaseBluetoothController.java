package com.norlenor.monsherif.base.controller;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;

import com.norlenor.monsherif.interfaces.IBLEPacketListener;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Bluetooth LE state shared by subclasses. Setup runs in this order:
 * initBluetoothManager, then getBluetoothAdapter, then initBluetooth. Each step reads the field
 * that the previous step set.
 */
public class BaseBluetoothController extends BaseController {

    private static final String                             TAG = BaseBluetoothController.class.getSimpleName();
    protected            IBLEPacketListener                 mListener;
    /** Manage Bluetooth */
    protected            BluetoothManager                   bluetoothManager;
    protected            BluetoothAdapter                   bluetoothAdapter;
    protected            BluetoothLeScanner                 bluetoothLeScanner;
    protected            BluetoothDevice                    bleDevice;
    protected            ScanSettings                       mScanSettings;
    protected            List<ScanFilter>                   scanFiltersReconnect;
    protected            String                             mNiuAddress;


    protected BaseBluetoothController(final Context mContext) { super(mContext); }

    public void setListener(final IBLEPacketListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Gets the system bluetooth manager.
     * @return false if no bluetooth manager is available, true otherwise
     */
    protected boolean initBluetoothManager() {
        try {
            bluetoothManager = (BluetoothManager) getContext().getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                LogUtils.e(TAG, "initBle: no bluetooth manager.");
                return false;
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
            return false;
        }
        return true;
    }

    /**
     * Requires bluetoothManager to be set first. Returns false when the adapter is null or
     * Bluetooth is turned off.
     */
    protected boolean getBluetoothAdapter() {
        try {
            bluetoothAdapter = bluetoothManager.getAdapter();
            if ((bluetoothAdapter == null) || (!bluetoothAdapter.isEnabled())) {
                LogUtils.e(TAG, "initBle: bluetooth adapter null or disabled.");
                return false;
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
            return false;
        }
        return true;
    }

    protected void initBluetooth() {
        try {
            // This runs only once. Later calls keep the first scanner, settings and filters.
            if (bluetoothLeScanner == null) {
                // Without the BLE feature, the scanner, settings and filter list all stay null.
                if (getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                    bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
                    mScanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
                    scanFiltersReconnect = new ArrayList<>();
                    // After this step the list holds exactly one element, and that element is
                    // null.
                    scanFiltersReconnect.add(null);
                }
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
}
