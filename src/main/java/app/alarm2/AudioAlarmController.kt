package app.alarm2

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import app.account.AccountRepository
import app.notification.MessageType
import records.RecordManager
import app.service.call.MediaRecorderInfoListener
import app.support.CommonUtils
import com.norlenor.sherif.shared.recordsync.RecordSync
import app.sync.SyncHelper
import app.task.AutoStopTask
import app.util.AppUtils
import com.bumptech.glide.f_2
import com.norlenor.sherif.R
import io.sentry.config.a_2
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class AudioAlarmController(private val application: Application, private val userRepository: AccountRepository, val roomRecordRepository: RecordManager, val recordSync: RecordSync) {

    /**
     * Null whenever no alarm is active; releaseAlarm() always resets it, even if stop() throws.
     */
    var player: MediaPlayer? = null
    var recorder: MediaRecorder? = null
    private var alarmResId: Int = 0
    private var audioManager: AudioManager? = null
    private var mMaxVolume = 0

    init {
        try {
            audioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC) 
            mMaxVolume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        } catch (ex: Exception) {
            a_2.y(ex)
        }

    }


    /**
     * Each step has its own try, so a failing stop() still lets release and the record sync run.
     * The success message is shown only when stop() succeeded.
     */
    fun stopRecording() {
        try {

            var recorded = false
            try {
                recorder?.stop()
                recorded = recorder != null
            } catch (ex: Exception) {
                a_2.y(ex)
            }
            try {
                recorder?.release()
            } catch (ex: Exception) {
                a_2.y(ex)
            }
            // Cleared so a repeated stopRecording() reaches only null-safe calls and does nothing
            // to the old recorder.
            recorder = null

            if (recorded) try {
                f_2.v().showMessage(application.getString(R.string.toast_audio_successfully_recorded), application, MessageType.SUCCESS)
            } catch (ex: Exception) {
                a_2.y(ex)
            }
            try {
                SyncHelper.syncRecords(userRepository, roomRecordRepository, recordSync)
            } catch (ex: Exception) {
                a_2.y(ex)
            }


        } catch (ex: Exception) {
            a_2.y(ex)
        }
    }

    fun startRecording() {
        try {
            try {

                recorder = MediaRecorder()
                recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
                recorder?.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

                // The timestamp is only accurate to the minute, so the random UUID keeps two
                // recordings started in the same minute from sharing a file name.
                var fileName = "SOUND_${SimpleDateFormat("ddMMyyyy_HHmm").format(Date())}${UUID.randomUUID()}.mp3"

                val outputFile = File(AppUtils.getMp3Directory(application, userRepository), fileName).toString()
                recorder?.setOutputFile(outputFile)
                recorder?.setOnInfoListener(MediaRecorderInfoListener(1, this))
                // 30 * 60 * 1_000 = 1,800,000 ms, so recording is capped at 30 minutes and the
                // info listener is notified when the cap is reached.
                recorder?.setMaxDuration(30 * 60 * 1_000)


                // The record row is created before prepare() and start() run, so it exists
                // whatever those calls do.
                roomRecordRepository.createRecord(fileName)

                try {
                    recorder?.prepare()
                } catch (ex: Exception) {
                    a_2.y(ex)
                }
                try {
                    recorder?.start()
                } catch (ex: Exception) {
                    a_2.y(ex)
                }

                try {
                    f_2.v().showMessage(application.getString(R.string.toast_start_recording_audio), application, MessageType.SUCCESS)
                } catch (ex: Exception) {
                    a_2.y(ex)
                }

            } catch (ex: Exception) {
                a_2.y(ex)
            }
        } catch (ex: Exception) {
            a_2.y(ex)
        }
    }

    fun playAlarm(alarmResId: Int) {
        try {
            // Only one player may be alive at a time; otherwise an earlier looping player would
            // keep sounding with no reference left to stop it.
            if (player != null) {
                releaseAlarm()
            }

            // MediaPlayer.create returns null when the resource cannot be opened, for example id
            // 0; the null-safe calls below then skip playback.
            player = MediaPlayer.create(application, alarmResId)


            try {
                // Forces the music stream to its maximum; flag 0 shows no volume UI.
                audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, mMaxVolume, 0)
            } catch (ex: Exception) {
                a_2.y(ex)
            }

            player?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // A looping alarm never ends by itself, so it stops only through releaseAlarm() or the
            // delayed task below.
            player?.isLooping = true
            player?.start()

            val handler = Handler(Looper.getMainLooper())
            // 10 * 60 * 1000 = 600,000 ms, so the auto-stop task runs on the main thread after 10
            // minutes.
            handler.postDelayed(AutoStopTask(4, this), 10 * 60 * 1000.toLong())

        } catch (ex: Exception) {
            a_2.y(ex)
        }

    }


    fun startAlarm(soundName: String?) {
        try {
            // A null name falls back to "alarm_sound"; an unknown name gives id 0.
            alarmResId = application.resources.getIdentifier(soundName ?: "alarm_sound", "raw", application.packageName)

            if (player?.isPlaying == true) {
                releaseAlarm()
            }
            playAlarm(alarmResId)
        } catch (ex: Exception) {
            a_2.y(ex)
            // Returning here skips the start message when the alarm could not be started.
            return
        }

        try {
            try {
                try {
                    val messageManager = f_2.v()
                    messageManager.showMessage(application.getString(R.string.toast_start_alarm), application, MessageType.SUCCESS)
                } catch (ex: Exception) {
                    a_2.y(ex)
                }
            } catch (ex: Exception) {
                a_2.y(ex)
            }
        } catch (ex: Exception) {
            a_2.y(ex)
        }

    }

    fun releaseAlarm() {
        try {
            CommonUtils.printLine("RELEASE ALARM")
            try {
                player.apply {
                    try {
                        player?.stop()
                        player?.release()
                    } finally {
                        // In finally so the field is cleared even if stop() or release() throws.
                        player = null
                    }
                }
            } catch (ex: Exception) {
                a_2.y(ex)
            }
        } catch (ex: Exception) {
            a_2.y(ex)
        }

    }


    fun endAlarm(soundName: String?) {
        try {

            alarmResId = application.resources.getIdentifier(soundName
                    ?: "alarm_sound", "raw", application.packageName)

            // The end message is shown only when an alarm was actually playing.
            if (player != null && player!!.isPlaying) {


                releaseAlarm()
            } else {
                return
            }
        } catch (ex: Exception) {
            a_2.y(ex)
            return
        }

        try {
            try {
                try {
                    val messageManager = f_2.v()
                    messageManager.showMessage(application.getString(R.string.toast_end_alarm), application, MessageType.SUCCESS)
                } catch (ex: Exception) {
                    a_2.y(ex)
                }
            } catch (ex: Exception) {
                a_2.y(ex)
            }
        } catch (ex: Exception) {
            a_2.y(ex)
        }
    }

}
