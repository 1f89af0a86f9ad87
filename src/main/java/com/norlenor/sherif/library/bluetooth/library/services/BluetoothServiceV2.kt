package com.norlenor.sherif.library.bluetooth.library.services

import app.bluetooth.scan.ScanSettings as f_2

import ah.y_2

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Intent
import android.graphics.Color
import android.os.IBinder

import callback.CallbackHelper

import cd.s_2
import cd.z0_2

import com.norlenor.sherif.R

import app.bluetooth.permission.ErrorConsumer as PendingConnection

import app.bluetooth.connection.ServiceBinder as BluetoothServiceBinder
import connection.ConnectDeviceBlock
import app.bluetooth.connection.BluetoothFilters as ScanResultOperator
import app.bluetooth.connection.ScanResultConsumer as ServiceCallback

import app.coroutines.r0_2

import disposal.DisposableUtils

import app.bluetooth.ButtonActionHandler as SdkHandler

import io.sentry.config.a_2

import java.lang.reflect.Method
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantReadWriteLock

import logging.ConnectionStatusInfo as ServiceLog

import oh.d_2

import qb.l_2
import qb.n_2

import qc.p_2

import connection.ConnectionListener as BleSdkInterfaceForConnectionV2

import app.button.ButtonStateHandler as StatusListener

import connectionevent.ConnectionEvent as ConnectionStep

import x7.b_2

import xc.e_2

/**
 * Foreground Bluetooth service. Shared callbacks and the GATT handle live in the companion, so
 * they outlive any one service instance and must be cleared in onDestroy.
 */
class BluetoothServiceV2 : Service() {

    companion object {

        /**
         * The singleton instance of this service.
         */
        @JvmField
        var instance: BluetoothServiceV2? = null

        @JvmField
        var sdkHandler: SdkHandler? = null

        @JvmField
        var gattConnection: d_2? = null


        /**
         * Is the bluetooth service running?
         */
        @JvmField
        var running: Boolean = false

        // State handler callback
        @JvmField
        var buttonStateHandler: StatusListener? = null
        @JvmField
        var bleSdkInterface: BleSdkInterfaceForConnectionV2? = null

        @JvmField
        var pendingConfig: PendingConnection? = null

        // Recreates the connection scopes, then launches the device task on the heartbeat scope
        @JvmStatic
        fun BluetoothServiceV2.connectDevice(device: BluetoothDevice) {
            // Locks the service instance, so concurrent calls rebuild connectJob and reconnectJob
            // one at a time. Each step has its own try, so a failure in one still lets the
            // following steps run.
            synchronized(this) {
                try {
                    try {
                        connectJob?.let { y_2.f(it) }
                        connectJob = null
                    } catch (e: Exception) {
                        a_2.y(e)
                    }
                    try {
                        connectJob = y_2.b(ih.d_2.m)
                    } catch (e: Exception) {
                        a_2.y(e)
                    }
                    try {
                        reconnectJob?.let { y_2.f(it) }
                        reconnectJob = null
                    } catch (e: Exception) {
                        a_2.y(e)
                    }
                    try {
                        reconnectJob = y_2.b(ih.d_2.m)
                    } catch (e: Exception) {
                        a_2.y(e)
                    }
                    // heartbeatJob is null before onCreate finishes and after onDestroy. In that
                    // case no task is launched and the SDK callback gets onConnectionFailed
                    // instead.
                    val heartbeat = heartbeatJob
                    if (heartbeat != null) {
                        y_2.q(heartbeat, null, null, ConnectDeviceBlock(device, this, null), 3)
                    } else {
                        try {
                            bleSdkInterface?.onConnectionFailed()
                        } catch (e: Exception) {
                            a_2.y(e)
                        }
                    }
                } catch (e: Exception) {
                    a_2.y(e)
                }
            }
        }
    }

     @JvmField
     var state: b_2? = null
     var repository: n_2? = null

     @JvmField
     var scanSubscription: e_2? = null
     @JvmField
     var connectEmitter: xc.c_2? = null

     var connectSubscription: e_2? = null
     var heartbeatJob: fh.d_2? = null
     var connectJob: fh.d_2? = null
     var reconnectJob: fh.d_2? = null



