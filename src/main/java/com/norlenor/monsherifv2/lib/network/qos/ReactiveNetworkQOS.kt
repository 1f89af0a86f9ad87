/*
 * Turns Android network callbacks and doze-mode broadcasts into one stream of
 * CONNECTED/DISCONNECTED events. startToObserveWith registers both listeners, which push into a
 * shared PublishRelay, and returns that relay observed on the IO scheduler. stopToObserveWith
 * unregisters them and should be called with the same context. A set of currently available
 * networks makes DISCONNECTED fire only when the last matching network is lost. Doze mode adds a
 * DISCONNECTED on idle broadcasts, but never a CONNECTED.
 */
package com.norlenor.monsherifv2.lib.network.qos

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.PowerManager

import com.jakewharton.rxrelay2.PublishRelay
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArraySet

class ReactiveNetworkQOS {

    private val TAG = "ReactiveNetworkQOS"

    private var networkCallback : ConnectivityManager.NetworkCallback? = null
    private var connectivityManager : ConnectivityManager? = null
    /**
     * PublishRelay keeps no last value, so a subscriber sees only events emitted after it
     * subscribes, and the stream never terminates.
     */
    private val connectivityPublishRelay : PublishRelay<ReactiveNetworkQOSStatus> = PublishRelay.create()
    private var dozeModeReceiver : BroadcastReceiver? = null
    /**
     * Written from the connectivity callback thread, hence a copy-on-write set; a network added
     * twice is stored once.
     */
    private val availableNetworks : MutableSet<Network> = CopyOnWriteArraySet()

    fun startToObserveWith(context : Context) : Observable<ReactiveNetworkQOSStatus> {
        try {
            dozeModeReceiver = createDozeModeBroadcastReceiver()

            // Any exception in this block is passed to norlenorCatch and the relay is still
            // returned, so the caller may get a stream that never emits.
            connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            networkCallback = createNetworkCallback()

            registerDozeReceiverFor(context)

            // Clearing stale entries from an earlier session keeps old networks from suppressing
            // the next DISCONNECTED.
            availableNetworks.clear()
            connectivityManager?.registerNetworkCallback(
                    NetworkRequest.Builder()
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                            .build(),
                    networkCallback
            )
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
        }

        return connectivityPublishRelay
                .observeOn(Schedulers.io())
    }

    fun stopToObserveWith(context : Context) {
        try {
            // Both calls share one try, so a throw from the first skips unregistering the
            // receiver.
            connectivityManager?.unregisterNetworkCallback(networkCallback)
            context.unregisterReceiver(dozeModeReceiver)
        } catch (e : Exception) {
            e.norlenorCatch(TAG)
        }
    }

    private fun registerDozeReceiverFor(context : Context) {
        try {
            val filter = IntentFilter(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED)
            context.registerReceiver(dozeModeReceiver, filter)
        } catch (e : Exception) {
            e.norlenorCatch(TAG)
        }
    }

    /**
     * Internet will be down (emits DISCONNECTED) if the device is in DOZE mode, in other words, data is forced down by system and not user
     */
    private fun createDozeModeBroadcastReceiver() : BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                try {
                    // Leaving idle mode also triggers this broadcast, but isDozeMode is then false
                    // and nothing is emitted.
                    if (isDozeMode(context))
                        connectivityPublishRelay.accept(ReactiveNetworkQOSStatus.DISCONNECTED)
                } catch (e : Exception) {
                    e.norlenorCatch(TAG)
                }
            }
        }
    }

    private fun isDozeMode(context : Context) : Boolean {
        return try {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val isIgnoringOptimisation = powerManager.isIgnoringBatteryOptimizations(context.packageName)
            // True only when idle and not exempt from battery optimization; an exempt app in doze
            // gets false.
            return powerManager.isDeviceIdleMode && !isIgnoringOptimisation
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
            // On failure the device counts as not dozing, so no DISCONNECTED is emitted.
            false
        }
    }

    private fun createNetworkCallback() : ConnectivityManager.NetworkCallback {
        return object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                try {
                    availableNetworks.add(network)
                    // Emitted for every matching network, so Wi-Fi plus cellular yields two
                    // CONNECTED events.
                    connectivityPublishRelay.accept(ReactiveNetworkQOSStatus.CONNECTED)
                } catch (e: Exception) {
                    e.norlenorCatch(TAG)
                }
            }

            /**
             * Fires per matching network, so DISCONNECTED is emitted only once no matching
             * network remains.
             */
            override fun onLost(network: Network) {
                try {
                    availableNetworks.remove(network)
                    // Example: with {wifi, cell}, losing wifi leaves {cell} and emits nothing;
                    // losing cell then empties the set and emits DISCONNECTED.
                    if (availableNetworks.isEmpty())
                        connectivityPublishRelay.accept(ReactiveNetworkQOSStatus.DISCONNECTED)
                } catch (e: Exception) {
                    e.norlenorCatch(TAG)
                }
            }
        }
    }
}
