/*
 * Sets up process-wide state when the app starts and tracks whether the app is in the foreground
 * or background. onCreate prepares the Glide, debug and billing contexts, stores itself as the
 * shared instance, observes the process lifecycle, then builds the component that fills the
 * lateinit fields. Only after that does it wire the tile, the event log and a Bluetooth adapter
 * state receiver. The ON_START and ON_STOP callbacks update the shared appState and log an event,
 * and ON_STOP may also enqueue periodic work.
 */
package com.norlenor.sherif

import app.dispatch.c_2

import app.callbacks.BillingManager
import app.callbacks.ResultListener

import tile.TileHelper

import android.content.Context
import android.content.IntentFilter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import databinding.FragmentEmergencyMapBinding

import app.button.AppState
import app.button.ButtonStateHandler

import app.events.EventCommonFunctions

import com.bumptech.glide.Glide
import com.bumptech.glide.f_2

import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2

import app.debug.DebugTrackingStore

import i1.b_2

import io.sentry.config.a_2

import java.util.Collections
import java.util.concurrent.TimeUnit


import app.support.CommonUtils

import k2.u_2
import k2.z_2

import eventlog.EventRepository

import l2.n_2
import l2.q_2

import app.bluetooth.permission.BluetoothConnector

import receiver.StateChangeReceiver

import app.location.LocationTracker

import app.bluetooth.Dispatcher as AppModule

import app.notification.MessageManager
import app.notification.MessageType

import z3.l_2

import app.session.SessionManager

import b4.d_2

import app.account.AccountRepository

import app.di.AppComponent

class ApplicationMonSherif: b_2(), LifecycleObserver {
    companion object {
        @JvmField val appScope = ah.y_2.b(ih.d_2.m)
        lateinit var instance: ApplicationMonSherif

        @JvmField var appState = AppState.FOREGROUND

        const val buttonConnectionStateChangeAction = "BUTTON_CONNECTION_STATE_CHANGE_v2"
    }

    /**
     * Every lateinit field here is assigned by monitor.inject(this) in onCreate; reading one
     * earlier throws UninitializedPropertyAccessException, which the surrounding catch blocks pass
     * to a_2.y.
     */
    lateinit var roomEventRepository: EventRepository

    lateinit var monitor: AppComponent
    lateinit var dataCollector: EventCommonFunctions
    lateinit var userRepository: AccountRepository
    lateinit var settings: d_2
    lateinit var preferences: SessionManager
    lateinit var bleSdkForNewButton: BluetoothConnector
    lateinit var trackingModeMachine: LocationTracker

    /**
     * super.attachBaseContext must run before i1.a_2.d(this); any exception is passed to a_2.y so
     * startup continues.
     */
    override fun attachBaseContext(base:Context) {
        try {
            super.attachBaseContext(base)
            i1.a_2.d(this)
        }
        catch (e: Exception) {
            a_2.y(e)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun onAppBackgrounded() {
        try {
            appState = AppState.BACKGROUND

            val currentUser = userRepository.getCurrentUser()
            // Comparing against true on the next branch sends false, and any null value, to the
            // final else, so only users with recordsRemoteSync set to true get background work.
            if(currentUser == null) {
                //If no user, nothing to do in background
            }
            else if(true == currentUser.recordsRemoteSync) {
                CommonUtils.printLine("onAppBackgrounded")
                try {
                    val timeUnit = TimeUnit.MINUTES

                    // The built request is cast to z_2 so that it can go into the singleton list
                    // handed to n_2 below.
                    val builder2 = u_2().b() as z_2

                    CommonUtils.printLine("Enqueue runHasPeriodicWorker")
                    val workManager = q_2.z(this)
                    // Enqueue the periodic record sync work under a unique name
                    n_2(workManager, "RecordSyncWorkerPeriodicId", 1, Collections.singletonList(builder2), 0)
                        .I()
                }
                catch(e: Exception) {
                    a_2.y(e)
                }
            }
            else {
                //User with no onimpressions sync remote, nothing to do in background either
            }

            // Runs for every user case, including no user, because it sits outside the if chain.
            try {
                roomEventRepository.addEvent(MessageType.INFO, "Application mise en arrière plan")
            } catch (e: Exception) {
                a_2.y(e)
            }
        }
        catch (e: Exception) {
            a_2.y(e)
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    internal fun onAppForegrounded() {
        try {
            appState = AppState.FOREGROUND
        }
        catch (e: Exception) {
            a_2.y(e)
        }
        // Kept in its own try so that a logging failure cannot undo the state change made above.
        try {
            roomEventRepository.addEvent(MessageType.INFO, "Application mise en premier plan")
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    override fun onCreate() {
        super.onCreate()

        try {
            // Clear Glide's in-memory caches
            try {
                val glide = Glide.get(this)
                l_2.a()
                glide.clearMemory()
            } catch (e: Exception) {
                a_2.y(e)
            }

            try {
                DebugTrackingStore.appContext = applicationContext
            } catch (e: Exception) {
                a_2.y(e)
            }

            // The connecting flag is set before the client is fetched, so a second pass through
            // onCreate skips this block; the client.z and d0() checks choose between
            // BillingManager.reconnect and G(ResultListener()).
            try {
                BillingManager.appContext = applicationContext
                BillingManager.appContext = applicationContext
                if (!BillingManager.connecting) {
                    BillingManager.connecting = true
                    val billingClient = BillingManager.getBillingClient()
                    val client = billingClient as c_2
                    if (client.z || client.d0()) {
                        BillingManager.reconnect()
                    }
                    else {
                        billingClient.G(ResultListener())
                    }
                }
            } catch (e: Exception) {
                a_2.y(e)
            }

            // Set before the component is built, so the instance is available to code that runs
            // during injection.
            instance = this

            // Registers the two @OnLifecycleEvent methods with ProcessLifecycleOwner, so they fire
            // for the whole process rather than for a single activity.
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)

            // Building and injecting sit only in the outer try: if either throws, every later step
            // in onCreate is skipped and the lateinit fields stay unset.
            val builder = FragmentEmergencyMapBinding(9)
            builder.appModule = AppModule(0, this)

            monitor = builder.build()
            monitor.inject(this)

            try {
                // Must follow inject because it reads trackingModeMachine.
                TileHelper.register(this, trackingModeMachine)
            } catch (e: Exception) {
                a_2.y(e)
            }

            try {
                f_2.v()
                // MessageManager receives the repository only after injection has assigned it.
                MessageManager.eventRepository = roomEventRepository
            }
            catch (e: Exception) {
                a_2.y(e)
            }

            try {
                roomEventRepository.addEvent(MessageType.INFO, "Démarrage de l'application v2.8.4.38")
            } catch (e: Exception) {
                a_2.y(e)
            }

            try {
                val bleSdk = bleSdkForNewButton
                // The handler is stored on BluetoothServiceV2 before the receiver is registered,
                // so broadcasts for the STATE_CHANGED action that reach StateChangeReceiver(1) can
                // use it.
                val buttonStateHandler = ButtonStateHandler(this)
                try {
                    BluetoothServiceV2.buttonStateHandler = buttonStateHandler
                    var filter = IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED")
                    val receiver = StateChangeReceiver(1)
                    bleSdk.application.registerReceiver(receiver, filter)
                } catch (e: Exception) {
                    a_2.y(e)
                }
            }
            catch (e: Exception) {
                a_2.y(e)
            }
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

}
