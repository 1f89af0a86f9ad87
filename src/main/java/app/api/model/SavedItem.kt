package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Answer of a pro user preference update (POST rest/v3/user/{uuid}/preference): the value kept. */
class SavedItem {
    @Expose @SerializedName("value") var value: String? = ""
}
