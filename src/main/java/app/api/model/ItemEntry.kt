package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One pro user preference: name and value (monsherifpro-oneClickMessage, monsherifpro-recordsCode). */
class ItemEntry {
    @Expose @SerializedName("name") var name: String? = ""
    @Expose @SerializedName("value") var value: String? = ""
}
