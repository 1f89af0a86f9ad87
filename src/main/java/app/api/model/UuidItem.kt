/*
 * Holds one uuid from the items array, empty until set.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UuidItem() {
    @Expose
    @SerializedName("uuid")
    var uuid: String? = ""
}
