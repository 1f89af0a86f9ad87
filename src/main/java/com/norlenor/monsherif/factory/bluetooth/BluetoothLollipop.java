/*
 * Implements the Bluetooth interface on top of BaseBluetooth. startScan picks the device address
 * to filter on, records it, then calls restartScan, which only stores the listener. initBle sets
 * up the manager and adapter through the base class and reports success by whether
 * bluetoothLeScanner is set. stopScan does nothing.
 */
package com.norlenor.monsherif.factory.bluetooth;

import android.content.Context;

import com.norlenor.monsherif.interfaces.Bluetooth;
import com.norlenor.monsherif.interfaces.IBLEPacketListener;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;

public class BluetoothLollipop extends BaseBluetooth implements Bluetooth {

    private static final String TAG = BluetoothLollipop.class.getSimpleName();

    public BluetoothLollipop(Context context) {
        // Initiate Context
        this.mContext = context;
    }

    public int lastUUID = -1;

    /**
     * Permet d'initialisaer le bluetooth
     * @return boolean
     */
    @Override
    public boolean initBle() {

        boolean inited = true;

        try {
            inited = initBluetoothManager();

            // Puis on initialise l'adaptateur
            if (!getBluetoothAdapter()) {
                inited = false;
                stopScan();
            }

            LogUtils.v(TAG, "initBle: result = " + (bluetoothLeScanner != null));
            // The result depends only on bluetoothLeScanner, not on inited. With the adapter off,
            // inited becomes false, but the return value still reflects the scanner field.
            return bluetoothLeScanner != null;
        } catch (Exception e) {
            new ExceptionUtils(e);
            // Reached only if a statement above throws, since the base-class helpers catch their
            // own exceptions.
            return inited;
        }
    }

    /**
     * Permet de scanner
     * @param listener Bluetooth listener
     * @param byPassMac niu address set to null
     */
    @Override
    public void startScan(IBLEPacketListener listener, boolean byPassMac) {
        try {
            String mac;
            if (byPassMac) {
                // A null address means no device is fixed, and BluetoothKitkat's scan callback
                // skips its address check in that case.
                mac = null;
            } else {
                mac = SharedPreferencesManager.getNSPController().getBluetoothDeviceAddress();
            }
            mNiuAddress = mac;
            // Start New Scan
            LogUtils.v(TAG, "startNewScan: NIU address = " + mac);
            restartScan(listener);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * stopScan bluetooth
     */
    @Override
    public void stopScan() {
    }

    /**
     * Restart le scan du bluetooth
     *
     * @param listener Bluetooth listener
     */
    @Override
    public void restartScan(IBLEPacketListener listener) {
        try {
            // Stores the listener in mListener and starts no scan.
            setListener(listener);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

}
