/*
 * Routes each item it accepts to one of five behaviours fixed by the type given at construction: 0
 * takes a scan result, 1 and 3 take errors, 2 takes a chosen device and any other value takes an
 * Integer Bluetooth state. Every branch works on the BluetoothServiceV2 it was built with, through
 * its instance fields state, scanSubscription, connectEmitter and serviceState, and through static
 * fields such as buttonStateHandler and bleSdkInterface. Logging calls sit in their own try
 * blocks, with failures passed to a_2.y, so a logging fault does not stop the steps after it.
 */
package app.bluetooth.connection;

import android.bluetooth.BluetoothDevice;

import app.bluetooth.scan.ScanResult;

import app.bluetooth.device.BleDevice;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2;

import app.support.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import connection.ConnectionListener;

import app.button.ButtonStateHandler;

import rxdisposables.DisposableUtils;

import rxfunctions.ItemConsumer;

import rxobservers.CallbackObserver;
import rxobservers.ConsumerObserver;

import scope.ServiceScope;

import state.StateHolder;

import logging.ConnectionStatusInfo;

import text.StringReplacer;
import text.StringUtils;

/**
 * Handles the scan results, scan errors, found buttons and Bluetooth state events of the service.
 */
public final class ScanResultConsumer implements ItemConsumer {
    /**
     * Picks the branch in accept; 0 to 3 have their own cases, and any other value falls to the
     * Bluetooth-state branch.
     */
    public final int type;
    public final BluetoothServiceV2 service;

    public ScanResultConsumer(BluetoothServiceV2 bluetoothServiceV2, int type) {
        this.type = type;
        this.service = bluetoothServiceV2;
    }

