package alert

import android.content.Context
import android.media.AudioManager
import android.media.MediaRecorder
import android.os.CountDownTimer
import android.os.PowerManager
import android.util.Log
import app.account.AccountRepository
import app.notification.MessageType
import records.RecordManager
import com.norlenor.sherif.shared.recordsync.RecordSync
import app.sync.SyncHelper
import app.util.AppUtils
import com.bumptech.glide.f_2
import com.norlenor.sherif.R
import com.twilio.voice.Call
import com.twilio.voice.ConnectOptions
import com.twilio.voice.Voice
import io.sentry.android.core.r0_2
import io.sentry.config.a_2
import io.sentry.util.m_2
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One recorder per process. start2 and stop are synchronized, and running blocks a second session
 * from starting while one is active.
 */
object CallRecorder {
    @Volatile
    var hub: m_2? = null
    var activeCall: Call? = null

    private var recorder: MediaRecorder? = null
    private var outputFile: File? = null

    private val running = AtomicBoolean(false)

    private var timer: CountDownTimer? = null
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, which fits in the Int that setMaxDuration takes.
     */
    private val MAX_DURATION = 30 * 60 * 1000L // 30 minutes
    private val COUNTDOWN_INTERVAL = 1000L // update every second

    private var appContext: Context? = null

    // Wake lock / audio focus
    private var wakeLock: PowerManager.WakeLock? = null
    private var audioManager: AudioManager? = null
    private var audioFocusGranted = false

    // Acquire a short wakelock to ensure the CPU stays on while recorder starts
    private fun acquireWakeLock() {
        val ctx = requireNotNull(appContext)
        val pm = ctx.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Partial wake lock is sufficient for audio recording.
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ConfRecMgr:Wakelock")
        // Without reference counting, one release() frees the lock however often it was acquired.
        // The timed acquire also frees it after 3 s.
        wakeLock?.setReferenceCounted(false)
        // Hold briefly until recorder is started; keep a conservative timeout to avoid holding forever
        wakeLock?.acquire(3_000L)
    }

    private fun requestAudioFocus() {
        val ctx = requireNotNull(appContext)
        val am = ctx.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager = am
        // Request focus on the voice call stream to reduce interruption risk while recorder starts
        val res = am.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN)
        // Saved so stop() abandons focus only when it was granted.
        audioFocusGranted = (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
        // Ensure proper audio mode for recording/talking
        am.mode = AudioManager.MODE_IN_COMMUNICATION
        am.isSpeakerphoneOn = false
    }

    private fun startFileRecording(
        info: CallInfo,
        userRepository: AccountRepository,
        roomRecordRepository: RecordManager
    ) {
        val appCtx = requireNotNull(appContext)

        // Prepare file
        val fileName = "SOUND_${SimpleDateFormat("ddMMyyyy_HHmm").format(Date())}${UUID.randomUUID()}.mp3"
        outputFile = File(AppUtils.getMp3Directory(appCtx, userRepository), fileName)

        try {
            // A failure to create the record is reported but does not stop the recording.
            roomRecordRepository.createRecord(fileName)
        } catch (e: Exception) {
            a_2.y(e)
        }

        recorder = MediaRecorder().apply {
            // Source, then format, then encoder: MediaRecorder requires this order before
            // prepare().
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

            // Optional quality settings
            setAudioEncodingBitRate(128000)
            setAudioSamplingRate(44100)

            // Save to file
            setOutputFile(outputFile!!.absolutePath)
            // Caps the file at the same 30 minutes as CallTimer.
            setMaxDuration(MAX_DURATION.toInt())
            setOnInfoListener(EmergencyLocationEvent())
        }

    }

    private fun startRecorder() {
        try {
            recorder?.prepare()
            recorder?.start()
            Log.i("ConfRecMgr", "MediaRecorder started: ${outputFile?.absolutePath}")

            // Safe context extraction
            val ctx = appContext ?: return
            try {
                f_2.v().showMessage(ctx.getString(R.string.toast_start_recording_audio), ctx, MessageType.SUCCESS)
            } catch (e: Exception){
                a_2.y(e)
            }
        } catch (t: Throwable) {
            // Preserve stack trace by wrapping, upstream can decide whether to stop()
            throw RuntimeException("MediaRecorder start failed", t)
        }
    }

