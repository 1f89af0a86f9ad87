/*
 * Runs the Android bound service that connects to a Bluetooth button. connectToButton first resets
 * per-connection state through clearCache, then either connects straight to the address stored in
 * preferences or starts a scan whose results go to ScanCallback and ScanRetry objects built with
 * this service. A direct connection runs connectDeviceRoutine on a coroutine scope that clearCache
 * recreates and onDestroy cancels. The companion object exposes the live service and holds
 * interfaces and a pending request set by other code, which onCreate uses once preferences are
 * ready; serviceStarted makes repeated start commands do nothing until the service is destroyed.
 */
package com.obravia.monsherifblelibrary.library.services

import K2.c_2
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.IBinder
import android.preference.PreferenceManager
import base.BaseService
import bluetooth.LocalBinder
import bluetooth.ScanCallback
import bluetooth.ScanRetry
import c7.F_2
import com.obravia.monsherifblelibrary.shared.BleButtonActionInterface
import com.obravia.monsherifblelibrary.shared.BleSdkInterface
import com.obravia.monsherifblelibrary.shared.button.ButtonConnectStep
import errors.report
import j5.g_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import models.ButtonInfo
import n4.r_2
import o5.v_2
import o7.e_2
import p7.j_2
import requests.ConnectionRequest
import java.util.concurrent.TimeUnit

class BluetoothServiceV2 : BaseService() {

    /**
     * Shared static state, set by other code before or during the service's life; instance is
     * assigned in onCreate and cleared in onDestroy, so it is null whenever no service object is
     * alive.
     */
    companion object {
        /**
         * Read in onCreate: if set, a connection starts as soon as the service is created, using
         * the interface the request carries.
         */
        internal var pendingConnectionRequest: ConnectionRequest? = null
        /**
         * Set by the first onStartCommand and reset only in onDestroy.
         */
        var serviceStarted = false
        internal var buttonActionInterface: BleButtonActionInterface? = null
        internal var sdkInterface: BleSdkInterface? = null

        internal var instance: BluetoothServiceV2? = null
    }

    /**
     * Assigned in onCreate; connectToButton reads it, so any call to connectToButton must come
     * after onCreate, otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var rxSharedPreferences: n1.i_2
    private var bluetoothScanner: c_2? = null
    private var repository: r_2? = null
    /**
     * Created once per service object and never replaced by clearCache, so whoever holds it
     * through BleSdkManager keeps the same object across reconnections.
     */
    val batteryLevelRelay: c_2 = c_2()

    private var scanSubscription: g_2? = null
    private var connectSubscription: j5.d_2? = null
    private var listenerDisposable: d5.c_2? = null

    private var coroutineScope: CoroutineScope? = null

    private val maxAttempts = 3
    private var connectionMode: Int = 1

    /**
     * Set elsewhere; clearCache and onDestroy call a() on it and then drop it, and
     * BleSdkManager.isButtonConnected reads it through instance.
     */
    internal var gattManager: e_2? = null

    private val binder = LocalBinder()

    private var cacheFirst: j_2? = null
    private var cacheSecond: j_2? = null
    private var cacheThird: j_2? = null

