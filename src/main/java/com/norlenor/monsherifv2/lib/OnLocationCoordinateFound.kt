/*
 * Callback that GpsManager.getLastKnownLocation uses to hand over the stored position.
 */
package com.norlenor.monsherifv2.lib

interface OnLocationCoordinateFound
{
    fun onLocationCoordinateFound(localisationCoordinate: LocalisationCoordinate)
}