    /** nested timer to auto-stop after 30 minutes */
    private class CallTimer(
        private val totalMillis: Long,
        private val intervalMillis: Long
    ) : CountDownTimer(totalMillis, intervalMillis) {
        override fun onTick(millisUntilFinished: Long) {
            // Optional: update remaining time UI
        }

        override fun onFinish() {
            // Calls the outer stop(), which does nothing if the session already ended.
            stop()
        }
    }

    @Synchronized
    fun start2(info: CallInfo, userRepository: AccountRepository, roomRecordRepository: RecordManager) {
        if (running.get()) {
            r0_2.k("ConfRecMgr", "start() ignored: already running")
            return
        }
        // Set before any setup step, so the stop() in the catch below runs its full cleanup.
        running.set(true)
        appContext = info.activity.applicationContext

        try {
            // Prepare system services
            acquireWakeLock()
            requestAudioFocus()

            // Prepare and start MediaRecorder (which handles audio capture to file)
            startFileRecording(info, userRepository, roomRecordRepository)
            startRecorder()

            // Start a 30-minute safety timer
            timer = CallTimer(MAX_DURATION, COUNTDOWN_INTERVAL).apply { start() }

            // Establish the Twilio call
            connectCall(info)

            // Fail if a sync holder is registered but no output file is set
            if (hub != null) {
                outputFile!!
            }
        } catch (t: Throwable) {
            r0_2.d("ConfRecMgr", "Failed to start", t)
            // Any failure in setup, recording or connecting tears down whatever was already
            // started.
            stop() // best-effort cleanup
        }
    }

    private fun connectCall(info: CallInfo) {
        val ctx = requireNotNull(appContext)
        val roomName = "conference:" + info.roomName
        // The room name "abc" is sent as to=conference:abc.
        val params = mapOf("to" to roomName)

        val connectOptions = ConnectOptions.Builder(info.accessToken)
            .params(params)
            .build()

        activeCall = Voice.connect(ctx, connectOptions, CallListener())
    }

    @Synchronized
    fun stop() {
        // Makes repeated calls, such as from the timer and a manual stop, harmless.
        if (!running.get()) return

        // Cancel timer
        try { timer?.cancel() } catch (_: Throwable) {} finally { timer = null }

        // Disconnect call
        try { activeCall?.disconnect() } catch (_: Throwable) {} finally { activeCall = null }

        // Stop recorder
        var recorded = false
        try {
            recorder?.let {
                // Each step is caught separately so that release() always runs. stop() throws if
                // nothing was recorded.
                try { it.stop(); recorded = true } catch (_: Throwable) {}
                try { it.reset() } catch (_: Throwable) {}
                it.release()
            }
        } catch (_: Throwable) {}

        val ctx = appContext

        if (ctx != null && recorded) {
            try {
                f_2.v().showMessage(ctx.getString(R.string.toast_audio_successfully_recorded), ctx, MessageType.SUCCESS)
            } catch (e: Exception) {
                a_2.y(e)
            }
        }

        recorder = null

        // Clear captured file reference
        outputFile = null

        // Audio focus/mode warm down
        audioManager?.let {
            // Both steps are attempted separately, so a failure in one does not skip the other.
            try { if (audioFocusGranted) it.abandonAudioFocus(null) } catch (_: Throwable) {}
            try { it.mode = AudioManager.MODE_NORMAL } catch (_: Throwable) {}
        }
        audioManager = null
        audioFocusGranted = false

        // Release wakelock
        try { wakeLock?.release() } catch (_: Throwable) {}
        wakeLock = null

        running.set(false)
        // Sync runs only when hub is set. The casts sit outside the try, so only SyncHelper.sync
        // failures are caught.
        val holder = hub ?: return
        val accountRepository = holder.l_3 as AccountRepository
        val recordManager = holder.m as RecordManager
        val recordSync = holder.n as RecordSync
        try {
            SyncHelper.sync(accountRepository, recordManager, recordSync)
        } catch (e: Exception){
            a_2.y(e)
        }
    }
}
