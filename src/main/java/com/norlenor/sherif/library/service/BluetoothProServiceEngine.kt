/*
 * Runs an Android foreground service that carries out alerts for a BluetoothCommand and later
 * undoes them. onStartCommand puts the service in the foreground once per run, and onCreate
 * injects dependencies and registers a DispatchingHandler on the static eventBus. startAlert picks
 * the alarm config for the click type, may start an audio recording and a Twilio conference, and
 * posts an event with the stored location. On success it plays the alarm, schedules periodic
 * position posts, then blocks in monitorCancellation. Cancellation flows through cancelRequested
 * (set by requestCancel or by monitorCancellation), and stopAlarmActions undoes only what the
 * recordingEnabled and twilioEnabled flags say was started.
 */
package com.norlenor.sherif.library.service

import alert.BluetoothCommand
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.media.MediaRecorder
import android.os.Build
import android.os.IBinder
import app.account.AccountRepository
import app.alarm2.AudioAlarmController
import app.alerts.ProEventSender
import app.api.model.AlarmConfig
import app.api.model.RecordMode
import app.factory.ServiceFactory
import app.notification.MessageType
import app.render.DispatchingHandler
import app.service.call.ErrorLogConsumer
import app.service.call.MediaRecorderInfoListener
import app.service.call.ServiceHelper
import app.service.call.TwilioCallListener
import app.support.CommonUtils
import app.util.AppUtils
import com.bumptech.glide.f_2
import com.norlenor.sherif.ApplicationMonSherif
import com.norlenor.sherif.R
import com.twilio.voice.Call
import com.twilio.voice.ConnectOptions
import com.twilio.voice.LogLevel
import com.twilio.voice.Voice
import conference.model.AlertRecipientFilter
import conference.model.AlertType
import conference.model.PostEventRequest
import conference.model.TwilioCreateConferenceRequest
import conference.model.TwilioCreateConferenceResponse
import conference.model.TwilioGetTokenRequest
import gateway.twilio.TwilioGatewayHolder
import io.sentry.config.a_2
import io.sentry.internal.debugmeta.c_2
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.Semaphore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import preferences.RxSharedPreferences
import app.sound.AlarmSound
import eventlog.EventRepository

/**
 * Foreground service that runs PRO alerts: it posts events to the PRO backend, starts Twilio
 * conferences and audio recordings, and sends periodic GPS positions according to the click settings.
 */
class BluetoothProServiceEngine : Service() {

    /**
     * Used only to resolve the directory that startRecording writes audio files into.
     */
    @Inject
    lateinit var userRepository: AccountRepository

    /**
     * Set and populated in onCreate; startAlert plays its soundName when the post succeeds and
     * postAlarm.enabled is true. Reading it before onCreate assigns it throws.
     */
    lateinit var alarmToLaunch: AlarmSound

    /**
     * Its only use is the bare read in onDestroy, which throws if injection never ran.
     */
    @Inject
    lateinit var reactiveNetworkQOS: ServiceFactory

    @JvmField
    var serviceHelper: ServiceHelper? = null

    /**
     * Guards the component getter: the first read sets it, and any later read throws.
     */
    @JvmField
    var injected: Boolean = false


    /**
     * Carries postEvent for alerts, periodic positions and end events, and getEvents for the
     * open-event check in monitorCancellation.
     */
    @Inject
    lateinit var proHttpEventGateway: ProEventSender

    /**
     * Supplies the token and conference calls used by connectTwilio.
     */
    @Inject
    lateinit var proTwilioGateway: TwilioGatewayHolder


    @Inject
    lateinit var roomEventRepository: EventRepository
    
    /**
     * Replaced by startPeriodicUpdates, cancelled and cleared by monitorCancellation and
     * onDestroy. Its task runs on the Timer's own thread, not the caller's.
     */
    @JvmField
    var positionTimer: java.util.Timer? = null
    
    @JvmField
    var alertActive: Boolean = false

    /**
     * Non-null only between a successful connectTwilio and hangUpTwilio; hangUpTwilio disconnects
     * it only when it is set.
     */
    @JvmField
    var twilioCall: Call? = null
    /**
     * Set by connectTwilio; its pin goes into the alert message and its conferenceName into the
     * external link and call params. hangUpTwilio clears it.
     */
    @JvmField
    var conferenceInfo: TwilioCreateConferenceResponse? = null
    /**
     * Stays true after a successful connect so that a retried startAlert does not open a second
     * call.
     */
    @JvmField
    var twilioEnabled: Boolean = false
    /**
     * True only if startRecording left a recorder in musicController, i.e. prepare did not fail; a
     * retry skips recording while it is true.
     */
    @JvmField
    var recordingEnabled: Boolean = false