     var callbackHelper: CallbackHelper? = null

     // Connection state that ButtonConnectCoroutine.connectToButton keeps on the service
     var buttonCharacteristic: ph.Characteristic? = null
     var connectionAttempts: Int = 0
     var bluetoothEventsDisposable: e_2? = null


    // Le binder local
    val binder = BluetoothServiceBinder()

    // État du service
    @JvmField
    var serviceState: Int = 1

    // Verrou et références internes du service
    private val lifecycleLock = ReentrantReadWriteLock()
    private val readLock = lifecycleLock.readLock()
    private val writeLock = lifecycleLock.writeLock()

    private val currentStateRef = AtomicReference(b_2.q)
    private val currentSessionRef = AtomicReference<Any?>()

    /**
     * Cleans up memory.
     */
    public fun cleanupMemory() {
        try {
            try {
                buttonStateHandler?.logInfo("Nettoyage de la mémoire Bluetooth...")
            } catch (e: Exception) {
                a_2.y(e)
            }
            // The new b_2 is a fresh state for the next startConnection, which subscribes to it.
            this@BluetoothServiceV2.state = null
            this@BluetoothServiceV2.state = b_2()

            // Disposed here but not set to null; startConnection overwrites both fields
            // afterwards.
            DisposableUtils.dispose(this@BluetoothServiceV2.scanSubscription)

            DisposableUtils.dispose(this@BluetoothServiceV2.connectEmitter)

            // null repository as well as we initialize a new one
            this@BluetoothServiceV2.repository = null
            // Obtains a fresh repository from the application context rather than reusing the old
            // one.
            this@BluetoothServiceV2.repository =
                qb.g(this@BluetoothServiceV2.applicationContext).C.get() as n_2

        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    /**
     * Stores the SDK callback, then subscribes to the current state
     * and starts the Bluetooth scan.
     */
    @Synchronized
    public fun startConnection(bleSdkInterfaceForConnectionV2: BleSdkInterfaceForConnectionV2) {
        var subscription: e_2? = null
        try {
            // Runs first so the state and the subscriptions of any earlier call are replaced
            // before new ones are made. Repeat calls therefore do not stack observers on the old
            // state.
            cleanupMemory()

            try {
                bleSdkInterface = null
            } catch (e: Exception) {
                a_2.y(e)
            }
            try {
                bleSdkInterface = bleSdkInterfaceForConnectionV2
            } catch (e: Exception) {
                a_2.y(e)
            }

            try {
                buttonStateHandler?.logInfo("Démarrage du processus de connexion au bouton...")
            } catch (e: Exception) {
                a_2.y(e)
            }


            // We can start the scan now session is ready and callback configured
            try {
                buttonStateHandler?.logInfo("Démarrage du scan Bluetooth...")
            } catch (e: Exception) {
                a_2.y(e)
            }
            bleSdkInterface?.onConnectionEvent(ConnectionStep.SCANNING_FOR_PERIPHERAL_STEP)

            val state = this@BluetoothServiceV2.state
            // If state is null, the state subscription is skipped but the scan below still runs.
            if (state != null) {
                val source = cd.y_2(state)
                val scheduler = kd.e_2.c
                Objects.requireNonNull(scheduler, "scheduler is null")
                val observer = xc.c_2(
                    ServiceCallback(this@BluetoothServiceV2, 2),
                    ServiceCallback(this@BluetoothServiceV2, 3),
                    1
                )
                // Subscription on the scheduler, the failures of subscribeActual are rethrown as NullPointerException
                try {
                    val scheduledObserver: p_2 = dd.a_2(observer, scheduler)
                    val subscribeOnObserver = dd.c_2(scheduledObserver, source)
                    scheduledObserver.a(subscribeOnObserver)
                    val task = scheduler.c(subscribeOnObserver)
                    uc.b_2.e(subscribeOnObserver.m as uc.a_2, task)
                } catch (e: NullPointerException) {
                    // Any failure here ends up in the outer catch, which logs it and returns. So
                    // the scan is never started when the state subscription could not be set up.
                    throw e
                } catch (e: Throwable) {
                    aj.d_2.C(e)
                    val failure = NullPointerException("subscribeActual failed")
                    failure.initCause(e)
                    throw failure
                }
                // Stored only once the subscription above succeeded; on failure the field keeps
                // the handle that cleanupMemory just disposed.
                this@BluetoothServiceV2.connectEmitter = observer
            }
        } catch (e: Exception) {
            a_2.y(e)
            return
        }

        try {
            val client = repository
            // With no repository, subscription stays null and overwrites scanSubscription with
            // null, so no scan runs.
            if (client != null) {
                val settings = f_2(2, 0L, 1, 3, true, true)
                val filters = arrayOf<app.bluetooth.scan.BleScanFilter>()
                val scanSource = l_2(client, settings, filters)
                val deferred = ad.e_2(2, scanSource)
                val unit = TimeUnit.SECONDS
                val computation = kd.e_2.b
                Objects.requireNonNull(unit, "unit is null")
                Objects.requireNonNull(computation, "scheduler is null")
                val timed = z0_2(deferred, computation)
                val operated = s_2(timed, ScanResultOperator.NAME_FILTER, 1)
                subscription = cd.p_2(operated, 0).j(
                    ServiceCallback(this@BluetoothServiceV2, 0),
                    ServiceCallback(this@BluetoothServiceV2, 1)
                )
            }
            this@BluetoothServiceV2.scanSubscription = subscription
        } catch (e: Exception) {
            a_2.y(e)
        }
    }


    /**
     * Creates the notification channel and puts the service in the foreground.
     */
    fun startForegroundNotification(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // The channel id also serves as the channel's visible name. Creating a channel whose
            // id already exists does not create a second one.
            val channel =
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_NONE)
            channel.description =
                "Tout est en ordre ! Votre application fonctionne parfaitement en arrière-plan :)"
            channel.lightColor = Color.BLUE
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            val notification: Notification =
                Notification.Builder(this@BluetoothServiceV2, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_stat_name)
                    .setContentTitle("Tout est en ordre ! Votre application fonctionne parfaitement en arrière-plan :)")
                    .setContentText("Tout est en ordre ! Votre application fonctionne parfaitement en arrière-plan :)")
                    .setPriority(Notification.PRIORITY_MIN)
                    .setAutoCancel(true)
                    .build()
            // The id passed to startForeground must not be 0. This call happens only on the first
            // start, guarded by running in onStartCommand.
            startForeground(1, notification)
        } catch (e: Exception) {
            a_2.y(e)
        }

        // The caller ignores this value; onStartCommand returns its own start mode.
        return START_STICKY
    }


