package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The `_embedded` part of the pro user preferences: the items. */
class EmbeddedItems {
    @Expose @SerializedName("items") var items: Array<ItemEntry>? = arrayOf()
}
