/*
 * Callback through which GpsManager.getLastNameStored delivers the location text to show.
 */
package com.norlenor.monsherifv2.lib

interface OnLocationNameFound {
    fun onLocationNameFound(name :String)
}
