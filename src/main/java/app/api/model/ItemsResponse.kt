package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Answer of GET rest/v3/user/{uuid}/preference: {_embedded:{items:[{name,value}]}}. */
class ItemsResponse {
    @Expose @SerializedName("_embedded") var embedded: EmbeddedItems? = EmbeddedItems()
}
