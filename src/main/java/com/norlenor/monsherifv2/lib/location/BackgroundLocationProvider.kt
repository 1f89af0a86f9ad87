/*
 * Keeps fused location updates flowing to a shared LocationCallback at a rate that can be switched
 * while it runs. startFor builds and connects a GoogleApiClient and subscribes to a process-wide
 * relay of requested LocationUpdateType values. Once the client connects, onConnected starts
 * high-accuracy updates at the stored type's intervals. Each later emission that differs from the
 * stored type replaces the running request. destroy stops updates, detaches and disconnects the
 * client and disposes the subscription, and every step logs exceptions through norlenorCatch
 * instead of throwing.
 */
package com.norlenor.monsherifv2.lib.location

import android.app.Application
import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.jakewharton.rxrelay2.BehaviorRelay
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BackgroundLocationProvider(private var fusedLocationProviderClient: FusedLocationProviderClient, private var locationCallback: LocationCallback) : GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Non-null only between startFor and destroy, and destroy checks it before it tears the client
     * down.
     */
    private var googleApiClient: GoogleApiClient? = null
    /**
     * Disposing this in destroy stops later type requests from reaching this instance.
     */
    private var requestGpsLocationUpdateTypeDisposable: Disposable? = null

    /**
     * Starts as LOW. onConnected requests this type, so a LOW emission is not re-requested.
     */
    private var lastRequestLocationUpdateType = LocationUpdateType.LOW


    fun startFor(application: Application) {
        try {
            googleApiClient = GoogleApiClient.Builder(application)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build()
            googleApiClient?.connect()

            // Because the relay is a BehaviorRelay, a type requested before startFor is replayed
            // as soon as this subscribes, and it is delivered on the main thread.
            requestGpsLocationUpdateTypeDisposable = updateTypeRequestBehavior
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ type ->
                        if (lastRequestLocationUpdateType != type) {
                            lastRequestLocationUpdateType = type
                            requestLocationUpdateFor(type)
                        }
                    }, {
                        it.norlenorCatch(TAG)
                    })
        } catch (ex: Exception) {
            ex.norlenorCatch(TAG)
        }
    }

    fun destroy() {
        try {
            // Updates are stopped first so the callback gets no more fixes even if the client
            // teardown below throws.
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
            if (googleApiClient != null) {
                // Unregistering before the disconnect keeps this object from receiving connection
                // callbacks after destroy.
                googleApiClient?.unregisterConnectionCallbacks(this)
                googleApiClient?.unregisterConnectionFailedListener(this)
                googleApiClient?.disconnect()
                googleApiClient = null
            }
            if (requestGpsLocationUpdateTypeDisposable != null)
                requestGpsLocationUpdateTypeDisposable!!.dispose()
        } catch (ex: Exception) {
            ex.norlenorCatch(TAG)
        }
    }

    /**
     * Runs once connect succeeds and uses whatever type is stored at that moment, which may
     * already be FAST if the relay emitted earlier.
     */
    override fun onConnected(bundle: Bundle?) {
        try {
            fusedLocationProviderClient.requestLocationUpdates(
                    LocationRequest.create()
                            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                            .setInterval(lastRequestLocationUpdateType.updateInterval)
                            .setFastestInterval(lastRequestLocationUpdateType.updateFastestInterval),
                    locationCallback,
                    null)
        } catch (ex: Exception) {
            ex.norlenorCatch(TAG)
        }
    }

    private fun requestLocationUpdateFor(locationUpdateType: LocationUpdateType) {
        try {
            // The new request starts in the completion listener, so it waits until removal
            // finishes. The listener fires on success or failure, so a failed removal is logged
            // and the request is still made.
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
                    .addOnFailureListener { it.norlenorCatch(TAG) }
                    .addOnCompleteListener {
                        fusedLocationProviderClient.requestLocationUpdates(
                                LocationRequest.create()
                                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                                        .setInterval(locationUpdateType.updateInterval)
                                        .setFastestInterval(locationUpdateType.updateFastestInterval),
                                locationCallback,
                                null)
                    }
        } catch (ex: Exception) {
            ex.norlenorCatch(TAG)
        }
    }

    override fun onConnectionSuspended(i: Int) {
        try {
            // The reference is kept, so destroy still unregisters and disconnects this client.
        } catch (ex: Exception) {
            ex.norlenorCatch(TAG)
        }
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        try {
            connectionResult.hasResolution()
        } catch (ex: Exception) {
            ex.norlenorCatch(TAG)
        }
    }

    companion object {
        var TAG = "LocationProviderBackgroundService"
        /**
         * Shared by every instance and usable before any instance exists; it keeps only the latest
         * requested type.
         */
        private val updateTypeRequestBehavior: BehaviorRelay<LocationUpdateType> = BehaviorRelay.create()

        fun requestLocationUpdateType(locationUpdateType: LocationUpdateType) {
            try {
                updateTypeRequestBehavior.accept(locationUpdateType)
            } catch (ex: Exception) {
                ex.norlenorCatch(TAG)
            }

        }
    }
}
