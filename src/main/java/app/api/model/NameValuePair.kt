/*
 * A JSON name and value pair. name is private and has no accessor, so only value is readable.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NameValuePair() {
    @Expose
	@SerializedName("name")
	private var name: String? = ""

	@Expose
	@SerializedName("value")
	var value: String? = ""
}