    /**
     * Owns both the alarm playback and the shared MediaRecorder instance that the recording
     * methods create, stop and null out.
     */
    @Inject
    lateinit var musicController: AudioAlarmController

    /**
     * Holds the last known location values and the SHARED_PREF_IS_ALERT_ACTIVE flag that every
     * failure and cancel path resets to false.
     */
    @Inject
    lateinit var rxSharedPreferences: RxSharedPreferences

    /**
     * Set by requestCancel after a successful end event, or by monitorCancellation when no open
     * events remain. monitorCancellation or handleAlertFailure consumes it, runs the cleanup, then
     * sets it back to false.
     */
    @JvmField
    var cancelRequested: Boolean = false
    /**
     * Read only by resolveAlertType; startAlert's parameter of the same name shadows it, and
     * startAlert does not write it.
     */
    @JvmField
    var clickType: BluetoothCommand? = null

    /**
     * Returning null means clients cannot bind; the service is driven only through start commands
     * and the static members.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    @JvmField
    val permitSemaphore: Semaphore = Semaphore(1)

    /**
     * Runs the retries that handleAlertFailure launches, on Dispatchers.IO.
     */
    @JvmField
    val coroutineScope: CoroutineScope
    init {
        this.coroutineScope = CoroutineScope(Dispatchers.IO)
    }

    /**
     * Each read counts as an injection, so it must be read exactly once; onCreate does this before
     * anything else uses the injected fields.
     */
    val component: DispatchingHandler
        get() {
            if (injected) {
                throw RuntimeException("There is no reason to perform injection more than once")
            }

            this.injected = true

            val application = getApplication() as ApplicationMonSherif
            // The !! throws if the application has no monitor yet, and onCreate's outer catch then
            // swallows it, leaving the lateinit fields unset.
            val monitor = application.monitor!!
            return DispatchingHandler(11, monitor.component)
        }



    override fun onCreate() {
        try {
            super.onCreate()
            CommonUtils.printLine("ON CREATE IN SERVICE CALLED")
            this.component.injectEngineDependencies(this)

            // Reset state
            try { rxSharedPreferences.getBooleanPreference("SHARED_PREF_IS_ALERT_ACTIVE").set(false) } catch(ex: Exception){ a_2.y(ex) }

            try { this.serviceHelper = ServiceHelper(this) } catch(ex: Exception){ a_2.y(ex) }
            // Each step has its own try so that a failure here does not prevent the event
            // subscription below from being made.
            try {
                this.alarmToLaunch = AlarmSound(null, null, null)
                // getIdentifier returns 0 when no raw resource of that name exists, so the id is
                // not checked here. The display name is the localized alarm label followed by "
                // 1".
                AlarmSound.populate(this.alarmToLaunch, 
                    resources.getIdentifier("alarm_sound", "raw", packageName),
                    "alarm_sound",
                    getString(R.string.dialog_feature_alarm) + " 1"
                )
            } catch(ex: Exception){ a_2.y(ex) }

            // Listen to the click events
            this.disposables.a(
                eventBus
                    .h(kd.e_2.c)
                    .l(kd.e_2.c)
                    .j(DispatchingHandler(20, this), ErrorLogConsumer.INSTANCE)
            )

            CommonUtils.printLine("END OF SUBSCRIPTION IN SERVICE")
        } catch(ex: Exception){ a_2.y(ex) }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
        } catch(ex: Exception){ a_2.y(ex) }

