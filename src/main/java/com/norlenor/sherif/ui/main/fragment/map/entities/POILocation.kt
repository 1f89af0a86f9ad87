/*
 * Holds a location type string and an untyped coordinates array, which PoiData reads in
 * longitude-then-latitude order.
 */
package com.norlenor.sherif.ui.main.fragment.map.entities

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class POILocation(
    @Expose
    var type: String = "",
    @Expose
    var coordinates: Array<Any> = emptyArray()
)
