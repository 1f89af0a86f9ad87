/*
 * Toggles a microphone recording each time the service is started with the perform action: the
 * first such start builds, prepares and starts a MediaRecorder, and the next one stops and
 * releases it. The myAudioRecorder field carries that state between starts, so the order of
 * perform intents decides whether recording begins or ends. After a stop it shows a success toast
 * if stop worked, asks the media fragments to refresh, and stops the service. Every path returns
 * START_STICKY.
 */
package com.norlenor.monsherif.services;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.IBinder;
import android.widget.Toast;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.fragment.MediaBaseFragment;
import com.norlenor.monsherif.helpers.HelperCamera;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.Utils.ToastUtils;
import com.norlenor.monsherifv2.lib.TypeMessage;
import com.norlenor.monsherifv2.lib.UserAlert;
import com.norlenor.monsherifv2.lib.services.BluetoothService;

public class DictaphoneService extends BaseService {


    private final String TAG = getClass().getSimpleName();
    /**
     * Null while idle and set while recording; onStartCommand reads it to choose between starting
     * and stopping.
     */
    private MediaRecorder myAudioRecorder;

    public DictaphoneService() {
        // Do nothing
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try {
            super.onStartCommand(intent, flags, startId);

            // only proceed if intent is valid and refer to the perform intent
            if (intent != null && BluetoothService.Companion.getACTION_PERFORM().equals(intent.getAction())) {

                if (myAudioRecorder == null) {
                    try {
                        // The setters run in the order MediaRecorder requires: audio source, then
                        // output format, then encoder and output file; the 600000 ms cap ends
                        // recording after ten minutes.
                        myAudioRecorder = new MediaRecorder();

                        myAudioRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                        myAudioRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                        myAudioRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                        myAudioRecorder.setOutputFile(HelperCamera.getOutputMediaFile(3).toString());
                        myAudioRecorder.setMaxDuration(600000);
                    } catch (Exception e) {
                        new ExceptionUtils(e);
                        // The recorder may be only partly configured here, so it is released and
                        // cleared, and the next perform start tries again from scratch.
                        if (myAudioRecorder != null) myAudioRecorder.release();
                        myAudioRecorder = null;
                        return START_STICKY;
                    }
                    try {
                        myAudioRecorder.prepare();
                    } catch (Exception e) {
                        new ExceptionUtils(e);
                        myAudioRecorder.release();
                        myAudioRecorder = null;
                        return START_STICKY;
                    }
                    try {
                        myAudioRecorder.start();
                    } catch (Exception e) {
                        new ExceptionUtils(e);
                        myAudioRecorder.release();
                        myAudioRecorder = null;
                        return START_STICKY;
                    }
                    try {
                        UserAlert.Companion.getInstance().showInformationAtCurrentUserWith(getString(R.string.toast_start_recording_audio),  this, TypeMessage.SUCCESS);
                    } catch (Exception ignored) {

                    }
                } else {

                    // Stays true unless stop throws, which MediaRecorder does when no valid audio
                    // was captured, for example when stop follows start almost at once; it gates
                    // the success toast.
                    boolean recorded = true;
                    try {
                        myAudioRecorder.stop();
                    } catch (Exception e) {
                        recorded = false;
                        new ExceptionUtils(e);
                    }
                    try {
                        // Release runs even after a failed stop so the microphone is freed; the
                        // field is then cleared so the next perform start records a new file.
                        myAudioRecorder.release();
                    } catch (Exception e) {
                        new ExceptionUtils(e);
                    }

                    myAudioRecorder = null;
                    if (recorded) {
                        ToastUtils.Companion.showToast(this, R.string.toast_audio_successfully_recorded, Toast.LENGTH_LONG);
                    }
                    //  Refresh media records in existing UI
                    try {
                        MediaBaseFragment.notifyViewPagerDataSetChanged();
                    } catch (Exception e) {
                        new ExceptionUtils(e);
                    }

                    try {
                        stopSelf();
                    } catch (Exception e) {
                        new ExceptionUtils(e);
                    }
                }
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return START_STICKY;


    }

}
