/*
 * Base class for the app's services. On every start it puts the service in the foreground with a
 * notification, and it gives subclasses a service component built from the application's
 * component. The component getter builds a new component each time it is read, but it may be read
 * only once; a second read throws. onStartCommand returns START_STICKY even when building the
 * notification fails, and in that case the exception is passed to ExceptionUtils.
 */
package com.norlenor.monsherifv2.shared.base

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.BaseApplication
import com.norlenor.monsherifv2.shared.injection.component.ApplicationComponent
import com.norlenor.monsherifv2.shared.injection.component.ServiceComponent
import com.norlenor.monsherifv2.shared.injection.module.ServiceModule
import com.scwang.wave.R

abstract class BaseService : Service() {
    private var isServiceComponentAlreadyUsed: Boolean = false

    /**
     * Reading this property counts as the single allowed injection, so a subclass must keep the
     * result instead of reading it again.
     */
    protected val serviceComponent: ServiceComponent
        get() {
            if (isServiceComponentAlreadyUsed) {
                throw RuntimeException("There is no reason to perform injection more than once")
            } else {
                isServiceComponentAlreadyUsed = true
    
                // This throws a NullPointerException if BaseApplication has not set its
                // applicationComponent yet.
                return applicationComponent!!
                    .newServiceComponent(ServiceModule(this))
            }
        }
    private val applicationComponent: ApplicationComponent?
        get() = (application as BaseApplication).applicationComponent

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // From Android O, a foreground notification must belong to a channel. Older versions
            // use the compat builder without one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId = createNotificationChannel("monsherif_channel_id", "monsherif_channel_id")
                val notification = Notification.Builder(this, channelId)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("Vous protège en background")
                    .setAutoCancel(true)
                    .build()
                // Both branches use id 1, so a repeated start replaces the same notification
                // instead of adding another one.
                startForeground(1, notification)
            } else {
                val notification = NotificationCompat.Builder(this)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("Vous protège en background")
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setAutoCancel(true)
                    .build()
                startForeground(1, notification)
            }

        } catch (e: Exception) {
            ExceptionUtils(e)
        }

        // START_STICKY asks the system to recreate the service after it kills it. The restart may
        // come with a null intent, which the parameter type allows.
        return START_STICKY
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelId: String, channelName: String): String {
        // IMPORTANCE_NONE gives the channel the lowest importance, so the notification does not
        // draw the user's attention.
        val chan = NotificationChannel(
            channelId,
            channelName, NotificationManager.IMPORTANCE_NONE
        )
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // If a channel with the same id already exists, this call does not create a second one, so
        // running it on every start is fine.
        service.createNotificationChannel(chan)
        return channelId
    }
}
