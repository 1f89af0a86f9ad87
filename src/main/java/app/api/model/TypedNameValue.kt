/*
 * A name and value pair with a type tag that defaults to string. name may be null, but value may
 * not.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TypedNameValue(
    @Expose
    @SerializedName("name")
    var name: String? = "",

    @Expose
    @SerializedName("value")
    var value: String = ""
) {
    @Expose
    @SerializedName("type")
    var type: String? = "string"
}
