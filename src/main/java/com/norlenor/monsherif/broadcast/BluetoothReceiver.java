/*
 * Keeps stored settings, event-bus subscribers and a user notification in step with the Bluetooth
 * adapter's state. When the adapter turns off, it clears the saved Bluetooth device, sets the
 * MonSherif preference to false, posts a disabled event and queues a notification. Turning on
 * posts an enabled event, and starting to turn on hides that notification. Every state-change
 * broadcast, whatever the state, ends with a settings-changed event.
 */
package com.norlenor.monsherif.broadcast;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.interfaces.IBLEPacketListener;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherif.utils.EventBusEvents;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.NotificationUtils;
import com.norlenor.monsherifv2.lib.EventBusMessages;

import org.greenrobot.eventbus.EventBus;

public class BluetoothReceiver extends BroadcastReceiver {

    private final String TAG = getClass().getSimpleName();

    /**
     * Notification id passed to both displayNotification and hideNotification, so the hide on
     * STATE_TURNING_ON targets the notice shown on STATE_OFF; LocationReceiver uses 2 for its own
     * notice.
     */
    private static final int NOTIFICATION_BLUETOOTH = 1;

    private IBLEPacketListener mIblePacketListener;

    /**
     * The system needs a public no-argument constructor to create a receiver declared in the
     * manifest; with this one the listener field stays null.
     */
    public BluetoothReceiver() {
    }

    public BluetoothReceiver(IBLEPacketListener iblePacketListener){
        this.mIblePacketListener = iblePacketListener;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {

        try {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {

                // A missing extra yields BluetoothAdapter.ERROR, which matches no case, as does
                // STATE_TURNING_OFF; for those only the settings-changed event below is posted.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        try {
                            // Each step has its own try, so a failure while clearing preferences
                            // still lets the disabled event post and the notification be queued.
                            try{
                                SharedPreferencesManager.getNSPController().removeBluetoothDevice();
                                SharedPreferencesManager.getNSPController().putMonSherif(false);
                            }catch (Exception e){
                                new ExceptionUtils(e);
                            }

                            try{
                                EventBus.getDefault().post(new EventBusEvents.EventBusOnBluetoothDisabled());
                            }catch (Exception e){
                                new ExceptionUtils(e);
                            }
                            // The display is queued on the main looper and guarded inside the
                            // runnable, so an exception there is caught by that inner try rather
                            // than the surrounding catch, which has already finished.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    try{
                                        NotificationUtils.displayNotification(context, context.getString(R.string.bluetooth_notif_title), context.getString(R.string.bluetooth_notif_body), NOTIFICATION_BLUETOOTH);
                                    }catch (Exception e){
                                        new ExceptionUtils(e);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            new ExceptionUtils(e);
                        }
                        break;
                    case BluetoothAdapter.STATE_ON:
                        try{
                            EventBus.getDefault().post(new EventBusEvents.EventBusOnBluetoothEnabled());
                        }catch (Exception e){
                            new ExceptionUtils(e);
                        }
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        NotificationUtils.hideNotification(context, NOTIFICATION_BLUETOOTH);
                        break;
                }
                // Sits outside the switch, so it fires for every state value, including
                // TURNING_OFF and ERROR.
                EventBus.getDefault().post(new EventBusMessages.Companion.EventBusOnSettingsChanged());
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
}
