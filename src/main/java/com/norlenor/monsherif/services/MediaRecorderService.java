/*
 * Forwards each perform start to the media recorder controller held by the AppManager singleton,
 * so any recording state lives in that controller rather than in this service. Other actions and
 * null intents are ignored, and every start returns START_STICKY.
 */
package com.norlenor.monsherif.services;

import android.content.Intent;
import android.os.IBinder;

import com.norlenor.monsherif.singletons.AppManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;
import com.norlenor.monsherifv2.lib.services.BluetoothService;

public class MediaRecorderService extends BaseService {

    /**
     * *********************************************** Constants **************************************************************
     */
    private final String TAG = getClass().getSimpleName();

    public MediaRecorderService() {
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
                    // The service does not call stopSelf, so it stays running after the call; a
                    // controller failure is passed to ExceptionUtils and START_STICKY is still
                    // returned.
                    AppManager.getInstance(getApplication()).getMediaRecorderController().startAndStopMediaRecorder();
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
