package com.norlenor.monsherifv2.lib.location.entities

/**
 * This object represents the complete GPS location data, including the
 * coordinate, course and speed information.
 *
 * @property coordinate The location coordinate.
 * @property altitude The altitude.
 * @property horizontalAccuracy Accuracy of the latitude/longitude values.
 * @property verticalAccuracy Accuracy of the altitude value.
 * @property course The direction in which the device is traveling.
 * @property speed The speed of the device.
 * @property timestamp Time of the fix.
 */
data class GpsLocation(
        val coordinate: Coordinate2D,
        val altitude: Double,
        val horizontalAccuracy: Double,
        val verticalAccuracy: Double,
        val course: Double,
        val speed: Double,
        val timestamp: Long
)
