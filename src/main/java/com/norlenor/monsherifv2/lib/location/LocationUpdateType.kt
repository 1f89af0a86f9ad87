/*
 * Two update rates, each stored as seconds and exposed in milliseconds for LocationRequest; FAST
 * gives 1000 ms and LOW gives 60000 ms.
 */
package com.norlenor.monsherifv2.lib.location

enum class LocationUpdateType private constructor(private val updateIntervalInSeconds: Int, private val fastestIntervalInSeconds: Int) {
    FAST(1, 1),
    LOW(60, 60);


    val updateInterval: Long
        get() = (updateIntervalInSeconds * MILLISECONDS_PER_SECOND).toLong()

    val updateFastestInterval: Long
        get() = (fastestIntervalInSeconds * MILLISECONDS_PER_SECOND).toLong()

}
