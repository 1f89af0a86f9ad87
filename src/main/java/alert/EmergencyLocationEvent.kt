package alert

import android.media.MediaRecorder

/** Info listener of CallRecorder's MediaRecorder: when the 30-minute cap is reached, the session stops. */
class EmergencyLocationEvent : MediaRecorder.OnInfoListener {
    override fun onInfo(mr: MediaRecorder?, what: Int, extra: Int) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            CallRecorder.stop()
        }
    }
}
