/*
 * Shares two stateless instances as Rx-style callbacks. Used as a predicate, test keeps scan
 * results whose device reports a non-empty name. Used as a consumer, accept hands any throwable to
 * io.sentry.config.a_2.z. The two constants behave the same, so either could fill either role.
 */
package app.bluetooth.connection;

import app.bluetooth.scan.ScanResult;

import app.bluetooth.device.BleDevice;

import oh.d_2;

import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2;

import kotlin.jvm.internal.Intrinsics;

import rxfunctions.ItemConsumer;
import rxfunctions.ItemPredicate;

public final class BluetoothFilters implements ItemPredicate, ItemConsumer {
    public static final BluetoothFilters NAME_FILTER = new BluetoothFilters();

    public static final BluetoothFilters ERROR_LOGGER = new BluetoothFilters();

    /**
     * Reads the static gattConnection of BluetoothServiceV2 on each call; a null connection or any
     * exception during the check gives false.
     */
    public static boolean isConnected() {
        boolean z;
        try {
            d_2 button = BluetoothServiceV2.gattConnection;
            if (button != null) {
                z = button.c.y();
            } else {
                z = false;
            }
            return z;
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
            return false;
        }
    }

    @Override
    public void accept(Object obj) {
        Throwable it = (Throwable) obj;

        Intrinsics.checkNotNullParameter(it, "it");
        io.sentry.config.a_2.z(it);
    }

    /** Keeps only the scan results whose device has a name. */
    @Override
    public boolean test(Object obj) {
        ScanResult it = (ScanResult) obj;

        Intrinsics.checkNotNullParameter(it, "it");
        BleDevice device = it.device;
        String name = null;
        if (device != null) {
            name = device.getName(false);
        }
        // A null name and an empty name both fail.
        if (name != null && name.length() != 0) {
            return true;
        }
        return false;
    }
}
