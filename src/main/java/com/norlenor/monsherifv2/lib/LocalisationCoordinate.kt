/*
 * Holds a latitude and longitude pair; the longitude is read through getLong().
 */
package com.norlenor.monsherifv2.lib

class LocalisationCoordinate( val lat:Double, private val long:Double)
{
    fun getLong():Double
    {
        return long
    }
}
