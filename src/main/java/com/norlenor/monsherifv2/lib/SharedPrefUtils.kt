/*
 * Wraps the Prefs key-value store for the app's persistent values: the tutorial and account flags,
 * the one-time welcome popup, the last GPS position and its address name, and an app-open counter
 * that drives the rating prompt. Each key is a companion string constant, and a key that was never
 * written reads as false, 0, 0.0 or empty.
 */
package com.norlenor.monsherifv2.lib

import android.content.Context

import com.pixplicity.easyprefs.library.Prefs

class SharedPrefUtils
{
    companion object {

        fun hasSeenTutoriel(): Boolean {
            return Prefs.getBoolean(CONST_SHARED_HAS_SEEN_TUTORIEL, false)
        }

        fun setHasSeenTutoriel() {
            Prefs.putBoolean(CONST_SHARED_HAS_SEEN_TUTORIEL, true)
        }

        fun setHasCreateAccount()
        {
            Prefs.putBoolean(CONST_HAS_CREATE_ACCOUNT,true)
        }

        /**
         * Permit to know if we have to show the popup of success
         */
        fun canSeeWelcome():Boolean
        {
            // Returns true at most once after an account is created, because the first call sets
            // CONST_CAN_SEE_WELCOME and later calls then return false. Before setHasCreateAccount
            // it returns false and sets nothing.
            if (Prefs.getBoolean(CONST_HAS_CREATE_ACCOUNT,false))
            {
                if (Prefs.getBoolean(CONST_CAN_SEE_WELCOME,false))
                    return false
                else
                {
                    Prefs.putBoolean(CONST_CAN_SEE_WELCOME,true)
                    return true
                }

            }
            return false
        }

        fun storeNewGpsPosition(lat: Double, lng: Double) {
            // A fix with either coordinate at exactly 0.0 is dropped and the previous pair is
            // kept.
            if (lat!= 0.0 && lng!= 0.0)
            {
                Prefs.putDouble(CONST_LATITUDE,lat)
                Prefs.putDouble(CONST_LONGITUDE,lng)
            }

        }

        fun getLastGpsPosition():LocalisationCoordinate
        {
            return LocalisationCoordinate(Prefs.getDouble(CONST_LATITUDE,0.0),Prefs.getDouble(CONST_LONGITUDE,0.0))

        }

        fun storeNewNameForLocation(name:String)
        {
            // Empty names are skipped, so the last real name survives.
            if (!name.equals(""))
             Prefs.putString(CONST_NAME_FOR_LOCATION,name)
        }

        fun getLastNameForLocation(context: Context):String
        {
            val lastName= Prefs.getString(CONST_NAME_FOR_LOCATION,"")
            return lastName
        }


        fun isAppReadyToShowRating():Boolean
        {
            if (getHasUserGaveAGoodNotation())
                return false
            else
                return  (Prefs.getInt(KEY_NUMBER_OF_TIMES_THAT_OPEN_APP,0)%3).equals(0)
        }

        fun appOpened()
        {
            // Read-then-write increment; the every-third rule counts calls to this method, one per
            // app open.
            Prefs.putInt(KEY_NUMBER_OF_TIMES_THAT_OPEN_APP,Prefs.getInt(KEY_NUMBER_OF_TIMES_THAT_OPEN_APP,0)+1)
        }

        private fun getHasUserGaveAGoodNotation():Boolean
        {
            return Prefs.getBoolean(KEY_USER_GAVE_A_GOOD_NOTATION,false)
        }

        fun setHasUserGaveAGoodNotation()
        {
            Prefs.putBoolean(KEY_USER_GAVE_A_GOOD_NOTATION,true)
        }

        val KEY_USER_GAVE_A_GOOD_NOTATION="KEY_USER_GAVE_A_GOOD_NOTATION"
        val KEY_NUMBER_OF_TIMES_THAT_OPEN_APP = "KEY_NUMBER_OF_TIMES_THAT_OPEN_APP"
        val CONST_NAME_FOR_LOCATION = "CONST_NAME_FOR_LOCATION"
        val CONST_LATITUDE="CONST_LATITUDE"
        val CONST_LONGITUDE="CONST_LONGITUDE"
        val CONST_SHARED_HAS_SEEN_TUTORIEL = "CONST_SHARED_HAS_SEEN_TUTORIEL"
        val CONST_CAN_SEE_WELCOME="CONST_CAN_SEE_WELCOME"

        val CONST_HAS_CREATE_ACCOUNT="CONST_HAS_CREATE_ACCOUNT"

    }


}