    /**
     * Returns the binder for the service.
     *
     * @param intent The intent that was used to bind to the service.
     * @return The binder.
     */
    override fun onBind(intent: Intent?): IBinder? {


        // Every client gets the same binder object.
        return binder
    }



    /**
     * Called by the system when the service is first created.
     */
    override fun onCreate() {
        try {
            // Store the singleton instance
            instance = this@BluetoothServiceV2

            // The deferred connection starts before heartbeatJob exists, so a connectDevice
            // reached during this call would report a failed connection.
            pendingConfig?.let { config ->
                try {
                    startConnection(config.callback)  // Le démarrage différé
                } catch (e: Exception) {
                    a_2.y(e)
                }
            }

            // Created once per service instance and released in onDestroy, which also ends the
            // connection tasks launched on it.
            heartbeatJob = y_2.b(ih.d_2.m)

            try {
                buttonStateHandler?.logInfo("Démarrage de l'utilitaire Bluetooth...")
            } catch (e: Exception) {
                a_2.y(e)
            }
        } catch (e: Exception) {
            a_2.y(e)
        }

    }


    /**
     * Called by the system to notify a Service that it is no longer used and is being removed.
     */
    override fun onDestroy() {

        try {
            try {
                buttonStateHandler?.logInfo("Fermeture de l'utilitaire Bluetooth...")
            } catch (e: Exception) {
                a_2.y(e)
            }

            // Update the service's status
            try {
                ServiceLog.log("Bluetooth service destroyed")
                // Reset here so that the next onStartCommand starts the service in the foreground
                // again.
                running = false
            } catch (e: Exception) {
                a_2.y(e)
            }
            // Cancel pending subscriptions
            DisposableUtils.dispose(this@BluetoothServiceV2.scanSubscription)
            DisposableUtils.dispose(this@BluetoothServiceV2.connectSubscription)

            DisposableUtils.dispose(this@BluetoothServiceV2.connectEmitter)

            try {
                callbackHelper = null
            } catch (e: Exception) {
                a_2.y(e)
            }


            try {
                bleSdkInterface = null
            } catch (e: Exception) {
                a_2.y(e)
            }

            try {
                // Fermeture explicite GATT
                gattConnection?.let { connection ->
                    val stateFlow = connection.c.m as r0_2
                    val connectionState = sh.i_2.STATE_DISCONNECTING
                    val status = sh.b_2.SUCCESS
                    stateFlow.i(null, sh.j_2(status, connectionState))
                    d_2.l.i("Disconnecting...")
                    (connection.a.a as BluetoothGatt).disconnect()
                }
            } catch (e: Exception) {
                a_2.y(e)
            }
            try {
                // The service cache is cleared with reflection because refresh() is hidden on
                // BluetoothGatt. This has to happen before close(), after which the handle can no
                // longer be used.
                gattConnection?.let { connection ->
                    d_2.l.i("Clearing service cache...")
                    val gatt = connection.a.a as BluetoothGatt
                    // Vide le cache des services via la méthode cachée refresh()
                    try {
                        val method: Method = gatt.javaClass.getMethod("refresh")
                        method.invoke(gatt)
                    } catch (e: Exception) {
                        // A missing refresh() method is tolerated; disconnect and close still run
                        // below.
                        e.printStackTrace()
                    }
                }

            } catch (e: Exception) {
                a_2.y(e)
            }
            try {
                // close() comes last among the GATT steps because it releases the handle the two
                // steps above use.
                gattConnection?.let { connection ->
                    (connection.a.a as BluetoothGatt).close()
                    y_2.f(connection.k)
                }

            } catch (e: Exception) {
                a_2.y(e)
            }
            try {
                gattConnection = null
            } catch (e: Exception) {
                a_2.y(e)
            }
            try {
                // The connection jobs are handled after the GATT close. Each has its own try, so a
                // failure leaves the rest of the teardown running.
                heartbeatJob?.let { y_2.f(it) }
                heartbeatJob = null
            } catch (e: Exception) {
                a_2.y(e)
            }
            try {
                connectJob?.let { y_2.f(it) }
                connectJob = null
            } catch (e: Exception) {
                a_2.y(e)
            }
            try {
                reconnectJob?.let { y_2.f(it) }
                reconnectJob = null
            } catch (e: Exception) {
                a_2.y(e)
            }

            try {
                this@BluetoothServiceV2.repository = null
            } catch (e: Exception) {
                a_2.y(e)
            }

            // Release the singleton instance
            instance = null

            try {
                buttonStateHandler?.logInfo("Fermeture de l'utilitaire Bluetooth réalisé avec succès...")
            } catch (e: Exception) {
                a_2.y(e)
            }
        } catch (e: Exception) {
            a_2.y(e)
        }

        try {
            // Kept outside the main try, so the superclass is always called even if cleanup fails.
            super.onDestroy()
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    /**
     * Called by the system every time a client starts the service.
     *
     * @param intent The intent passed to the service.
     * @param flags Additional data about this start request.
     * @param startId A unique integer representing this specific request to start.
     * @return The return value indicates what semantics the system should use for the service's
     *     current started state.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return try {
            // A second start while running returns START_NOT_STICKY and does not call
            // startForeground again.
            if (running) {
                ServiceLog.log("BLUETOOTH service is already running")
                START_NOT_STICKY
            } else {
                running = true
                ServiceLog.log("BLUETOOTH service started")

                startForegroundNotification(intent, flags, startId)
                START_STICKY
            }
        } catch (e: Exception) {
            a_2.y(e)
            // On failure running may already be true, so a later start will not retry the
            // foreground setup.
            START_STICKY
        }

    }
}


/**
 * Changing this id makes a new channel; the channel created under the old id stays registered.
 */
private const val CHANNEL_ID: String = "monsherif_channel_id"