        try {
            try { rxSharedPreferences.getBooleanPreference("SHARED_PREF_IS_ALERT_ACTIVE").set(false) } catch(ex: Exception){ a_2.y(ex) }
            CommonUtils.printLine("STOP PRO SERVICE")
            // Resetting the static flag lets the next onStartCommand go through the foreground
            // setup again.
            serviceRunning = false
            // Fails if the dependency was never injected
            reactiveNetworkQOS
            // Each cleanup step is wrapped separately so that one failure does not skip the timer,
            // recording and call teardown that follow.
            try { this.unregisterReceiver(null) } catch(ex: Exception){ a_2.y(ex) }
            this.disposables.b()
            try { positionTimer?.cancel(); positionTimer = null } catch(ex: Exception){ a_2.y(ex) }
            try { if (recordingEnabled) stopRecording() } catch(ex: Exception){ a_2.y(ex) }
            try { hangUpTwilio() } catch(ex: Exception){ a_2.y(ex) }
        } catch(ex: Exception){ a_2.y(ex) }
    }
    
    @JvmField
    val disposables: rc.b_2 = rc.b_2(0)

    /**
     * Starts the service in the foreground, once.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // serviceRunning lives in the companion, so it spans service instances; a second start
            // while running returns before creating another notification.
            if (serviceRunning) {
                CommonUtils.printLine("PRO service is already running")
                return START_NOT_STICKY
            }
            serviceRunning = true
            CommonUtils.printLine("PRO service started")
            CommonUtils.printLine("ON START COMMAND CALLED IN SERVICE 1")

            // starting the foreground service requires sending notification with channel
            val NOTIFICATION_CHANNEL_ID = "monsherif_channel_id"
            // IMPORTANCE_NONE keeps the required foreground notification from alerting the user;
            // the channel id doubles as its name.
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_NONE)
            channel.lightColor = Color.BLUE
            channel.description = "Tout est en ordre ! Votre application fonctionne parfaitement en arri\u00e8re-plan :)"
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
            val notificationBuilder = Notification.Builder(this, NOTIFICATION_CHANNEL_ID)
            val notification = notificationBuilder
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle("Tout est en ordre ! Votre application fonctionne parfaitement en arri\u00e8re-plan :)")
                .setContentText("Tout est en ordre ! Votre application fonctionne parfaitement en arri\u00e8re-plan :)")
                .setAutoCancel(true)
                .build()

            CommonUtils.printLine("WILL START SERVICE FOREGROUND")
            // From API R the type is taken from the manifest declaration; on older versions the
            // value is 0 and only used on Q and later.
            val foregroundServiceType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST else 0
            // Both branches from Q upward make the same three-argument call; below Q only the
            // two-argument overload of startForeground exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                 startForeground(300, notification, foregroundServiceType)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                 startForeground(300, notification, foregroundServiceType)
            } else {
                 startForeground(300, notification)
            }

            // START_STICKY is returned on success and also after any exception, so the system may
            // restart the service either way.
            return START_STICKY
        } catch(ex: Exception){ a_2.y(ex) }
        return START_STICKY
    }

    /**
     * EXECUTE ACTUAL ALERT ACTIONS BASED ON PRO BACKEND CONFIGURATION
     */
    fun startAlert(clickType: BluetoothCommand) {
        try {
            // DOUBLE_CLICK uses r(), LONG_CLICK uses s(), and any other command uses t(). If c_2.n
            // or the chosen config is null, !! throws and the outer catch resets the alert-active
            // state.
            val alarmSettingsEmbedded = when(clickType) {
                BluetoothCommand.DOUBLE_CLICK -> c_2.n?.r()?.toAlarmConfig()
                BluetoothCommand.LONG_CLICK -> c_2.n?.s()?.toAlarmConfig()
                else -> c_2.n?.t()?.toAlarmConfig()
            }!!

            try {
                f_2.v().showMessage(getString(R.string.process_pro_trying_to_contact_server), this, MessageType.INFO)

                // The existing-state checks make this step idempotent: when handleAlertFailure
                // reruns startAlert, an already started recording or call is kept rather than
                // started twice.
                when(alarmSettingsEmbedded.postAlarm.recordMode) {
                    RecordMode.TWILIO_WITH_RECORD -> {
                        CommonUtils.printLine("ProGetOUSettingsEmbeddedResponsePostAlarmTwilioRecordEnum.TWILIO_WITH_RECORD")
                        if (!recordingEnabled) {
                            startRecording()
                            // startRecording does not report failure, so success is inferred from
                            // the recorder it leaves behind; a failed prepare nulls it, giving
                            // false.
                            recordingEnabled = musicController.recorder != null
                        }
                        if (!twilioEnabled) {
                            twilioEnabled = connectTwilio(alarmSettingsEmbedded.postAlarm.twilioRequired)
                        }
                    }
                    RecordMode.RECORD_WITHOUT_TWILIO -> {
                        CommonUtils.printLine("ProGetOUSettingsEmbeddedResponsePostAlarmTwilioRecordEnum.RECORD_WITHOUT_TWILIO")
                        if (!recordingEnabled) {
                            startRecording()
                            recordingEnabled = musicController.recorder != null
                        }
                    }
                    RecordMode.TWILIO_WITHOUT_TWILIO -> {
                        CommonUtils.printLine("ProGetOUSettingsEmbeddedResponsePostAlarmTwilioRecordEnum.TWILIO_WITHOUT_TWILIO")
                        if (!twilioEnabled) {
                            twilioEnabled = connectTwilio(alarmSettingsEmbedded.postAlarm.twilioRequired)
                        }
                    }
                    RecordMode.NOTHING -> {
                        CommonUtils.printLine("ProGetOUSettingsEmbeddedResponsePostAlarmTwilioRecordEnum.NOTHING")
                    }

                }

                val extra = c_2.n?.let { (it.m as v1.c_2).getString("SHARED_PREF_MESSAGE_FOR_ALERT", "") } ?: ""
                // Worked example: with no stored message and a conference pin of 1234 the result
                // is "PIN:1234"; with message "Help" it is "Help - PIN:1234". When Twilio is not
                // enabled the tail is "Error 2", and when it is enabled but conferenceInfo has no
                // pin it is "Error 1".
                val activationMessage = buildString {
                    if (extra.isNullOrEmpty()) {
                        append("PIN:")
                    } else {
                        val extraMessage = c_2.n?.let { (it.m as v1.c_2).getString("SHARED_PREF_MESSAGE_FOR_ALERT", "") } ?: ""
                        append(extraMessage + " - PIN:")
                    }
                    if (twilioEnabled) {
                         append(conferenceInfo?.pin ?: "Error 1")
                    } else {
                         append("Error 2")
                    }
                }

                // Calculate the "external link"
                val externalLink = if (twilioEnabled && conferenceInfo != null) {
                    "https://conference-host.example/join-conference?conferenceName=" + conferenceInfo!!.conferenceName
                } else {
                    null
                }

                // Also add logs
                try {
                    // Written to the event log before the post, in its own try, so a logging
                    // failure does not stop the alert from being sent.
                    val lat = rxSharedPreferences.getFloatPreference("SHARED_PREF_LOCATION_LATITUDE").value
                    val lon = rxSharedPreferences.getFloatPreference("SHARED_PREF_LOCATION_LONGITUDE").value
                    roomEventRepository.addEvent(MessageType.SUCCESS, "Tranmission de l'alerte avec une latitude de " + lat + " et une longitude de " + lon)
                } catch(ex: Exception){ a_2.y(ex) }

                // SEND POST EVENT from event gateway
                val responseHandler = try {
                    // Speed is multiplied by 3.6 (a stored 10 is sent as 36), and accuracy is
                    // truncated to an integer (12.9 becomes 12). A null preference value makes the
                    // Number cast throw, which counts as a failed post.
                    val proPostSupportEventResponse = proHttpEventGateway.proEventGateway.postEvent(PostEventRequest(
                        eventType = alarmSettingsEmbedded.generatedEvent,
                        latitude = (rxSharedPreferences.getFloatPreference("SHARED_PREF_LOCATION_LATITUDE").value as Number).toFloat(),
                        longitude = (rxSharedPreferences.getFloatPreference("SHARED_PREF_LOCATION_LONGITUDE").value as Number).toFloat(),
                        speed = (rxSharedPreferences.getFloatPreference("SHARED_PREF_LOCATION_SPEED").value as Number).toFloat() * 3.6f,
                        accuracy = (rxSharedPreferences.getFloatPreference("SHARED_PREF_LOCATION_ACCURACY").value as Number).toFloat().toInt(),
                        message = activationMessage,
                        externalLink = externalLink
                    )).execute()
                    proPostSupportEventResponse
                } catch(ex: Exception) {
                    a_2.y(ex)
                    // A network exception and an unsuccessful response both go to
                    // handleAlertFailure, which retries unless a cancel is pending; recording and
                    // the call stay on during retries.
                    handleAlertFailure(clickType)
                    return
                }

                if (responseHandler.isSuccessful) {
                    f_2.v().showMessage(getString(R.string.process_pro_success_to_contact_server), this, MessageType.SUCCESS)

                    if (alarmSettingsEmbedded.postAlarm.enabled) {
                        f_2.v().showMessage(getString(R.string.process_pro_alarm_starting), this, MessageType.INFO)
                        musicController.startAlarm(alarmToLaunch.soundName)
                    }

                    // Called before monitorCancellation because that method does not return until
                    // a cancel is handled, blocking the thread that called startAlert.
                    startPeriodicUpdates(alarmSettingsEmbedded)
                    
                    monitorCancellation(clickType)
                } else {
                    handleAlertFailure(clickType)
                }
            } catch(ex: Exception) {
                // Both catch blocks leave the alert inactive; started recordings or calls are not
                // stopped here.
                a_2.y(ex)
                rxSharedPreferences.getBooleanPreference("SHARED_PREF_IS_ALERT_ACTIVE").set(false)
                alertActive = false
            }
        } catch(ex: Exception) {
            a_2.y(ex)
            rxSharedPreferences.getBooleanPreference("SHARED_PREF_IS_ALERT_ACTIVE").set(false)
            alertActive = false
        }
    }

    /**
     * There is no retry limit. Unless a cancel has been requested, every failed post waits 5 s and
     * runs startAlert again, in coroutineScope, until the post succeeds.
     */
    fun handleAlertFailure(clickType: BluetoothCommand) {
        try {
            // A cancel that arrives while the post keeps failing is handled here, since
            // monitorCancellation only runs after a successful post.
            if (cancelRequested) {
                // Does cancel or stopping the alert
                try {
                    stopAlarmActions(clickType)
                } catch(ex: Exception) { a_2.y(ex) }

                try {
                    rxSharedPreferences.getBooleanPreference("SHARED_PREF_IS_ALERT_ACTIVE").set(false)
                    alertActive = false
                } catch(ex: Exception){ a_2.y(ex) }
                // stop being in alert mode

                try { f_2.v().showMessage(getString(R.string.process_pro_success_to_cancel), this, MessageType.SUCCESS) } catch(ex: Exception){ a_2.y(ex) }
                cancelRequested = false
                return
            }

            f_2.v().showMessage(getString(R.string.process_pro_failed_to_contact_server), this, MessageType.ERROR)

            // Wait 5 seconds to properly retry alert and does it again until it succeeds
            try {
                // The 5 s wait blocks the calling thread; the retry itself then runs on
                // coroutineScope, so each failure adds one new coroutine.
                Thread.sleep(5000)
            } catch (e: Exception) { a_2.y(e) }
            coroutineScope.launch { startAlert(clickType) }
        } catch(ex: Exception) { a_2.y(ex); alertActive = false; rxSharedPreferences.getBooleanPreference("SHARED_PREF_IS_ALERT_ACTIVE").set(false) }
    }

    /**
     * Re-derives the config from c_2.n with the same click mapping as startAlert, so it undoes
     * what the current settings name, guarded by the running-state flags.
     */
    fun stopAlarmActions(clickType: BluetoothCommand) {
        try {
            val alarmSettingsEmbedded = when(clickType) {
                BluetoothCommand.DOUBLE_CLICK -> c_2.n?.r()?.toAlarmConfig()
                BluetoothCommand.LONG_CLICK -> c_2.n?.s()?.toAlarmConfig()
                else -> c_2.n?.t()?.toAlarmConfig()
            }!!

            try {
                if (alarmSettingsEmbedded.postAlarm.enabled) {
                    CommonUtils.printLine("STOPPING ALARM")
                    // The alarm is released only when the config says one was started after the
                    // post.
                    musicController.releaseAlarm()
                }
            } catch(ex: Exception) { a_2.y(ex) }

            try {
                when(alarmSettingsEmbedded.postAlarm.recordMode) {
                    RecordMode.TWILIO_WITH_RECORD -> {
                        CommonUtils.printLine("Cancel ProGetOUSettingsEmbeddedResponsePostAlarmTwilioRecordEnum.TWILIO_WITH_RECORD")
                        // Recording and call teardown are wrapped separately so a failed stop does
                        // not leave the call connected.
                        try { if (recordingEnabled) stopRecording() } catch(ex: Exception) { a_2.y(ex) }
                        try { if (twilioEnabled) hangUpTwilio() } catch(ex: Exception) { a_2.y(ex) }
                    }
                    RecordMode.RECORD_WITHOUT_TWILIO -> {
                        CommonUtils.printLine("Cancel ProGetOUSettingsEmbeddedResponsePostAlarmTwilioRecordEnum.RECORD_WITHOUT_TWILIO")
                        if (recordingEnabled) stopRecording()
                    }
                    RecordMode.TWILIO_WITHOUT_TWILIO -> {
                        CommonUtils.printLine("Cancel ProGetOUSettingsEmbeddedResponsePostAlarmTwilioRecordEnum.TWILIO_WITHOUT_TWILIO")
                        if (twilioEnabled) hangUpTwilio()
                    }
                    RecordMode.NOTHING -> {
                        CommonUtils.printLine("Cancel ProGetOUSettingsEmbeddedResponsePostAlarmTwilioRecordEnum.NOTHING")
                    }
                }
            } catch(ex: Exception) {
                a_2.y(ex)
            }
        } catch(ex: Exception) {
            a_2.y(ex)
        }
    }

    fun startPeriodicUpdates(alarmSettingsEmbedded: AlarmConfig) {
        try {
            // A frequency of 0 disables periodic posts and leaves any existing timer as it is.
            if (alarmSettingsEmbedded.gpsPositionUploadFrequency == 0) {
                CommonUtils.printLine("DO NOT START SENDING POSITION TO SERVER (PERIODIC_UPDATE) CAUSE DATA IS AT 0")
                return
            }

            CommonUtils.printLine("WILL START SENDING POSITION TO SERVER (PERIODIC_UPDATE)")

            // Cancelling the previous timer first ensures only one periodic task runs even if this
            // is called more than once.
            positionTimer?.cancel()
            positionTimer = null

            positionTimer = java.util.Timer()
            // Delay 0 sends the first position at once; the period is the frequency in seconds
            // times 1000, e.g. 30 gives one post every 30000 ms. A negative frequency makes
            // schedule throw, which the catch absorbs.
            positionTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    sendPeriodicPosition(this@BluetoothProServiceEngine)
                }
            }, 0, 1000L * alarmSettingsEmbedded.gpsPositionUploadFrequency)
        } catch(ex: Exception) { a_2.y(ex) }
    }

    fun monitorCancellation(clickType: BluetoothCommand) {
        // Each pass either performs a pending cancel and returns, or waits 10 s and asks the
        // backend whether any event is still open. A cancel flagged by one pass is acted on at the
        // start of the next pass, without a further wait.
        while (true) {
        try {
            if (cancelRequested) {
                try { stopAlarmActions(clickType) } catch(ex: Exception) { a_2.y(ex) }
                try {
                    try {
                        rxSharedPreferences.getBooleanPreference("SHARED_PREF_IS_ALERT_ACTIVE").set(false)
                        alertActive = false
                    } catch(ex: Exception){ a_2.y(ex) }
                    // stop being in alert mode
                    
                    try {
                        CommonUtils.printLine("WILL STOP SENDING POSITION TO SERVER (PERIODIC_UPDATE)")
                        // The position timer is stopped here and in onDestroy.
                        positionTimer?.cancel()
                        positionTimer = null
                    } catch(ex: Exception) { a_2.y(ex) }
                    
                    try { f_2.v().showMessage(getString(R.string.process_pro_success_to_cancel), this, MessageType.SUCCESS) } catch(ex: Exception){ a_2.y(ex) }
                    cancelRequested = false
                } catch(ex: Exception) { a_2.y(ex); rxSharedPreferences.getBooleanPreference("SHARED_PREF_IS_ALERT_ACTIVE").set(false); alertActive = false }
                // The only normal exit from the loop; the catch at the end of the loop body also
                // returns, after resetting the alert state.
                return
            }

            try {
                Thread.sleep(10000)
            } catch (e: Exception) { a_2.y(e) }

            val openEventsResponseHandler = try {
                proHttpEventGateway.proEventGateway.getEvents().execute()
            } catch (e: Exception) {
                a_2.y(e)
                null
            }
            var noOpenEvents: Boolean = false
            try {
                if (openEventsResponseHandler != null && openEventsResponseHandler.isSuccessful) {
                    // A missing body or item list becomes an empty array, which counts as no open
                    // events and so triggers a cancel.
                    val openEvents = openEventsResponseHandler.body()?.embedded?.items ?: arrayOf()
                    // Only events whose state is in AlertRecipientFilter.STATUSES count as still
                    // open.
                    val openSupport = openEvents.toList().filter { AlertRecipientFilter.STATUSES.contains(it.state) }
                    noOpenEvents = openSupport.isEmpty()
                }
            } catch (e: Exception) { a_2.y(e) }

            // A failed or missing response leaves noOpenEvents false, so network errors keep the
            // alert running instead of ending it.
            if (noOpenEvents) {
                try {
                    f_2.v().showMessage(getString(R.string.process_pro_trying_to_cancel), this, MessageType.INFO)
                    cancelRequested = true
                } catch(ex: Exception){ a_2.y(ex) }
            }

            continue
        } catch(ex: Exception) { a_2.y(ex); rxSharedPreferences.getBooleanPreference("SHARED_PREF_IS_ALERT_ACTIVE").set(false); alertActive = false; return }
        }
    }

    fun startRecording() {
        try {
            // The recorder is stored in musicController so that stopRecording and onDestroy can
            // reach it; setter order follows MediaRecorder's required sequence of source, format,
            // encoder, output file and then prepare.
            musicController.recorder = MediaRecorder()
            musicController.recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            musicController.recorder?.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            musicController.recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

            val formatter = SimpleDateFormat("ddMMyyyy_HHmm")
            val nowAsISO = formatter.format(Date())
            // The name is "SOUND_", then day, month, year, an underscore, hour and minute, then a
            // random UUID written directly after the minute, so two recordings in the same minute
            // still differ.
            val mp3FileBuff = "SOUND_" + nowAsISO + UUID.randomUUID() + ".mp3"
            val SAVE_PATH = AppUtils.getMp3Directory(this, userRepository)
            val mFileName = File(SAVE_PATH, mp3FileBuff).toString()
            musicController.recorder?.setOutputFile(mFileName)
            // The listener receives info events from the recorder, including the one raised when
            // the 15 minute limit is reached.
            musicController.recorder?.setOnInfoListener(MediaRecorderInfoListener(0, this))
            musicController.recorder?.setMaxDuration(900000) // 15 min
            // If prepare fails, the recorder is released and start is not attempted.
            try { musicController.recorder?.prepare() } catch (e: Exception) {
                a_2.y(e)
                try { musicController.recorder?.release() } catch (ex: Exception) { a_2.y(ex) }
                musicController.recorder = null
                return
            }
            // A failed start is not rolled back: the recorder stays set, so startAlert still sets
            // recordingEnabled to true.
            try {
                musicController.recorder?.start()
            } catch (e: Exception) { a_2.y(e) }
            try { f_2.v().showMessage(getString(R.string.process_pro_audio_record_starting), this, MessageType.INFO) } catch(ex: Exception){ a_2.y(ex) }
        } catch(ex: Exception) { a_2.y(ex) }
    }

    fun connectTwilio(speakerOn: Boolean): Boolean {
        try {
            // GET TOKEN FROM PRO_TWILIO_SERVICE
            val tokenResponse = try {
                // A token request that throws returns false at once, so startAlert leaves
                // twilioEnabled false and can try again on a retry.
                proTwilioGateway.gateway.getToken(TwilioGetTokenRequest()).execute()
            } catch(ex: Exception) { a_2.y(ex); return false }
            
            if (tokenResponse.isSuccessful) {
                val tokenBody = tokenResponse.body()
                // A body that is null passes this check, but tokenBody!! below then throws and the
                // outer catch returns false; the same holds for a null conference body at
                // conferenceInfo!!.
                if (tokenBody == null || tokenBody.success) {
                    // GET CONFERENCE INFO FROM PRO_TWILIO_SERVICE
                    val conferenceResponse = try {
                        proTwilioGateway.gateway.createConference(TwilioCreateConferenceRequest()).execute()
                    } catch(ex: Exception) { a_2.y(ex); return false }
                    
                    if (conferenceResponse.isSuccessful) {
                        val conferenceBody = conferenceResponse.body()
                        if (conferenceBody == null || conferenceBody.success) {
                            // Stored before connecting so the PIN and link in startAlert are
                            // available even while the call is still being set up.
                            conferenceInfo = conferenceBody
                            // Join the Twilio conference
                            Voice.setLogLevel(LogLevel.OFF)
                            // Params below are identified by TwiML Application parameter names
                            val params = mapOf(
                                "To" to "conference",
                                "conferenceName" to conferenceInfo!!.conferenceName
                            )

                            val connectOptions = ConnectOptions.Builder(tokenBody!!.token)
                                .params(params)
                                .build()
                            // Returns true as soon as Voice.connect is issued; whether the call
                            // actually connects is only reported later to TwilioCallListener.
                            // speakerOn comes from postAlarm.twilioRequired.
                            twilioCall = Voice.connect(this, connectOptions, TwilioCallListener(this, speakerOn))
                            return true
                        }
                    }
                }
            }
        } catch(ex: Exception) {
            a_2.y(ex)
            return false
        }
        return false
    }

    fun stopRecording() {
        // stop and release are wrapped separately so that release still runs when stop throws, for
        // example when recording never started.
        try { musicController.recorder?.stop() } catch (e: Exception) { a_2.y(e) }
        try {
            try { musicController.recorder?.release() } catch (e: Exception) { a_2.y(e) }
            musicController.recorder = null
            recordingEnabled = false
            try { f_2.v().showMessage(getString(R.string.process_pro_audio_record_ending), this, MessageType.SUCCESS) } catch(ex: Exception){ a_2.y(ex) }
        } catch(ex: Exception) { a_2.y(ex) }
    }

    fun hangUpTwilio() {
        try {
            if (twilioCall != null) {
                // Connection is active, so disconnect it
                try { twilioCall!!.disconnect() } catch(ex: Exception) { a_2.y(ex) }
                try { twilioCall = null } catch(ex: Exception) { a_2.y(ex) }
                try { f_2.v().showMessage(getString(R.string.toast_twilio_end), this, MessageType.INFO) } catch(ex: Exception){ a_2.y(ex) }
            }
            // Resets the flags even when no call was active, so a later startAlert can connect
            // again.
            twilioEnabled = false
            conferenceInfo = null
        } catch(ex: Exception) { a_2.y(ex) }
    }

    companion object {
        @JvmField
        var serviceRunning: Boolean = false
        
        @JvmField
        val eventBus: x7.d_2<Any> = x7.d_2()

        @JvmStatic
        fun sendPeriodicPosition(engine: BluetoothProServiceEngine) {
            try {
                CommonUtils.printLine("SENDING POSITION TO SERVER (PERIODIC_UPDATE)")
                // CREATE A POST EVENT ITSELF
                engine.proHttpEventGateway.proEventGateway.postEvent(PostEventRequest(
                    eventType = AlertType.PERIODIC_UPDATE,
                    latitude = (engine.rxSharedPreferences.getFloatPreference("SHARED_PREF_LOCATION_LATITUDE").value as Number).toFloat(),
                    longitude = (engine.rxSharedPreferences.getFloatPreference("SHARED_PREF_LOCATION_LONGITUDE").value as Number).toFloat(),
                    speed = (engine.rxSharedPreferences.getFloatPreference("SHARED_PREF_LOCATION_SPEED").value as Number).toFloat() * 3.6f,
                    accuracy = (engine.rxSharedPreferences.getFloatPreference("SHARED_PREF_LOCATION_ACCURACY").value as Number).toFloat().toInt()
                )).execute()
            } catch(ex: Exception) { a_2.y(ex) }
        }

        @JvmStatic
        fun requestCancel(engine: BluetoothProServiceEngine) {
            try {
                try { f_2.v().showMessage(engine.getString(R.string.process_pro_trying_to_cancel), engine, MessageType.INFO) } catch(ex: Exception){ a_2.y(ex) }
                
                try {
                    // CREATE A POST EVENT
                    val postEventCancelResponse = try {
                        engine.proHttpEventGateway.proEventGateway.postEvent(PostEventRequest(eventType = engine.resolveAlertType(), endEvent = true)).execute()
                    } catch (e: Exception) {
                        a_2.y(e)
                        try { f_2.v().showMessage(engine.getString(R.string.process_pro_failed_to_cancel), engine, MessageType.ERROR) } catch(ex: Exception){ a_2.y(ex) }
                        return
                    }
                    
                    if (postEventCancelResponse.isSuccessful) {
                        engine.cancelRequested = true
                    } else {
                        try { f_2.v().showMessage(engine.getString(R.string.process_pro_failed_to_cancel), engine, MessageType.ERROR) } catch(ex: Exception){ a_2.y(ex) }
                    }
                } catch(ex: Exception) { a_2.y(ex) }
            } catch(ex: Exception) { a_2.y(ex) }
        }
    }

    /**
     * Starts from the r() config's event, which also covers a null or DOUBLE_CLICK clickType;
     * SIMPLE_CLICK switches to t() and LONG_CLICK to s(). Any missing config falls back to
     * AlertType.EMERGENCY.
     */
    fun resolveAlertType(): AlertType {
        var alertType: AlertType = c_2.n?.r()?.generatedEvent ?: AlertType.EMERGENCY
        if (this.clickType == BluetoothCommand.SIMPLE_CLICK) {
            alertType = c_2.n?.t()?.generatedEvent ?: AlertType.EMERGENCY
        } else if (this.clickType == BluetoothCommand.LONG_CLICK) {
            alertType = c_2.n?.s()?.generatedEvent ?: AlertType.EMERGENCY
        }
        return alertType
    }
}
