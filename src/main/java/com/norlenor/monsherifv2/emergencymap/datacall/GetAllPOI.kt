package com.norlenor.monsherifv2.emergencymap.datacall

import android.content.Context
import android.location.Location

import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherif.utils.LogUtils
import com.norlenor.monsherifv2.BaseApplication
import com.norlenor.monsherifv2.Objects.POI
import com.norlenor.monsherifv2.lib.LocalisationCoordinate
import com.norlenor.monsherifv2.lib.QueriesGetList
import com.norlenor.monsherifv2.lib.SharedPrefUtils
import com.norlenor.monsherifv2.shared.SERVICE_API_URL
import com.norlenor.monsherifv2.shared.datacall.DataCall

import io.realm.Realm

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Downloads every point of interest of the emergency map and replaces the POIs stored in the
 * global Realm with them. The map, its list and PoiDetails then read them from Realm only.
 *
 * The request goes through QueriesGetList, so the answer (a JSON array of POI objects) arrives on
 * a background thread; the Realm instance used to store it is opened and closed on that thread.
 * When the request fails, the POIs stored by the previous run are kept.
 */
class GetAllPOI(context: Context) : DataCall() {

    /**
     * The application context is kept rather than the caller, so a splash screen that finishes
     * before the answer arrives is not leaked.
     */
    private val mContext: Context = context.applicationContext ?: context

    fun runRequest() {
        try {
            QueriesGetList(mContext, object : QueriesGetList.Listener {
                override fun onSuccess(response: JSONArray) {
                    try {
                        val pois = parsePois(response)
                        // A non-empty answer of which nothing could be read is treated as a bad
                        // answer: the stored POIs are kept instead of being wiped.
                        if (response.length() > 0 && pois.isEmpty()) {
                            LogUtils.i(TAG, "No readable POI in the answer, stored POIs kept")
                        } else {
                            storePois(pois)
                        }
                    } catch (e: Exception) {
                        ExceptionUtils(e)
                    }
                }

                override fun onError(ex: Exception) {
                    try {
                        LogUtils.i(TAG, "POI request failed, stored POIs kept: " + ex.message)
                    } catch (e: Exception) {
                        ExceptionUtils(e)
                    }
                }
            }).getJSONArray(URL_ALL_POI, 0, 0, null, TAG)
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    /**
     * Builds one unmanaged POI per readable entry. An entry without a numeric latitude and
     * longitude throws JSONException and is skipped; the entries around it are still read.
     */
    private fun parsePois(response: JSONArray): List<POI> {
        val pois = ArrayList<POI>()
        val origin = lastKnownPosition()
        for (i in 0 until response.length()) {
            try {
                val json: JSONObject = response.getJSONObject(i)
                val poi = POI()

                poi.name = json.stringOrNull("name")
                poi.description = json.stringOrNull("description")
                poi.address = json.stringOrNull("address")
                poi.zip_code = json.stringOrNull("zip_code")
                poi.city = json.stringOrNull("city")
                poi.phone = json.stringOrNull("phone")
                poi.email = json.stringOrNull("email")
                poi.website = json.stringOrNull("website")
                // PoiDetails dereferences photo with !! and compares cover with "", so a missing
                // image is stored as "" rather than null.
                poi.cover = json.stringOrNull("cover") ?: ""
                poi.photo = json.stringOrNull("photo") ?: ""
                // Numbers and strings both end up as text, e.g. 7 and "7" both give "7".
                poi.category_id = json.stringOrNull("category_id")
                poi.map_category = json.stringOrNull("map_category")
                poi.emergencies_category = json.stringOrNull("emergencies_category")

                // getDouble also accepts numeric strings such as "48.89".
                poi.latitude = json.getDouble("latitude")
                poi.longitude = json.getDouble("longitude")

                poi.distance = distanceTo(origin, poi.latitude, poi.longitude)
                pois.add(poi)
            } catch (e: JSONException) {
                ExceptionUtils(e)
            }
        }
        return pois
    }

    /**
     * Deletes every stored POI and stores the new ones, in a single transaction so readers never
     * see a half-filled table.
     */
    private fun storePois(pois: List<POI>) {
        var realm: Realm? = null
        try {
            realm = Realm.getInstance(BaseApplication.getGlobalDataConfiguration())
            realm.executeTransaction { transactionRealm ->
                // The results are copied first, because deleting changes the live results being
                // walked.
                val oldPois = ArrayList<POI>(transactionRealm.where(POI::class.java).findAll())
                for (oldPoi in oldPois) {
                    oldPoi.deleteFromRealm()
                }
                for (poi in pois) {
                    transactionRealm.copyToRealm(poi)
                }
            }
            LogUtils.i(TAG, pois.size.toString() + " POI stored")
        } catch (e: Exception) {
            ExceptionUtils(e)
        } finally {
            try {
                realm?.close()
            } catch (e: Exception) {
                ExceptionUtils(e)
            }
        }
    }

    /**
     * Last position stored by GpsManager, or null when none was ever stored (0.0, 0.0).
     */
    private fun lastKnownPosition(): LocalisationCoordinate? {
        try {
            val position = SharedPrefUtils.getLastGpsPosition()
            if (position.lat != 0.0 && position.getLong() != 0.0) {
                return position
            }
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
        return null
    }

    /**
     * Straight-line distance in metres, or -1 when no position is known (PoiAdapter then shows
     * "GPS unavailable").
     */
    private fun distanceTo(origin: LocalisationCoordinate?, latitude: Double, longitude: Double): Float {
        if (origin == null) {
            return -1f
        }
        return try {
            val results = FloatArray(1)
            Location.distanceBetween(origin.lat, origin.getLong(), latitude, longitude, results)
            results[0]
        } catch (e: Exception) {
            ExceptionUtils(e)
            -1f
        }
    }

    /**
     * Text of the value under key, or null when the key is missing or holds JSON null (getString
     * would give the text "null" instead).
     */
    private fun JSONObject.stringOrNull(key: String): String? {
        return if (!has(key) || isNull(key)) null else get(key).toString()
    }

    companion object {
        /**
         * Every POI of the map in one JSON array, from the same host as the map settings and
         * categories fetched by the splash screen (SERVICE_API_URL).
         */
        val URL_ALL_POI = SERVICE_API_URL + "api/pois"
    }
}
