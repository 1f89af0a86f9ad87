package com.norlenor.monsherifv2.lib

import android.app.Application
import android.content.Context

import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.sherif.R

import org.greenrobot.eventbus.EventBus

class GpsManager(val applicationContext:Application)
{
    /**
     * To know if we have already launch search gps
     */
    private var isRunning=false

    companion object
    {
        fun getLastNameStored(onLocationNameFound: OnLocationNameFound, context: Context)
        {
            try
            {
                // An empty stored name falls back to the generic localisation label; otherwise the
                // name is appended to the "you are there" prefix.
                if(SharedPrefUtils.getLastNameForLocation(context).equals(""))
                            onLocationNameFound.onLocationNameFound(context.getString(R.string.home_visualisation_localisation))
                else
                    onLocationNameFound.onLocationNameFound(context.getString(R.string.carte_you_are_there)+SharedPrefUtils.getLastNameForLocation(context))

            }catch (e:Exception)
            {
                // On failure the callback is not invoked.
                ExceptionUtils(e)
            }
        }

        fun getLastKnownLocation(onLocationCoordinateFound :OnLocationCoordinateFound,context:Context)
        {
        }
    }
    init
    {
        try
        {
            if (!isRunning)
            {
                restartGpsSearch()
            }
        }catch (e:Exception)
        {
            ExceptionUtils(e)
        }
    }

    fun restartGpsSearch()
    {
        try
        {

            isRunning=true
        } catch (e: Exception)
        {
            ExceptionUtils(e)
        }
    }

    /**
     * Zero coordinates are not stored by SharedPrefUtils, but the event is still posted with them.
     */
    fun storeNewGpsPosition(lat:Double,lng:Double)
    {
        try
        {
            // Stored before posting, so a subscriber reading the stored position already sees the
            // new one.
            SharedPrefUtils.storeNewGpsPosition(lat,lng)
            // Post it to the app
            EventBus.getDefault().post(EventBusMessages.Companion.EventBusOnNewLocationFound(LocalisationCoordinate(lat,lng)))
        }catch (e:Exception)
        {
            ExceptionUtils(e)
        }
    }


}