    /**
     * This function will clean all unused cache and references
     * */
    internal fun clearCache() {
        // Each step has its own try so a failing step does not stop the later ones. The scanner is
        // replaced with a new c_2 and the repository with the value from n4.g_2's G for the
        // application context.
        try {
            try {
                sdkInterface?.onCustomLog("Nettoyage de la mémoire Bluetooth...")
            } catch (e: Exception) {
                e.report()
            }
            bluetoothScanner = null
            bluetoothScanner = c_2()
            repository = null
            repository = n4.g_2(this.applicationContext).G.get() as r_2
            try { // Nettoyage du cache du service local ______________
                cacheFirst = null
                cacheSecond = null
                cacheThird = null
            } catch (e: Exception) {
                e.report()
            }
            try { // Nettoyage du cache du service local ______________
                // Skipped when gattManager is null; failures of the reflective call are only
                // printed, not reported. It must run before gattManager is set to null at the end
                // of this method.
                gattManager?.let { manager: e_2 ->
                    e_2.k.h("Clearing service cache...")
                    val gatt: BluetoothGatt = manager.a_2.a
                    try {
                        // Hidden BluetoothGatt method, only reachable through reflection
                        val method = gatt.javaClass.getMethod("refresh")
                        method.invoke(gatt)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.report()
            }
            try {
                gattManager?.a()
            } catch (e: Exception) {
                e.report()
            }
            try {
                // The old scope is cancelled before a new one is made, so coroutines launched by
                // earlier connectToDevice calls stop, and later connectToDevice calls launch on
                // the new scope.
                coroutineScope?.cancel()
                coroutineScope = null
            } catch (e: Exception) {
                e.report()
            }
            try {
                coroutineScope = CoroutineScope(F_2.b)
            } catch (e: Exception) {
                e.report()
            }
            gattManager = null
        } catch (e: Exception) {
            e.report()
        }
    }

    /**
     * This function handles the connection to the bluetooth button
     *
     * @param bleSdkInterfaceForConnection this interface will be called at each step of the connection process and will contain the connection status.
     */
    @Synchronized
    fun connectToButton(bleSdkInterfaceForConnection: BleSdkInterface) {
        // Synchronized on the service object together with connectToDevice, so two connection
        // starts cannot interleave their clearCache runs and subscription swaps.
        try {
            // 0. Clean cache and create coroutine ______________
            clearCache()

            // 1. Check if there is a button already paired in memory ______________
            try {
                sdkInterface?.onCustomLog("Démarrage du processus de connexion au bouton...")
            } catch (e: Exception) {
                e.report()
            }
            try {
                bleSdkInterfaceForConnection.onLogForLorbeVik("Démarrage du processus de connexion du bouton...")
            } catch (e: Exception) {
                e.report()
            }
            // The direct path is taken only when a button is stored, its address is non-empty and
            // the adapter returns a device for it. For example, a stored address of "" or a
            // malformed one (getRemoteDevice throws IllegalArgumentException, caught to null)
            // falls through to scanning.
            if (false || ButtonInfo.isStored(rxSharedPreferences) == true) {
                val button = ButtonInfo.find(rxSharedPreferences)
                val address = button?.address ?: ""

                if (address.isNotEmpty()) {
                    // Have a previous button registered, try to connect to it.
                    try {
                        sdkInterface?.onCustomLog("Bouton déjà en mémoire, tentative de connexion à celui ci...")
                    } catch (e: Exception) {
                        e.report()
                    }
                    try {
                        bleSdkInterfaceForConnection.onLogForLorbeVik("Bouton déjà en mémoire, tentative de connexion à celui ci...")
                    } catch (e: Exception) {
                        e.report()
                    }
                    val device = try {
                        (getSystemService(BLUETOOTH_SERVICE) as BluetoothManager).adapter.getRemoteDevice(
                            address
                        )
                    } catch (e: Exception) {
                        e.report()
                        null
                    }
                    if (device != null) {
                        // The return skips all scan setup, so the caller never gets
                        // SCANNING_FOR_PERIPHERAL_STEP on this path.
                        connectionMode = 1
                        connectToDevice(
                            bleSdkInterfaceForConnection,
                            device
                        )
                        return
                    }
                }
            }

            // 2. No memorized button ______________
            try {
                sdkInterface?.onCustomLog("Démarrage du scan Bluetooth...")
            } catch (e: Exception) {
                e.report()
            }
            try {
                bleSdkInterfaceForConnection.onLogForLorbeVik("Démarrage du scan Bluetooth...")
            } catch (e: Exception) {
                e.report()
            }

            // The caller is told scanning started before any subscription is created.
            bleSdkInterfaceForConnection.onConnectionProcessUpdatedWith(
                ButtonConnectStep.SCANNING_FOR_PERIPHERAL_STEP
            )

            // Each earlier subscription gets d() only when h() returns false, before the new ones
            // replace the fields.
            if (this.scanSubscription?.h() == false) this.scanSubscription?.d()
            if (this.connectSubscription?.h() == false) this.connectSubscription?.d()
            this.bluetoothScanner?.let { scanner: c_2 ->
                val scheduler = v5.e_2.c
                // Two ScanCallback objects, built with this service, the caller's interface and
                // the codes 1 and 2, are combined into one consumer that is kept as
                // connectSubscription so a later call or onDestroy can reach it.
                val consumer = j5.d_2(
                    ScanCallback(
                        this@BluetoothServiceV2,
                        bleSdkInterfaceForConnection,
                        1
                    ), ScanCallback(
                        this@BluetoothServiceV2,
                        bleSdkInterfaceForConnection,
                        2
                    )
                )
                // Cet objet s'abonne au consommateur pour qu'il reçoive les résultats
                v_2(scanner).e(scheduler).b(scheduler).c(consumer)
                this.connectSubscription = consumer
            }
            // Scan for possible devices (20 seconds)
            this.scanSubscription = this.repository?.let { repository: r_2 ->
                val scanObservable: c5.i_2 = o5.j_2(
                    m5.g_2(
                        2,
                        n4.o_2(
                            repository,
                            w4.d_2(2, 1, 0L, 1, 3, true, true),
                            arrayOf<w4.a>()
                        )
                    ),
                    20L,
                    TimeUnit.SECONDS,
                    v5.e_2.b,
                    1
                )
                // The subscriber pairs a ScanRetry built with this service and 0 with a
                // ScanCallback for the caller's interface; it is subscribed with f and stored as
                // scanSubscription.
                val subscription = g_2(
                    ScanRetry(
                        this@BluetoothServiceV2,
                        0
                    ),
                    ScanCallback(
                        bleSdkInterfaceForConnection,
                        this@BluetoothServiceV2
                    )
                )
                scanObservable.f(subscription)
                subscription
            }
        } catch (e: Exception) {
            // An exception here is only reported; this method sends no failure step to the
            // caller's interface.
            e.report()
        }
    }

    @Synchronized
    fun connectToDevice(
        bsi: BleSdkInterface,
        device: BluetoothDevice
    ) {
        try {
            // launch is only reached when coroutineScope is non-null, e.g. it is null after
            // onDestroy; then the caller gets onButtonConnectionFailed at once instead of a
            // routine.
            coroutineScope?.launch {
                connectDeviceRoutine(
                    context = this@BluetoothServiceV2,
                    btDevice = device,
                    bleSdkInterface = bsi
                )
            } ?: run {
                try {
                    bsi.onButtonConnectionFailed()
                } catch (e: Exception) {
                    e.report()
                }
            }
        } catch (e: Exception) {
            e.report()
        }
    }

    /**
     * Every client gets the same LocalBinder.
     */
    override fun onBind(intent: Intent?): IBinder { // Binder given to clients ______________
        return binder
    }

    override fun onCreate() {
        try {
            // Preferences are wrapped before the pending request runs, because connectToButton
            // reads rxSharedPreferences.
            rxSharedPreferences =
                n1.i_2(PreferenceManager.getDefaultSharedPreferences(this))
            instance = this
            // pendingConnectionRequest is read here but not cleared.
            pendingConnectionRequest?.let { connectionRequest: ConnectionRequest ->
                try {
                    connectToButton(bleSdkInterfaceForConnection = connectionRequest.bleSdkInterface)
                } catch (e: Exception) {
                    e.report()
                }
            }
            // When a pending request ran, its clearCache already created the scope, so this line
            // only creates one when no connection started.
            if (coroutineScope == null) coroutineScope = CoroutineScope(F_2.b)
            try {
                sdkInterface?.onCustomLog("Démarrage de l'utilitaire Bluetooth...")
            } catch (e: Exception) {
                e.report()
            }
        } catch (e: Exception) {
            e.report()
        }
    }

    /**
     * Teardown follows clearCache but creates nothing new; each step is wrapped separately so one
     * failure does not skip the rest, and super.onDestroy runs last.
     */
    override fun onDestroy() {
        try {
            sdkInterface?.onCustomLog("Fermeture de l'utilitaire Bluetooth...")
        } catch (e: Exception) {
            e.report()
        }
        try {
            // Reset so the next onStartCommand, after the service is created again, takes the
            // start branch.
            serviceStarted = false
        } catch (e: Exception) {
            e.report()
        }
        try {
            // d() is called only on a non-null subscription whose h() returns false.
            if (this.scanSubscription != null && this.scanSubscription?.h() == false) this.scanSubscription?.d()
        } catch (e: Exception) {
            e.report()
        }
        try {
            if (this.listenerDisposable != null && this.listenerDisposable?.h() == false) this.listenerDisposable?.d()
        } catch (e: Exception) {
            e.report()
        }
        try {
            if (this.connectSubscription != null && this.connectSubscription?.h() == false) this.connectSubscription?.d()
        } catch (e: Exception) {
            e.report()
        }
        try { // Nettoyage du cache du service local ______________
            cacheFirst = null
            cacheSecond = null
            cacheThird = null
        } catch (e: Exception) {
            e.report()
        }
        try {
            gattManager?.a()
        } catch (e: Exception) {
            e.report()
        }
        try {
            gattManager = null
        } catch (e: Exception) {
            e.report()
        }
        try {
            coroutineScope?.cancel()
            coroutineScope = null
        } catch (e: Exception) {
            e.report()
        }
        try {
            repository = null
        } catch (e: Exception) {
            e.report()
        }
        try {
            // After this, BleSdkManager calls that go through instance see null.
            instance = null
        } catch (e: Exception) {
            e.report()
        }
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        try {
            // The first start sets the flag and returns START_STICKY; any later start while the
            // flag is true returns START_NOT_STICKY without calling super. If the block throws,
            // START_STICKY is still returned.
            if (serviceStarted == true) {
                // We already started so no need to do anything.
                return START_NOT_STICKY
            } else {
                // Set running so we know we have started.
                serviceStarted = true

                super.onStartCommand(intent, flags, startId)
            }
        } catch (e: Exception) {
            e.report()
        }
        // Return START_STICKY to tell Android to Start the service when it is able to.
        return START_STICKY
    }
}
