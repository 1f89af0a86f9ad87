/*
 * Sets up the location pipeline. The fused provider client reports fixes to a LocationCallback,
 * which converts each one into a GpsLocation and pushes it into a shared PublishRelay that
 * subscribers read. BackgroundLocationProvider receives both the client and that callback. All
 * four bindings are singletons, so the relay the callback writes to is the same one injected
 * elsewhere.
 */
package com.norlenor.monsherifv2.shared.injection.module

import android.app.Application

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.jakewharton.rxrelay2.PublishRelay
import com.norlenor.monsherifv2.lib.location.BackgroundLocationProvider
import com.norlenor.monsherifv2.lib.location.entities.Coordinate2D
import com.norlenor.monsherifv2.lib.location.entities.GpsLocation

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class LocationModule {
    /**
     * Retrieve a FusedLocationProviderClient
     */
    @Provides @Singleton fun getFusedLocationProviderClient(application: Application): FusedLocationProviderClient {
        return FusedLocationProviderClient(application)
    }

    /**
     * PublishRelay keeps no replay, so a subscriber only sees fixes emitted after it subscribes.
     * Because it is a relay, it never terminates with an error or completion.
     */
    @Provides @Singleton fun getLocationPublishRelay(): PublishRelay<GpsLocation> = PublishRelay.create<GpsLocation>()

    @Provides @Singleton fun getBackgroundLocationProvider(fusedLocationProviderClient: FusedLocationProviderClient,locationCallback: LocationCallback): BackgroundLocationProvider = BackgroundLocationProvider(fusedLocationProviderClient,locationCallback)

    // Forwards every received location to the relay
    @Provides @Singleton fun getLocationCallback(publishRelay: PublishRelay<GpsLocation>): LocationCallback = object : LocationCallback(){
        override fun onLocationResult(locationResult: LocationResult?) {
            // A null result is ignored and nothing is emitted.
            locationResult ?: return
            // A batched result is emitted one location at a time, in list order.
            for (location in locationResult.locations){
                // The single accuracy value fills both horizontal and vertical accuracy, and the
                // bearing becomes the course. Epoch milliseconds become whole seconds by integer
                // division, so 1700000001999 ms becomes 1700000001.
                publishRelay.accept(
                    GpsLocation(
                        coordinate = Coordinate2D(
                            latitude = location.latitude,
                            longitude = location.longitude
                        ),
                        altitude = location.altitude,
                        horizontalAccuracy = location.accuracy.toDouble(),
                        course = location.bearing.toDouble(),
                        speed = location.speed.toDouble(),
                        verticalAccuracy = location.accuracy.toDouble(),
                        timestamp = location.time/1000
                    )
                )
            }
        }
    }
}
