package com.norlenor.monsherifv2.Objects

import io.realm.RealmObject

/**
 * A point of interest of the emergency map, as stored in the global Realm
 * (BaseApplication.getGlobalDataConfiguration()) by GetAllPOI.
 *
 * Property names are the keys of the server JSON and also the Realm field names used in queries
 * ("latitude", "longitude", "category_id", "distance"), so none of them may be renamed. The class
 * is open because Realm subclasses its models.
 */
open class POI : RealmObject() {

    var name: String? = null
    var description: String? = null

    // Postal address
    var address: String? = null
    var zip_code: String? = null
    var city: String? = null

    // Contact
    var phone: String? = null
    var email: String? = null
    var website: String? = null

    /**
     * Media paths, relative to the media host. An empty string means no image.
     */
    var cover: String? = null
    var photo: String? = null

    /**
     * Id of the map category, kept as a string: the map filter compares it with
     * CATEGORY_FILTER_ID.toString().
     */
    var category_id: String? = null

    /**
     * Category names used to build drawable names: "pin_<name>", "list_<name>" and "poi_<name>".
     * emergencies_category wins when it is not empty.
     */
    var map_category: String? = null
    var emergencies_category: String? = null

    var latitude: Double = 0.0
    var longitude: Double = 0.0

    /**
     * Distance in metres from the last known position when the point was stored, used to sort the
     * lists. -1 means no position was known.
     */
    var distance: Float = -1f
}
