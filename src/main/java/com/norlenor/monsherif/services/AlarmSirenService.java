/*
 * Reacts to a button-event intent by looking up the alarm stored for that event. It then tells the
 * app's music controller to start or stop playing according to the alarm's kind. A null intent or
 * one with another action does nothing, and the service asks the system to restart it after it is
 * killed.
 */
package com.norlenor.monsherif.services;

import android.content.Intent;
import android.os.IBinder;

import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherif.modals.database.DBAlarm;
import com.norlenor.monsherif.singletons.AppManager;
import com.norlenor.monsherif.singletons.DBManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherifv2.lib.services.BluetoothService;

public class AlarmSirenService extends BaseService {

    private final String TAG = getClass().getSimpleName();

    public IBinder onBind(Intent intent) { return null; }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try
        {
            super.onStartCommand(intent, flags, startId);

            // Check if action is the right one
            if (intent != null && BluetoothService.Companion.getACTION_PERFORM().equals(intent.getAction())) {

                // A missing extra yields 0, and the lookup then searches for button_event_id "0".
                long buttonEventId;
                // Get identifier of event
                buttonEventId = intent.getLongExtra(BluetoothService.Companion.getBUTTON_EVENT_ID(), 0);

                // Create controller to retrieve data from databse
                CrudController crudController = DBManager.getInstance(getApplication()).crudController();

                // Try to get informations of DBAlarm from database
                DBAlarm dbAlarm = (DBAlarm) crudController.get("button_event_id",
                        String.valueOf(buttonEventId), crudController.getHelper().getAlarmDao(), DBAlarm.class);

                // Start or stop playing, according to kind
                AppManager.getInstance(getApplication()).getMusicController().startOrStopPlaying(dbAlarm.getKind());
            }
        }
        catch (Exception ex)
        {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }

        // START_STICKY lets the system recreate the service after it is killed, possibly with a
        // null intent, which the check above ignores.
        return START_STICKY;
    }
}
