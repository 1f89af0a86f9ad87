/*
 * Describes two JSON HTTP endpoints for map data. One fetches the list of categories, and the
 * other posts a search map and gets back the matching points. Each call returns an s_2 of a
 * Retrofit Response with an array body.
 */
package com.norlenor.sherif.map.domain.gatewayinterface

import androidx.annotation.Keep
import c5.s_2
import com.norlenor.sherif.ui.main.fragment.map.entities.Category
import com.norlenor.sherif.ui.main.fragment.map.entities.PoiData
import retrofit2.Response as V_2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

@Keep
interface MapGatewayInterface {
    @GET("api/geopoints/categories")
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun getFilters(): s_2<V_2<Array<Category>>>


    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("api/geopoints/search")
    fun getGeopointsForBoundingBox(@Body dataToSend: HashMap<String, Any>): s_2<V_2<Array<PoiData>>>

}
