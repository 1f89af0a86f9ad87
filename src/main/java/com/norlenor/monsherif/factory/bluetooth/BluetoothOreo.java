/*
 * Scans for BLE advertisements from devices named "SHR", turns each new one into a NiuPacketUtils
 * packet and hands it to the listener. startScan picks the expected device address (none for a
 * bonjour scan) and calls restartScan. restartScan initialises the scanner through initBle and
 * starts scanning after a 100 ms and then a 1000 ms delay on the main looper. Each accepted packet
 * whose uid differs from the last one schedules a stop 100 ms later and a restartScan 1000 ms
 * after that, so the scan cycles after every new packet. stopScan cancels pending restarts and
 * drops the scanner, so the next initBle obtains it again.
 */
package com.norlenor.monsherif.factory.bluetooth;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.norlenor.monsherif.controllers.ExceptionController;
import com.norlenor.monsherif.interfaces.Bluetooth;
import com.norlenor.monsherif.interfaces.IBLEPacketListener;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;
import com.norlenor.monsherif.utils.NiuPacketUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * BLE controller for niuPacket.
 * <p>
 * It scans advertised BLE packet.
 */
public class BluetoothOreo extends BaseBluetooth implements Bluetooth {
    private static final String TAG = BluetoothLollipop.class.getSimpleName();

    /**
     * Runs on the main looper and carries only the post-packet stop/restart cycle; stopScan and
     * every new packet clear all of its pending callbacks. The delayed start posted by restartScan
     * uses separate handlers, so clearing this one does not cancel that start.
     */
    private final Handler mRestartHandler = new Handler(Looper.getMainLooper());

    public BluetoothOreo(Context context) {
        super();
        this.mContext = context;
    }

