/*
 * Receiver that asks the default Bluetooth adapter to turn on for any value it receives, ignoring
 * the value; BluetoothConnector attaches its single INSTANCE to the listening stream.
 */
package app.bluetooth.permission;

import android.bluetooth.BluetoothAdapter;

import app.support.CommonUtils;

import io.sentry.config.ExceptionLogger;

import reactive.Receiver;

public final class BluetoothEnableConsumer implements Receiver {

    public static final BluetoothEnableConsumer INSTANCE = new BluetoothEnableConsumer();

    @Override
    public final void accept(Object it) {
        try {
            CommonUtils.printLine("WILL LISTEN FOR BLUETOOTH ON SUBSCRIBED");
            
            // enable() only starts the switch and returns at once; any exception is reported, not
            // thrown.
            BluetoothAdapter.getDefaultAdapter().enable();
        } catch (Exception e) {
            ExceptionLogger.report(e);
        }
    }
}
