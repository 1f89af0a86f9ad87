package com.norlenor.monsherifv2.lib.location.entities

/**
 * This object represents a latitude/longitude pair.
 *
 * @property latitude The latitude.
 * @property longitude The longitude.
 */
data class Coordinate2D(var latitude: Double, var longitude: Double)
