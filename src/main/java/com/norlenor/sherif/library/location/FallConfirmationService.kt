package com.norlenor.sherif.library.location

import alert.AlertSender
import alert.TriggerType
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import app.coroutines.SuspendTaskLambda
import app.service.call.CommandDispatcher
import com.norlenor.sherif.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Confirmation of a detected fall (started by the fall detector with "fall.service.START"): shows
 * FallConfirmationActivity and, unless the user cancels within 10 s ("fall.service.CANCEL"), sends
 * the full alert (AlertSender with FALL_DETECTED). "fall.service.TRIGGER" sends it at once.
 * The pending flag is the "fall_pending" preference that the detector sets.
 */
class FallConfirmationService : Service() {

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField
    var countdown: Job? = null

    lateinit var preferences: prefs.RxSharedPreferences

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        preferences = prefs.RxSharedPreferences(getSharedPreferences(packageName + "_preferences", MODE_PRIVATE))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every action arrives through startForegroundService, so each one enters the foreground.
        enterForeground()
        try {
            when (intent?.action) {
                ACTION_START -> {
                    val activity = Intent(this, FallConfirmationActivity::class.java)
                    activity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(activity)
                    countdown?.cancel()
                    countdown = scope.launch { SuspendTaskLambda(this@FallConfirmationService, null, 6).invoke(this) }
                }
                ACTION_CANCEL -> {
                    countdown?.cancel()
                    clearPending()
                    stopSelf()
                }
                ACTION_TRIGGER -> {
                    countdown?.cancel()
                    confirmFall()
                    stopSelf()
                }
                else -> stopSelf()
            }
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
        return START_NOT_STICKY
    }

    /** Sends the fall alert once and clears the pending flag. */
    fun confirmFall() {
        try {
            clearPending()
            CommandDispatcher.dispatchService(AlertSender(applicationContext, TriggerType.FALL_DETECTED))
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    private fun clearPending() {
        try {
            preferences.preference("fall_pending").setValue(java.lang.Boolean.FALSE)
            pendingStore?.pending?.set(false)
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    private fun enterForeground() {
        try {
            val channelId = "monsherif_fall_channel_id"
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH))
            val notification = Notification.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle("Chute détectée")
                .setContentText("Envoi automatique de l'alerte dans 10 s")
                .build()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST else 0
                startForeground(301, notification, type)
            } else {
                startForeground(301, notification)
            }
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val ACTION_START = "fall.service.START"
        const val ACTION_CANCEL = "fall.service.CANCEL"
        const val ACTION_TRIGGER = "fall.service.TRIGGER"

        /** The detector's pending store, when known, so that its in-memory flag is cleared too. */
        @JvmField
        var pendingStore: app.location.FallPendingStore? = null
    }
}
