package com.norlenor.monsherif.factory.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norlenor.monsherif.interfaces.Bluetooth;
import com.norlenor.monsherif.interfaces.IBLEPacketListener;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;
import com.norlenor.monsherif.utils.NiuPacketUtils;

/**
 * Scanner built on the BluetoothAdapter.startLeScan API. It forwards advertisements only from
 * devices named "SHR".
 */
public class BluetoothKitkat extends BaseBluetooth implements Bluetooth {

    private static final String TAG = BluetoothKitkat.class.getSimpleName();

    public BluetoothKitkat(Context context) {
        // Initiate Context
        this.mContext = context;
    }

    /**
     * Permet d'initialisaer le bluetooth
     * @return boolean
     */
    @Override
    public boolean initBle() {
        // Only the adapter check can turn the manager result to false. An unavailable or disabled
        // adapter also stops any running scan.
        boolean inited = true;
        try {
            // On initialise le Manager
            inited = initBluetoothManager();

            // Puis on initialise l'adaptateur
            if (!getBluetoothAdapter()) {
                stopScan();
                inited = false;
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return inited;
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
            // With byPassMac set, any "SHR" device is accepted. Otherwise only the saved device
            // address passes the filter in the callback.
            if(byPassMac) {
                mac = null;
            } else {
                mac = SharedPreferencesManager.getNSPController().getBluetoothDeviceAddress();
            }
            mNiuAddress = mac;
            // Start New Scan
            LogUtils.v(TAG, "startNewScan: NIU address = "+mac);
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
        try {
            // Goes through scanLeDevice so that isScan is cleared together with the stop.
            scanLeDevice(false);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Restart le scan du bluetooth
     * @param listener Bluetooth listener
     */
     @Override
     public void restartScan(IBLEPacketListener listener) {
        try {
            setListener(listener);
            // On initialise
            if(!initBle()){
                LogUtils.e(TAG, "restartScan2: initBle() failed.");
                return;
            } else {
                LogUtils.v(TAG, "restartScan2: initBle() ok.");
            }
            scanLeDevice(true);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /** callback appelé à la découverte d'un nouveau périphérique (PAS UI THREAD) */
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        // Holds the uid of the last forwarded packet; it starts at 0, so a first packet whose uid
        // is 0 is also dropped.
        int lastUid;
        @Override
        public void onLeScan(final BluetoothDevice bleDevice, final int rssi, byte[] scanRecord) {

            try {
                // On vérifie si on est bien connecté au bluetooth SHERIF
                String deviceName = bleDevice.getName();
                if(deviceName != null){
                    SharedPreferencesManager.getNSPController();
                    if(deviceName.equals("SHR")){
                        BluetoothKitkat.this.bleDevice = bleDevice;

                        // Si on ignore les nui déclaré
                        if(mNiuAddress != null && !mNiuAddress.equals(BluetoothKitkat.this.bleDevice.getAddress())){
                            LogUtils.w(TAG, String.format("Expected BLE device %s but received from %s : ignore.", mNiuAddress, BluetoothKitkat.this.bleDevice.getAddress()));
                            return;
                        }
                        if (BluetoothKitkat.this.bleDevice == null) {
                            LogUtils.e(TAG, "BLE Device is null in main looper thread. Why? We should be calling connectGatt() now but can't.");
                            return;
                        }
                        LogUtils.d(TAG, "received msg: " + scanRecord.toString());
                        NiuPacketUtils packet = NiuPacketUtils.parse(scanRecord, BluetoothKitkat.this.bleDevice);

                        // On vérifie si on a pas le même immat
                        if (this.lastUid == packet.uid) {
                            return;
                        }

                        this.lastUid = packet.uid;
                        if(mListener != null) mListener.onNewPacketReceived(packet);

                        // On restart le scan
                        LogUtils.d(TAG, "restarting scan...");
                        // After each forwarded packet the scan is stopped and restarted, and both
                        // waits are posted delays on the main thread. The path is 100 ms delay,
                        // 1000 ms delay, then restartScan. Because isScan is still true, scanLeDevice adds
                        // another 100 ms and 1000 ms cycle, about 2.2 s in total before scanning
                        // resumes.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    bluetoothAdapter.stopLeScan(mLeScanCallback);
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                if (isScan) restartScan(mListener);
                                            } catch (Exception e) {
                                                new ExceptionUtils(e);
                                            }
                                        }
                                    }, 1000L);
                                } catch (Exception e) {
                                    new ExceptionUtils(e);
                                }
                            }
                        }, 100);
                    }
                }
            } catch (Exception e) {
                new ExceptionUtils(e);
            }
        }
    };

    /**
     * Permet de lancer le scan
     * @param enable Boolean
     */
    private void scanLeDevice(final boolean enable) {
        try {
            if (enable) {
                // A scan is already running, so it is stopped and started again after a 100 ms
                // delay and a further 1 s delay on the main thread. isScan stays true throughout.
                if (isScan) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                bluetoothAdapter.stopLeScan(mLeScanCallback);
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            if (isScan) bluetoothAdapter.startLeScan(mLeScanCallback);
                                        } catch (Exception e) {
                                            new ExceptionUtils(e);
                                        }
                                    }
                                }, 1000L);
                            } catch (Exception e) {
                                new ExceptionUtils(e);
                            }
                        }
                    }, 100);
                } else {
                    bluetoothAdapter.startLeScan(mLeScanCallback);
                    isScan = true;
                }
            }
            else if (bluetoothAdapter != null && mLeScanCallback != null){
                bluetoothAdapter.stopLeScan(mLeScanCallback);
                isScan = false;
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

}
