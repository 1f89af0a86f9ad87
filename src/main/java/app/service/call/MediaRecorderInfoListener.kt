package app.service.call

import android.media.MediaRecorder
import app.alarm2.AudioAlarmController
import com.norlenor.sherif.library.service.BluetoothProServiceEngine

/**
 * Info listener of the alert recordings: when the recorder reaches its maximum duration, the
 * recording is stopped and saved by its owner (kind 0: the pro engine, 1: AudioAlarmController).
 */
class MediaRecorderInfoListener(private val kind: Int, private val owner: Any) : MediaRecorder.OnInfoListener {
    override fun onInfo(mr: MediaRecorder?, what: Int, extra: Int) {
        if (what != MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) return
        try {
            when (kind) {
                0 -> (owner as BluetoothProServiceEngine).stopRecording()
                else -> (owner as AudioAlarmController).stopRecording()
            }
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }
}
