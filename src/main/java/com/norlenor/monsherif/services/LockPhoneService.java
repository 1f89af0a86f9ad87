/*
 * Locks the screen and can wipe the device when started with the perform action, using settings
 * stored for each button event. onStartCommand reads the button event id from the intent and
 * fetches the database controller into fields. checkLockWipePrefs then loads the matching DBLock
 * record and calls lockDevice and wipeData according to its flags. Both actions go through
 * DevicePolicyManager.
 */
package com.norlenor.monsherif.services;

import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.os.IBinder;

import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherif.modals.database.DBLock;
import com.norlenor.monsherif.singletons.DBManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;
import com.norlenor.monsherifv2.lib.services.BluetoothService;

public class LockPhoneService extends BaseService {

    /**
     * *********************************************** Constants **************************************************************
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Taken from the intent extra, defaulting to 0 when absent; used as the button_event_id key
     * for the DBLock lookup.
     */
    private long mButtonEventId;
    private CrudController mCrudController;

    public LockPhoneService() {
        // Do nothing
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try {
            super.onStartCommand(intent, flags, startId);

            LogUtils.d(TAG, "onStartCommand() " + hashCode());
            // only proceed if intent is valid and refer to the perform intent
            if (intent != null && BluetoothService.Companion.getACTION_PERFORM().equals(intent.getAction())) {

                try {
                    // prepare class globals
                    mButtonEventId = intent.getLongExtra(BluetoothService.Companion.getBUTTON_EVENT_ID(), 0);
                    mCrudController = DBManager.getInstance(getApplication()).crudController();
                } catch (Exception e) {
                    new ExceptionUtils(e);
                }
                checkLockWipePrefs();
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return START_STICKY;


    }

    //  ********************************************************************************************
    //  ************************************************************************** Wiping data
    //  *********** Lock or wipe device if needed

    private void checkLockWipePrefs() {

        try {
            // The id is compared as a string against the button_event_id column; a lookup that
            // throws, or a null record, ends the method in the catch before any action or
            // stopSelf.
            DBLock lock = (DBLock) mCrudController.get("button_event_id", String.valueOf(mButtonEventId), mCrudController.getHelper().getLockDao(), DBLock.class);

            // Handle the lock param for this button
            if (lock.getBlock()) {
                // Lock runs before wipe, and both run when both flags are set.
                lockDevice();
            }


            // Handle the wipe param for this button
            if (lock.getWipe()) {
                wipeData();
            }
            // lockDevice and wipeData catch their own exceptions, so stopSelf is still reached
            // when either action fails.
            stopSelf();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    private void lockDevice() {
        try {

            DevicePolicyManager dpm = (DevicePolicyManager) getSystemService(DEVICE_POLICY_SERVICE);
            // lockNow and wipeData need the app to be an active device administrator; otherwise
            // DevicePolicyManager throws a SecurityException, which is caught here.
            dpm.lockNow();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    private void wipeData() {
        try {
            DevicePolicyManager dpm = (DevicePolicyManager) getSystemService(DEVICE_POLICY_SERVICE);
            // Flags 0 asks for no extra wipe options such as wiping external storage.
            dpm.wipeData(0);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
}
