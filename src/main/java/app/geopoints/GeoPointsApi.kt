/*
 * Retrofit interface for the geopoint endpoints: a POST search that sends the given map as a JSON
 * body and returns PoiData entries, and a GET that returns categories, each wrapped in o_2.
 */
package app.geopoints

import com.norlenor.sherif.ui.main.fragment.map.entities.Category as GeoPointCategory
import com.norlenor.sherif.ui.main.fragment.map.entities.PoiData as GeoPointSearch
import retrofit2.Response as q0_2
import qc.o_2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface GeoPointsApi {
    @POST("api/geopoints/search")
    @Headers("Accept: application/json", "Content-Type: application/json")
    @kotlin.jvm.JvmSuppressWildcards
    fun searchGeoPoints(@Body dataToSend: HashMap<String, Any>): o_2<q0_2<Array<GeoPointSearch>>>

    @GET("api/geopoints/categories")
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun getFilters(): o_2<q0_2<Array<GeoPointCategory>>>
}
