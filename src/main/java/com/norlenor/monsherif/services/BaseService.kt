/*
 * Runs a service as a foreground service with an ongoing notification and asks the system to
 * restart it after it is killed. On API 26 and up the notification goes through a channel created
 * on demand. Older versions use a channel-less compat builder.
 */
package com.norlenor.monsherif.services

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.norlenor.monsherif.R
import com.norlenor.monsherif.utils.ExceptionUtils

/**
 * Open so other services can extend it; a subclass that overrides onStartCommand must call super
 * to get the foreground promotion.
 */
open class BaseService : Service() {
    private val TAG = javaClass.simpleName

    /**
     * Binding is not supported; bind requests receive no binder.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The same string serves as channel id and user-visible name.
                val channelId = createNotificationChannel("monsherif_channel_id", "monsherif_channel_id")
                val notificationBuilder = Notification.Builder(this, channelId)
                val notification = notificationBuilder.setContentTitle(getString(R.string.app_name))
                        .setContentText("Vous protège en background")
                        .setAutoCancel(true).build()
                // Both branches use id 1, so repeated start commands replace the same
                // notification.
                startForeground(1, notification)
            } else {
                val notification = NotificationCompat.Builder(this)
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText("Vous protège en background")
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setAutoCancel(true).build()
                startForeground(1, notification)
            }
        } catch (e: Exception) {
            ExceptionUtils(e)
        }

        // The system recreates the service after killing it and may then pass a null intent, which
        // is why intent is nullable.
        return START_STICKY
    }

    @TargetApi(26)
    private fun createNotificationChannel(channelId: String, channelName: String): String {
        // With no importance, the channel's notifications are silent and kept out of the shade.
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE)
        channel.lightColor = Color.BLUE
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel with an existing id does not add a duplicate, so this can run on
        // every start.
        notificationManager.createNotificationChannel(channel)
        return channelId
    }
}
