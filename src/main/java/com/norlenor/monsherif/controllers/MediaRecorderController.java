package com.norlenor.monsherif.controllers;

import android.content.Context;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.SurfaceHolder;
import android.widget.Toast;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.controller.BasePictureMediaController;
import com.norlenor.monsherif.base.fragment.MediaBaseFragment;
import com.norlenor.monsherif.helpers.HelperCamera;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;
import com.norlenor.monsherif.utils.Utils.ToastUtils;

import java.io.IOException;

/**
 * Toggles video recording. Configuration happens on the toggle call, but prepare() and start()
 * wait for surfaceCreated, so recording begins only once the preview surface exists.
 */
public class MediaRecorderController extends BasePictureMediaController implements SurfaceHolder.Callback {


    /* VARIABLES */
    private MediaRecorder mMediaRecorder;
    private final String TAG = this.getClass().getSimpleName();
    private boolean isRecording = false;

    /* CONSTRUCTOR */

    public MediaRecorderController(Context context) {
        super(context);
        // Registers this object as the surface callback, so the surface lifecycle drives
        // prepare/start and release.
        mCallback = this;
    }

    /* METHODS */

    public void startAndStopMediaRecorder() {
        try {
            // isRecording becomes true only after start() succeeds, so a failed start leaves the
            // next toggle on the setup branch.
            if (isRecording) {
                try {
                    stopMediaRecorder();
                } catch (RuntimeException e) {
                    Log.d(TAG, "RuntimeException: stop() is called immediately after start()");
                }

                try {
                    ToastUtils.Companion.showToast(getContext(), R.string.toast_stop_recording_video, Toast.LENGTH_LONG);
                } catch (Exception ex) {
                    new ExceptionUtils(ex);
                }
                releaseMediaAndCamera();
                MediaBaseFragment.notifyViewPagerDataSetChanged();
            } else {
                // Order matters: the recorder must exist and be fully configured before
                // surfaceCreated calls prepare() on it.
                init();
                initMediaRecorder();
                initSurfaceView();
                prepareMediaRecordder();
            }
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    public void startMediaRecorder() {
        try {
            mMediaRecorder.start();
            isRecording = true;
        } catch (Exception ex) {
            new ExceptionUtils(ex);
            releaseMediaAndCamera();
        }
    }

    public void stopMediaRecorder() {
        try {
            mMediaRecorder.stop();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    public void releaseMediaAndCamera() {
        try {
            releaseMediaRecorder();
            // Also covers the case where the recorder was already null and releaseMediaRecorder
            // did not relock the camera.
            mCamera.lock();
            isRecording = false;
            releaseCamera();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    public void releaseMediaRecorder() {
        try {
            if (mMediaRecorder != null) {
                mMediaRecorder.reset();   // clear recorder configuration
                mMediaRecorder.release(); // release the recorder object
                mMediaRecorder = null;
                mCamera.lock();           // lock camera for later use
            }
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    public void initMediaRecorder() {
        try {
            mMediaRecorder = new MediaRecorder();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    public void prepareMediaRecordder() {
        try {
            if (mCamera == null) {
                init();
            }
            // The camera must be unlocked before setCamera so MediaRecorder can take it over;
            // releaseMediaRecorder locks it again.
            mCamera.unlock();
            mMediaRecorder.setCamera(mCamera);
            // Tags the file as rotated 90 degrees so players show it upright; the frames
            // themselves are not rotated.
            mMediaRecorder.setOrientationHint(90);
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mMediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_TIME_LAPSE_HIGH));
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mMediaRecorder.setOutputFile(HelperCamera.getOutputMediaFile(2).toString());
            mMediaRecorder.setPreviewDisplay(mHolder.getSurface());
            // Reaching this limit fires MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, which mInfo
            // handles.
            mMediaRecorder.setMaxDuration(600000); // Set max duration 600 sec (10 min)
            mMediaRecorder.setOnInfoListener(mInfo);
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    /**
     * SURFACE VIEW
     */

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // prepare() must follow the configuration in prepareMediaRecordder and precede
            // start(). On failure the recorder is released and isRecording stays false.
            mMediaRecorder.prepare();
            startMediaRecorder();
            if (!isRecording) {
                return;
            }
            try {
                ToastUtils.Companion.showToast(getContext(), R.string.toast_start_recording_video, Toast.LENGTH_LONG);
            } catch (Exception ex) {
                new ExceptionUtils(ex);
            }
        } catch (IllegalStateException e) {
            try {
                LogUtils.d(TAG, "IllegalStateException preparing MediaRecorder: " + e.getMessage());
                releaseMediaRecorder();
            } catch (Exception ex) {
                new ExceptionUtils(ex);
            }
        } catch (IOException e) {
            try {
                LogUtils.d(TAG, "IOException preparing MediaRecorder: " + e.getMessage());
                releaseMediaRecorder();
            } catch (Exception ex) {
                new ExceptionUtils(ex);
            }
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        try {
            // When the surface goes away, recording ends and the camera is freed, whatever the
            // toggle state.
            releaseMediaAndCamera();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    /**
     * LISTENER
     */

    MediaRecorder.OnInfoListener mInfo = new MediaRecorder.OnInfoListener() {
        public void onInfo(MediaRecorder mr, int what, int extra) {
            // Only the max-duration event is acted on; every other info code is ignored.
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                try {
                    Log.v("VIDEOCAPTURE", "Maximum Duration Reached");
                    releaseMediaAndCamera();
                    try {
                        ToastUtils.Companion.showToast(getContext(), R.string.toast_recording_max_duration_video_reached, Toast.LENGTH_LONG);
                    } catch (Exception ex) {
                        new ExceptionUtils(ex);
                    }
                } catch (Exception ex) {
                    new ExceptionUtils(ex);
                }
            }
        }
    };
}