    @Override
    public final void accept(Object obj) {

        // The item's runtime class must match the branch (ScanResult, Throwable, BleDevice or
        // Integer); a mismatch throws ClassCastException before any work is done.
        switch (this.type) {
            case 0: {
                ScanResult scanResult = (ScanResult) obj;
                Intrinsics.checkNotNullParameter(scanResult, "scanResult");
                BleDevice device = scanResult.device;
                // scanResult.device is dereferenced outside the try, so a result without a device
                // throws NullPointerException from accept.
                CommonUtils.printLine("FOUND DEVICE " + device.getName(false));
                try {
                    ServiceScope serviceScope = ApplicationMonSherif.appScope;
                    String name = device.getName(false);
                    Object companion = BluetoothServiceV2.Companion;
                    // Only the first two characters of the name are logged
                    String maskedName = "*";
                    if (name != null && name.length() != 0) {
                        if (name.length() >= 2) {
                            // Example: "SHR123" has length 6, so it becomes "SH" plus 4 stars,
                            // "SH****"; a one-character name keeps the default "*", and a null or
                            // empty name logs "N/A".
                            maskedName = StringUtils.take(2, name) + StringReplacer.repeat(name.length() - 2, "*");
                        }
                    } else {
                        maskedName = "N/A";
                    }
                    ConnectionStatusInfo.log("Un objet Bluetooth a été trouvé " + maskedName);
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                }
                String deviceName = device.getName(false);
                // Only names starting with "SHR" are handed to the service's state holder; other
                // devices are just logged, and nothing is passed on while state is null.
                if (deviceName != null && true == StringUtils.startsWith(deviceName, "SHR", false)) {
                    x7.b_2 stateHolder = this.service.state;
                    if (stateHolder != null) {
                        stateHolder.accept(device);
                        return;
                    }
                    return;
                }
                return;
            }
            // Scan error: unlike type 3, connectEmitter is left running, and the error is reported
            // before the scan subscription is disposed.
            case 1: {
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                try {
                    ButtonStateHandler logger = BluetoothServiceV2.buttonStateHandler;
                    if (logger != null) {
                        logger.logInfo("Événement lors du scan Bluetooth...");
                    }
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                }
                io.sentry.config.a_2.z(throwable);
                ConnectionListener connectionListener = BluetoothServiceV2.bleSdkInterface;
                if (connectionListener != null) {
                    connectionListener.onError();
                }
                xc.e_2 scanSubscription = this.service.scanSubscription;
                if (scanSubscription != null) {
                    DisposableUtils.dispose(scanSubscription);
                    return;
                }
                return;
            }
            // Chosen device: both the scan and any pending connect emitter are disposed before
            // connectDevice runs, so the connection starts with scanning stopped.
            case 2: {
                BleDevice deviceFoundEvent = (BleDevice) obj;
                xc.e_2 scanSubscription = this.service.scanSubscription;
                if (scanSubscription != null) {
                    DisposableUtils.dispose(scanSubscription);
                }
                xc.c_2 connectEmitter = this.service.connectEmitter;
                if (connectEmitter != null) {
                    DisposableUtils.dispose(connectEmitter);
                }
                try {
                    ButtonStateHandler logger = BluetoothServiceV2.buttonStateHandler;
                    if (logger != null) {
                        logger.logInfo("Nouveau bouton trouvé lors du scan...");
                    }
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                }
                try {
                    Object companion = BluetoothServiceV2.Companion;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                }
                // serviceState is changed to 1 before the connect call, not after it succeeds.
                this.service.serviceState = 1;
                BluetoothDevice bluetoothDevice = deviceFoundEvent.bluetoothDevice;
                // A device with a null bluetoothDevice makes this check throw
                // NullPointerException, so no connection is attempted.
                Intrinsics.checkNotNullExpressionValue(bluetoothDevice, "getBluetoothDevice(...)");
                BluetoothServiceV2.connectDevice(this.service, bluetoothDevice);
                return;
            }
            // Connect error: the same log and onError as type 1, but both the scan and
            // connectEmitter are disposed first, before the throwable goes to a_2.z.
            case 3: {
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                try {
                    ButtonStateHandler logger = BluetoothServiceV2.buttonStateHandler;
                    if (logger != null) {
                        logger.logInfo("Événement lors du scan Bluetooth...");
                    }
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                }
                xc.e_2 scanSubscription = this.service.scanSubscription;
                if (scanSubscription != null) {
                    DisposableUtils.dispose(scanSubscription);
                }
                xc.c_2 connectEmitter = this.service.connectEmitter;
                if (connectEmitter != null) {
                    DisposableUtils.dispose(connectEmitter);
                }
                io.sentry.config.a_2.z(throwable);
                ConnectionListener connectionListener = BluetoothServiceV2.bleSdkInterface;
                if (connectionListener != null) {
                    connectionListener.onError();
                }
                return;
            }
            default: {
                // Any other type expects an Integer adapter state; a null is printed as "null" and
                // then ignored.
                Integer num = (Integer) obj;
                CommonUtils.printLine("BLUETOOTH EVENT RECEIVED " + num);
                try {
                    try {
                        ButtonStateHandler logger = BluetoothServiceV2.buttonStateHandler;
                        // The log line and the shutdown below each test for 10 on their own, so a
                        // null logger still lets the shutdown run.
                        if (logger != null && num != null && num.intValue() == 10) {
                            logger.logInfo("Le bluetooth s'est éteint...");
                        }
                    } catch (Exception e) {
                        io.sentry.config.a_2.y(e);
                    }
                    // 10 is BluetoothAdapter.STATE_OFF
                    if (num != null && num.intValue() == 10) {
                        // On state 10 the steps run in order: handler onDisconnected,
                        // cleanupMemory, then stopSelf. Each sits in its own try, so one failing
                        // does not skip the rest.
                        try {
                            ButtonStateHandler logger = BluetoothServiceV2.buttonStateHandler;
                            if (logger != null) {
                                logger.onDisconnected();
                            }
                        } catch (Exception e) {
                            io.sentry.config.a_2.y(e);
                        }
                        try {
                            Object companion = BluetoothServiceV2.Companion;
                            this.service.cleanupMemory();
                        } catch (Exception e) {
                            io.sentry.config.a_2.y(e);
                        }
                        try {
                            this.service.stopSelf();
                            return;
                        } catch (Exception e) {
                            io.sentry.config.a_2.y(e);
                            return;
                        }
                    }
                    return;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            }
        }
    }
}
