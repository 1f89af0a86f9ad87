package com.norlenor.monsherif.controllers;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.controller.BaseController;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.Utils.ToastUtils;

/**
 * Plays a looping raw sound at the music stream's maximum volume, and puts the volume back when
 * playback stops.
 */
public class MusicController extends BaseController {


    /*
    * CONSTANTS
    * */

    // debugging
    private static final boolean LOCAL_DEBUG = false;

    private static final String TAG = "MusicController";




    /*
    * VARIABLES
    * */


    /*
    * ALARM MANAGER
    * */
    private AudioManager mAudioManager;
    private static final int STREAM_TYPE = AudioManager.STREAM_MUSIC;
    /**
     * Captured once, in the constructor. stopPlaying restores this value, not the volume in effect
     * when playback started.
     */
    private int mOrigionalVolume;
    private int mMaxVolume;

    /* SOUND  */
    public MediaPlayer mp;
    private Handler mStopHandler;
    private Runnable mStopRunnable;

    /* TONE */
    private int mAlarmId;


    /*
    * CONSTRUCTOR
    * */


    public MusicController(Context context) {
        super(context);
        try {
            mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            mOrigionalVolume = mAudioManager.getStreamVolume(STREAM_TYPE);
            mMaxVolume = mAudioManager.getStreamMaxVolume(STREAM_TYPE);

            // debug
            Log.d(TAG, String.format("volumes: original=%d max=%d", mOrigionalVolume, mMaxVolume));
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }


    /*
    *
    * METHODS
    *
    * */


    /**
     * SOUND
     */


    public void startPlaying(int id) { // id of a raw sound resource
        try {
            if (mp != null) {
                // Any earlier player is stopped first, so only one player exists and its volume
                // restore runs.
                stopPlaying();
            }
            mp = MediaPlayer.create(getContext(), id);
            try {
                // set audio to full volume.
                mAudioManager.setStreamVolume(STREAM_TYPE, mMaxVolume, 0);
            } catch (Exception e) {
                new ExceptionUtils(e);
            }
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setLooping(true);
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    try {
                        player.start();
                    } catch (Exception ex) {
                        new ExceptionUtils(ex);
                    }
                }
            });
            // Stop by timer
            if (mStopHandler == null) {
                mStopHandler = new android.os.Handler();
            }
            android.os.Handler myHandler = mStopHandler;
            if (mStopRunnable != null) {
                myHandler.removeCallbacks(mStopRunnable);
            }
            // Stops playback after 600000 ms (10 min). An earlier pending timer is cancelled first,
            // so only the latest playback is stopped by it.
            myHandler.postDelayed(mStopRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        stopPlaying();
                    } catch (Exception ex) {
                        new ExceptionUtils(ex);
                    }
                }
            }, 600000);// 10 min
        } catch (
                Exception e
                )

        {
            new ExceptionUtils(e);
        }

    }


    public void stopPlaying() {
        // Original volume
        try {
            // Volume is restored whenever a player exists; release() runs either way.
            if (mp != null) {
                // restore the original volume.
                mAudioManager.setStreamVolume(STREAM_TYPE, mOrigionalVolume, 0);
            }
        } catch (Exception e) {
        }

        try {
            release();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }


    private void release() {
        try {
            if (mp != null) {
                try {
                    mp.stop();
                    mp.release();
                } finally {
                    // Cleared in finally, so mp is null even when stop() or release() throws.
                    mp = null;
                }
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }


    public void startOrStopPlaying(String soundName) {
        try {
            if (soundName == null) {
                soundName = "alarm_sound";
            }

            // getIdentifier returns 0 when no raw resource has this name.
            mAlarmId = getContext().getResources().getIdentifier(soundName, "raw", getContext().getPackageName());
            // Toggle: stops if playing, otherwise starts the named sound.
            if (mp != null && mp.isPlaying()) {
                stopPlaying();
                try {
                    ToastUtils.Companion.showToast(getContext(), R.string.toast_end_alarm, Toast.LENGTH_LONG);
                } catch (Exception ex) {
                    new ExceptionUtils(ex);
                }
            } else {
                startPlaying(mAlarmId);
                try {
                    ToastUtils.Companion.showToast(getContext(), R.string.toast_start_alarm, Toast.LENGTH_LONG);
                } catch (Exception ex) {
                    new ExceptionUtils(ex);
                }
            }
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }



}
