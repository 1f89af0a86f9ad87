package com.norlenor.monsherif.factory.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import com.norlenor.monsherif.interfaces.IBLEPacketListener;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;

import java.util.List;

/**
 * BaseBluetooth is common functions between kitkat and lollipop
 */
public abstract class BaseBluetooth {

    private static final String TAG = BaseBluetooth.class.getSimpleName();

    /**
     * Subclasses set this in their constructor; initBluetoothManager depends on it.
     */
    protected Context mContext;

    protected BluetoothDevice bleDevice;

    protected IBLEPacketListener mListener;

    /** bluetooth manager */
    protected BluetoothManager bluetoothManager;

    /** bluetooth adapter */
    protected BluetoothAdapter bluetoothAdapter;

    /**
     * bluetooth scanner
     * LO ONLY
     */
    protected BluetoothLeScanner bluetoothLeScanner;

    /** niu address */
    protected String mNiuAddress;

    /** is scanning */
    protected boolean isScan = false;

    // Scan Settings
    protected ScanSettings mScanSettings;

    protected List<ScanFilter> scanFiltersReconnect;

    /**
     * Instancie le listener
     * @param listener IBLEPacketListener
     */
    public void setListener(IBLEPacketListener listener) {
        mListener = listener;
    }

    /**
     * BaseBluetooth constructor
     */
    protected BaseBluetooth() {
        // void
    }

    /**
     * Permet d'initialiser le bluetooth manager
     * @return boolean
     */
    protected boolean initBluetoothManager() {
        // Returns false when getSystemService yields null or throws.
        try {
            // Initialize bluetooth manager
            bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
            if(bluetoothManager == null) {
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
     * Permet d'inistancier le bluetooth adapter
     * @return boolean
     */
    protected boolean getBluetoothAdapter() {
        try {
            // Requires bluetoothManager from initBluetoothManager. This returns false both when
            // the device has no Bluetooth and when it is switched off, so callers cannot tell the
            // two apart.
            bluetoothAdapter = bluetoothManager.getAdapter();
            if(bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                // Bluetooth adapter non existant : aucun périphérique compatible bluetooth
                // ou bluetooth adapter désactivé
                LogUtils.e(TAG, "initBle: bluetooth adapter null or disabled.");
                return false;
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
            return false;
        }
        return true;
    }
}
