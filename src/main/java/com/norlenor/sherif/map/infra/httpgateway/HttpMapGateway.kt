/*
 * Builds map search requests from a bounding box and an optional category, and hands both calls to
 * MapGatewayInterface.
 */
package com.norlenor.sherif.map.infra.httpgateway

import androidx.annotation.Keep
import c5.s_2
import com.norlenor.sherif.map.domain.gatewayinterface.MapGatewayInterface
import com.norlenor.sherif.ui.main.fragment.map.entities.Category
import com.norlenor.sherif.ui.main.fragment.map.entities.PoiData
import retrofit2.Response as V_2
import Z7.BoundingBox

@Keep
class HttpMapGateway(@JvmField val mapGatewayInterface: MapGatewayInterface) {
    fun getFilters(): s_2<V_2<Array<Category>>> {
        return mapGatewayInterface.getFilters()
    }

    fun getGeopointsForBoundingBox(boundingBox: BoundingBox, currentSelectedCategory: Category?): s_2<V_2<Array<PoiData>>> {
        // gridCoordinates is a closed ring of [lat, lon] pairs: south-west, south-east,
        // north-east, north-west, then south-west again, so the first and last points match.
        val data = hashMapOf<String, Any>("key" to "YOUR_API_KEY", "gridCoordinates" to arrayListOf(
            arrayListOf(boundingBox.latSouth, boundingBox.lonWest),
            arrayListOf(boundingBox.latSouth, boundingBox.lonEast),
            arrayListOf(boundingBox.latNorth, boundingBox.lonEast),
            arrayListOf(boundingBox.latNorth, boundingBox.lonWest),
            arrayListOf(boundingBox.latSouth, boundingBox.lonWest)
        ) )

        // A null category, or one with an empty code, leaves categoryCode out of the request body.
        if (currentSelectedCategory != null && currentSelectedCategory.code.isNotEmpty()) {
            data.put("categoryCode", currentSelectedCategory.code)
        }

        return mapGatewayInterface.getGeopointsForBoundingBox(data)
    }

}
