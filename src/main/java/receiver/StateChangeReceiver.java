package receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Broadcast receiver registered by ApplicationMonSherif for BluetoothAdapter.ACTION_STATE_CHANGED
 * (kind 1). The original body is lost (R8); this one records the adapter's new state and hands on/off to
 * BluetoothConnector.sharedState, the stream that BluetoothConnector (waiting to start the service
 * while Bluetooth is off) and LorbeVikActivity's status rows listen to.
 */
public final class StateChangeReceiver extends BroadcastReceiver {
    public final int kind;

    /** Last adapter state received (BluetoothAdapter.STATE_*), or -1 before the first broadcast. */
    public static volatile int lastAdapterState = -1;

    public StateChangeReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent != null && BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                lastAdapterState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                Log.i("StateChangeReceiver", "Bluetooth adapter state " + lastAdapterState);
                if (lastAdapterState == BluetoothAdapter.STATE_ON || lastAdapterState == BluetoothAdapter.STATE_OFF) {
                    app.bluetooth.permission.BluetoothConnector.sharedState.accept(lastAdapterState == BluetoothAdapter.STATE_ON);
                }
            }
        } catch (Exception e) {
            Log.e("StateChangeReceiver", "onReceive", e);
        }
    }
}
