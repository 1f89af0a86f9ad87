/*
 * One click listener class serves three actions of LorbeVikActivity, chosen by the mode given at
 * construction. Mode 0 opens the system location settings, 1 switches Bluetooth on if it is off,
 * and any other value asks the activity to close through onCloseRequested. Failures in the first
 * two actions are caught and passed to a_2.y, so the click does not propagate them.
 */
package app.lorbevik.listeners;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;

import runtime.Intrinsics;

import com.norlenor.sherif.ui.lorbevik.LorbeVikActivity;

public final class LorbeVikClickListener implements View.OnClickListener {
    public final LorbeVikActivity activity;
    public final int mode;

    public LorbeVikClickListener(LorbeVikActivity lorbeVikActivity, int i) {
        this.mode = i;
        this.activity = lorbeVikActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        LorbeVikActivity activity = this.activity;
        switch (mode) {
            case 0:
                try {
                    // This throws if no activity handles the settings action; the catch below
                    // takes it.
                    activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                    return;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            case 1:
                panelOpen$lambda$13(activity, view);
                return;
            default:
                LatestProcess$lambda$16(activity, view);
                return;
        }
    }

    private static final void panelOpen$lambda$13(LorbeVikActivity lorbeVikActivity, View view) {
        try {
            BluetoothAdapter bluetoothAdapter2 = lorbeVikActivity.bluetoothAdapter;
            // A null adapter never reaches isEnabled, because the helper call, or the throw null
            // after it, raises an exception first.
            if (bluetoothAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bluetoothAdapter");
                throw null;
            }
            if (!bluetoothAdapter2.isEnabled()) {
                BluetoothAdapter bluetoothAdapter3 = lorbeVikActivity.bluetoothAdapter;
                if (bluetoothAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bluetoothAdapter");
                    throw null;
                }
                // enable is called only when the adapter reports it is disabled, so a click while
                // Bluetooth is already on does nothing.
                bluetoothAdapter3.enable();
            }
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    private static final void LatestProcess$lambda$16(LorbeVikActivity lorbeVikActivity, View view) {
        lorbeVikActivity.onCloseRequested();
    }
}