    /**
     * Builds the scanner, settings and filters only while bluetoothLeScanner is null and depends
     * on bluetoothAdapter being set by the earlier getBluetoothAdapter call in initBle. On a
     * device without the BLE feature the scanner stays null, so initBle returns false.
     */
    protected void initBluetooth() {
        try {
            if (bluetoothLeScanner == null) {
                if (mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                    bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
                    // A report delay above zero makes the platform deliver results in batches
                    // through onBatchScanResults, roughly every 100 ms, while low-latency mode
                    // keeps the radio scanning continuously.
                    mScanSettings = new ScanSettings.Builder()
                            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                            .setReportDelay(100)
                            .build();
                    ScanFilter.Builder scanFilterBuilder = new ScanFilter.Builder();
                    SharedPreferencesManager.getNSPController();
                    // Only advertisers whose device name is exactly "SHR" match; restartScan
                    // passes this one-element list to startScan.
                    ScanFilter scanFilter = scanFilterBuilder
                            .setDeviceName("SHR")
                            .build();
                    scanFiltersReconnect = new ArrayList<>();
                    scanFiltersReconnect.add(scanFilter);
                }
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        // Uid of the last packet forwarded to the listener. It starts at 0, so a first packet
        // whose uid is 0 is dropped as already handled.
        int lastUid;

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            try {
                for (ScanResult result : results) {
                    onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                }
            } catch (Exception e) {
                new ExceptionUtils(e);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            try {
                ExceptionUtils.Companion.logElement("ON SCAN FAILED");
                LogUtils.w(TAG, "Scan failed.");
                switch (errorCode) {
                    case ScanCallback.SCAN_FAILED_ALREADY_STARTED:
                        try {
                            LogUtils.w(TAG, "Reason: 'Fails to start scan as BLE scan with the same settings is already started by the app.'" +
                                    " Resuming reconnection from after scan. BLE device: " + SharedPreferencesManager.getNSPController().getBluetoothDeviceAddress());
                        } catch (ExceptionController exceptionController) {
                            exceptionController.printStackTrace();
                        }


                        break;
                    case ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
                        LogUtils.w(TAG, "Reason: 'Fails to start scan as app cannot be registered.'");
                        break;
                    case ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED:
                        LogUtils.w(TAG, "Reason: 'Fails to start power optimized scan as this feature is not supported.'");
                        break;
                    case ScanCallback.SCAN_FAILED_INTERNAL_ERROR:
                        LogUtils.w(TAG, "Reason: 'Fails to start scan due to an internal error.'");
                        break;
                    default:
                        break;
                }
                if (mListener != null) {
                    mListener.onPacketReceiveError(errorCode);
                }
            } catch (Exception e) {
                new ExceptionUtils(e);
            }
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            try {
                ExceptionUtils.Companion.logElement("ON SCAN RESULT TOTO 1");

                // The shared bleDevice field is overwritten by every result, including results
                // rejected by the address check below.
                bleDevice = result.getDevice();
                // When mNiuAddress is null (bonjour scan), any "SHR" device passes; otherwise the
                // result's address must equal it exactly.
                if (mNiuAddress != null && !mNiuAddress.equals(bleDevice.getAddress())) {
                    LogUtils.w(TAG, String.format("Expected BLE device %s but received from %s : ignore.", mNiuAddress, bleDevice.getAddress()));
                    return;
                }

                ExceptionUtils.Companion.logElement("ON SCAN RESULT TOTO 2");


                if (bleDevice == null) {
                    LogUtils.e(TAG, "BLE Device is null in main looper thread. Why? We should be calling connectGatt() now but can't.");
                    return;
                }

                LogUtils.d(TAG, "received msg: " + result.getScanRecord().toString());

                ExceptionUtils.Companion.logElement("ON SCAN RESULT TOTO 3");

                NiuPacketUtils msg = NiuPacketUtils.parseForOreo(result);

                // Ignore packets already handled
                if (lastUid != msg.uid) {
                    lastUid = msg.uid;
                    ExceptionUtils.Companion.logElement("ON SCAN RESULT TOTO 4");


                    if (mListener != null) {
                        mListener.onNewPacketReceived(msg);
                    }



                    ExceptionUtils.Companion.logElement("ON SCAN RESULT TOTO 5");


                } else {
                    return;
                }

                // Only on API levels above 21. Each new packet first clears pending callbacks, so
                // a burst of packets keeps pushing the cycle back. The stop runs 100 ms after the
                // last new packet and the restart 1000 ms after the stop.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    LogUtils.d(TAG, "restarting scan...");

                    mRestartHandler.removeCallbacksAndMessages(null);
                    mRestartHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Stopping through the scanner directly rather than stopScan()
                                // keeps bluetoothLeScanner set, so initBluetooth inside
                                // restartScan reuses it instead of rebuilding it.
                                bluetoothLeScanner.stopScan(scanCallback);
                            } catch (Exception e) {
                                new ExceptionUtils(e);
                            }
                            try {
                                mRestartHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            restartScan(mListener);
                                        } catch (Exception e) {
                                            new ExceptionUtils(e);
                                        }
                                    }
                                }, 1000);
                            } catch (Exception e) {
                                new ExceptionUtils(e);
                            }
                        }
                    }, 100);
                }
            } catch (Exception e) {
                new ExceptionUtils(e);
            }
        }
    };

    @Override
    public boolean initBle() {


        boolean success = true;
        boolean initOk = true;
        try {
            initOk = initBluetoothManager();
            if (!getBluetoothAdapter()) {
                stopScan();
                initOk = false;
            }

            initBluetooth();

            LogUtils.v(TAG, "initBle: result = " + (bluetoothLeScanner != null));
            success = (bluetoothLeScanner != null);
        } catch (Exception e) {
            new ExceptionUtils(e);
            success = initOk;
        }

        return success;

    }

    @Override
    public void startScan(IBLEPacketListener listener, boolean forBonjour) {
        try {
            mNiuAddress = (forBonjour) ? null : SharedPreferencesManager.getNSPController().getBluetoothDeviceAddress();
            LogUtils.v(TAG, "startNewScan: NIU address = " + mNiuAddress);
            restartScan(listener);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void stopScan() {
        try {
            mRestartHandler.removeCallbacksAndMessages(null);
            if (bluetoothLeScanner != null) {
                bluetoothLeScanner.stopScan(scanCallback);
                bluetoothLeScanner = null;
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void restartScan(IBLEPacketListener listener) {
        try {
            setListener(listener);
            if (!initBle()) {
                LogUtils.e(TAG, "restartScan2: initBle() failed.");
                return;
            }

            LogUtils.v(TAG, "restartScan2: initBle() ok.");

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    ExceptionUtils.Companion.logElement("STARTING SCAN");

                                    bluetoothLeScanner.startScan(scanFiltersReconnect, mScanSettings, scanCallback);
                                } catch (Exception e) {
                                    new ExceptionUtils(e);
                                }
                            }
                        }, 1000);

                    } catch (Exception e) {
                        new ExceptionUtils(e);
                    }
                }
            }, 100);

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
}
