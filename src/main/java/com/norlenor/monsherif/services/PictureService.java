/*
 * Takes a picture on each perform start by handing the request to the picture controller held by
 * the AppManager singleton; other actions and null intents are ignored, and every start returns
 * START_STICKY.
 */
package com.norlenor.monsherif.services;

import android.content.Intent;
import android.os.IBinder;

import com.norlenor.monsherif.singletons.AppManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;
import com.norlenor.monsherifv2.lib.services.BluetoothService;

public class PictureService extends BaseService {

    /**
     * *********************************************** Constants **************************************************************
     */
    private final String TAG = getClass().getSimpleName();


    public PictureService() {
        // Do nothing
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try {
            super.onStartCommand(intent, flags, startId);

            LogUtils.d(TAG, "onStartCommand() " + hashCode());
            // only proceed if intent is valid and refer to the perform intent
            if (intent != null && BluetoothService.Companion.getACTION_PERFORM().equals(intent.getAction())) {
                try {
                    // The service itself is passed as the context; it does not stop itself here,
                    // and a failure in the controller is passed to ExceptionUtils without changing
                    // the return value.
                    AppManager.getInstance(getApplication()).getPictureController().takePicture(this);
                } catch (Exception e) {
                    new ExceptionUtils(e);
                }
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return START_STICKY;


    }


}
