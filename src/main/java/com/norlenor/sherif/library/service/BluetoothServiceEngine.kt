package com.norlenor.sherif.library.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import app.service.call.CommandDispatcher
import app.service.call.SyncCoordinator
import com.norlenor.sherif.ApplicationMonSherif
import com.norlenor.sherif.R
import conference.model.CreateConferenceServerResponse

/**
 * Foreground service of the non-pro account (the pro account runs BluetoothProServiceEngine): while
 * it runs, the button's alert senders (CommandDispatcher.dispatchService) go onto the application's
 * SyncCoordinator queue, which runs them one at a time. The companion holds the alert state that
 * the screens, the press dispatch and AlertSender share.
 */
class BluetoothServiceEngine : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        try {
            val application = getApplication() as ApplicationMonSherif
            CommandDispatcher.coordinator = application.monitor.syncCoordinatorProvider.get() as SyncCoordinator
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            if (isRunning) {
                return START_NOT_STICKY
            }
            isRunning = true
            // Same foreground notification as the pro engine (channel and id).
            val channelId = "monsherif_channel_id"
            val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_NONE)
            channel.lightColor = Color.BLUE
            channel.description = "Tout est en ordre ! Votre application fonctionne parfaitement en arri\u00e8re-plan :)"
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
            val notification = Notification.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle("Tout est en ordre ! Votre application fonctionne parfaitement en arri\u00e8re-plan :)")
                .setContentText("Tout est en ordre ! Votre application fonctionne parfaitement en arri\u00e8re-plan :)")
                .setAutoCancel(true)
                .build()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST else 0
                startForeground(300, notification, type)
            } else {
                startForeground(300, notification)
            }
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
        return START_STICKY
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
        isRunning = false
        CommandDispatcher.coordinator = null
    }

    companion object {
        /** The service is started (set in onStartCommand, cleared in onDestroy). */
        @JvmField
        var isRunning: Boolean = false

        /** A full alert is active (AlertSender sets it when an alert went out, clears it on stop). */
        @JvmField
        var isActive: Boolean = false

        /** The conference of the running premium alert, if any (AlertSender). */
        @JvmField
        var buttonListener: CreateConferenceServerResponse? = null

        /** The long click toggles the double click feature (LocationAlertManager). */
        @JvmField
        var isDoubleClickEnabled: Boolean = false

        @JvmField
        var isDoubleClicProcessOnGoing: Boolean = false

        @JvmField
        var isLongClicProcessOnGoing: Boolean = false

        @JvmField
        var isPositionDemanded: Boolean = false

        /** The live position upload of an alert runs (LocationUpdateTask clears it). */
        @JvmField
        var locationAlertActive: Boolean = false
    }
}
