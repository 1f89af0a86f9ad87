/*
 * Mirrors the device's location mode into the app; on each mode-changed broadcast it reads the
 * current secure setting rather than the intent extras. Each of the three enabled modes posts a
 * GPS-enabled event, requests LOW background location updates and hides the location notification.
 * Turning location off clears the saved Bluetooth device and the MonSherif preference, posts a
 * GPS-disabled event, queues the notification on the main looper and posts a settings-changed
 * event.
 */
package com.norlenor.monsherif.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherif.utils.EventBusEvents;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.NotificationUtils;
import com.norlenor.monsherifv2.lib.EventBusMessages;
import com.norlenor.monsherifv2.lib.location.BackgroundLocationProvider;
import com.norlenor.monsherifv2.lib.location.LocationUpdateType;

import org.greenrobot.eventbus.EventBus;

public class LocationReceiver extends BroadcastReceiver {

    /**
     * Id shared by the display on LOCATION_MODE_OFF and the hide in the enabled modes, so
     * re-enabling location targets the notice shown when it went off; distinct from
     * BluetoothReceiver's 1.
     */
    private static final int NOTIFICATION_LOCATION = 2;

    @Override
    public void onReceive(final Context context, Intent intent) {

        try{
            if (LocationManager.MODE_CHANGED_ACTION.equals(intent.getAction())){
                // getInt without a default throws SettingNotFoundException when the setting is
                // absent; the outer catch absorbs it and nothing is posted. A mode value outside
                // the four cases also does nothing.
                switch (android.provider.Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE)) {
                    case Settings.Secure.LOCATION_MODE_BATTERY_SAVING:
                        try{
                            EventBus.getDefault().post(new EventBusEvents.EventBusOnGpsEnabled());
                        }catch (Exception e){
                            new ExceptionUtils(e);
                        }
                        // Every enabled mode, high accuracy included, requests LOW. Only the event
                        // post above is guarded, so if this call throws, the hide below is skipped
                        // and the outer catch handles it.
                        BackgroundLocationProvider.Companion.requestLocationUpdateType(LocationUpdateType.LOW);
                        NotificationUtils.hideNotification(context, NOTIFICATION_LOCATION);
                        break;
                    case Settings.Secure.LOCATION_MODE_OFF:
                        try{
                            // The inner try blocks keep each step independent: a preference
                            // failure still lets the disabled event, the notification and the
                            // settings-changed event go out.
                            try{
                                SharedPreferencesManager.getNSPController().removeBluetoothDevice();
                                SharedPreferencesManager.getNSPController().putMonSherif(false);
                            }catch (Exception e){
                                new ExceptionUtils(e);
                            }

                            try{
                                EventBus.getDefault().post(new EventBusEvents.EventBusOnGpsDisabled());
                            }catch (Exception e){
                                new ExceptionUtils(e);
                            }
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    try{
                                        NotificationUtils.displayNotification(context, context.getString(R.string.location_notif_title), context.getString(R.string.location_notif_body), NOTIFICATION_LOCATION);
                                    }catch (Exception e){
                                        new ExceptionUtils(e);
                                    }
                                }
                            });
                            // Unlike BluetoothReceiver, this receiver posts settings-changed only
                            // when location is switched off, never on re-enable.
                            EventBus.getDefault().post(new EventBusMessages.Companion.EventBusOnSettingsChanged());
                        }catch (Exception e){
                            new ExceptionUtils(e);
                        }
                        break;
                    case Settings.Secure.LOCATION_MODE_SENSORS_ONLY:
                        try{
                            EventBus.getDefault().post(new EventBusEvents.EventBusOnGpsEnabled());
                        }catch (Exception e){
                            new ExceptionUtils(e);
                        }
                        BackgroundLocationProvider.Companion.requestLocationUpdateType(LocationUpdateType.LOW);
                        NotificationUtils.hideNotification(context, NOTIFICATION_LOCATION);
                        break;
                    case Settings.Secure.LOCATION_MODE_HIGH_ACCURACY:
                        try{
                            EventBus.getDefault().post(new EventBusEvents.EventBusOnGpsEnabled());
                        }catch (Exception e){
                            new ExceptionUtils(e);
                        }
                        BackgroundLocationProvider.Companion.requestLocationUpdateType(LocationUpdateType.LOW);
                        NotificationUtils.hideNotification(context, NOTIFICATION_LOCATION);
                        break;
                }
            }
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }
}
