/*
 * Point of interest read through Gson, with distance left without @Expose and defaulting to 0. The
 * coordinate getters read either a flat pair or, when the first element is a list, the last point
 * of that list.
 */
package com.norlenor.sherif.ui.main.fragment.map.entities

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class PoiData(
    @Expose
    var id: String = "",
    @Expose
    var location: POILocation,
    @Expose
    var name: String = "",
    @Expose
    var description: String = "",
    @Expose
    var phone: String = "",
    @Expose
    var categoryCode: String = "",
    var distance: Float = 0f
) {
    /**
     * With nested coordinates [[[2.1, 41.3], [2.2, 41.4]]], the last point is [2.2, 41.4], giving
     * 41.4. An empty array or a bad cast throws, and the catch returns 0.0.
     */
    fun getLatitude(): Double {
        return try {
            if(location.coordinates.first() is java.util.ArrayList<*>) {
                // Nested coordinates: take the last point of the first list
                val point = (location.coordinates.first() as java.util.ArrayList<*>).last() as? java.util.ArrayList<*>
                ((point ?: arrayListOf(0.0, 0.0))[1] as Number).toDouble()
            } else {
                // The flat case needs a boxed Double, so an integer value fails the cast and gives
                // 0.0.
                location.coordinates[1] as Double
            }
        } catch (exception: Exception) {
            0.0
        }
    }

    /**
     * Mirrors getLatitude with index 0, so flat coordinates [2.1, 41.3] give 2.1.
     */
    fun getLongitude(): Double {
        return try {
            if(location.coordinates.first() is java.util.ArrayList<*>) {
                val point = (location.coordinates.first() as java.util.ArrayList<*>).last() as? java.util.ArrayList<*>
                ((point ?: arrayListOf(0.0, 0.0))[0] as Number).toDouble()
            } else {
                location.coordinates.first() as Double
            }
        } catch (exception: Exception) {
            0.0
        }
    }
}
