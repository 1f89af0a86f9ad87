/*
 * Tracks GPS fixes and keeps the last position and its address in preferences. Creating a
 * GpsManager registers a GPS listener on the main looper. Each fix is saved through
 * SharedPrefUtils and announced with EventBusOnNewLocationFound. It is then reverse-geocoded, and
 * when an address line comes back that line is saved and EventBusOnNewLocationNameFound is posted.
 * The companion functions read the stored values back, so callers need not wait for a fix, and
 * every step passes its exceptions to ExceptionUtils.
 */
package com.norlenor.monsherifv2.lib

import android.app.Application
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.sherif.R

import org.greenrobot.eventbus.EventBus

class GpsManager(val applicationContext:Application)
{
    /**
     * To know if we have already launch search gps
     */
    private var isRunning=false
    private val geocoder = Geocoder(applicationContext)

    companion object
    {
        fun getLastNameStored(onLocationNameFound: OnLocationNameFound, context: Context)
        {
            try
            {
                // An empty stored name means none was saved, so the generic string is given in
                // place of the "you are there" prefix plus the name.
                if(SharedPrefUtils.getLastNameForLocation(context).equals(""))
                            onLocationNameFound.onLocationNameFound(context.getString(R.string.home_visualisation_localisation))
                else
                    onLocationNameFound.onLocationNameFound(context.getString(R.string.carte_you_are_there)+SharedPrefUtils.getLastNameForLocation(context))

            }catch (e:Exception)
            {
                ExceptionUtils(e)
            }
        }

        /**
         * Hands on the last position stored by storeNewGpsPosition; nothing when none was ever
         * stored (0.0, 0.0).
         */
        fun getLastKnownLocation(onLocationCoordinateFound :OnLocationCoordinateFound,context:Context)
        {
            try
            {
                val position = SharedPrefUtils.getLastGpsPosition()
                // Either coordinate being exactly 0.0 is enough to skip the callback; for example,
                // (45.2, 0.0) is dropped.
                if (position.lat != 0.0 && position.getLong() != 0.0)
                    onLocationCoordinateFound.onLocationCoordinateFound(position)
            }catch (e:Exception)
            {
                ExceptionUtils(e)
            }
        }
    }
    init
    {
        try
        {
            if (!isRunning)
            {
                // On a new instance isRunning is still false, so construction always registers the
                // listener.
                restartGpsSearch()
            }
        }catch (e:Exception)
        {
            ExceptionUtils(e)
        }
    }

    /**
     * Each GPS fix is stored with its address (the first line that the Geocoder gives), and both
     * are posted to the app.
     */
    fun restartGpsSearch()
    {
        try
        {
            val locationManager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // A minimum time of 0 ms and a distance of 0 m deliver every fix the GPS provider
            // reports, and the main looper makes the callback run on the main thread.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    // The position is stored and posted before the geocoder lookup runs, so
                    // subscribers get coordinates even if naming fails.
                    storeNewGpsPosition(location.latitude, location.longitude)
                    storeNewNameForLocation(location.latitude, location.longitude)
                }
            }, Looper.getMainLooper())
            isRunning=true
        } catch (e: Exception)
        {
            ExceptionUtils(e)
        }
    }

    fun storeNewGpsPosition(lat:Double,lng:Double)
    {
        try
        {
            // SharedPrefUtils ignores a fix that has a 0.0 coordinate, but the event below is
            // still posted with it.
            SharedPrefUtils.storeNewGpsPosition(lat,lng)
            // Post it to the app
            EventBus.getDefault().post(EventBusMessages.Companion.EventBusOnNewLocationFound(LocalisationCoordinate(lat,lng)))
        }catch (e:Exception)
        {
            ExceptionUtils(e)
        }
    }

    private fun storeNewNameForLocation(lat:Double,lng:Double)
    {
        try
        {
            val addresses = geocoder.getFromLocation(lat, lng, 1)
            // A null or empty result, or a null first line, leaves the stored name unchanged and
            // posts no event.
            if (addresses != null && addresses.isNotEmpty() && addresses[0].getAddressLine(0) != null)
            {
                SharedPrefUtils.storeNewNameForLocation(addresses[0].getAddressLine(0))
                EventBus.getDefault().post(EventBusMessages.Companion.EventBusOnNewLocationNameFound())
            }
        }catch (e:Exception)
        {
            ExceptionUtils(e)
        }
    }
}
