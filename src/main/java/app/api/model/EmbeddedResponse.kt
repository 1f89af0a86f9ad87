/*
 * Unwraps the _embedded object of a response into an ItemList of UuidItem entries.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EmbeddedResponse() {
    @Expose
	@SerializedName("_embedded")
	var embedded: ItemList? = ItemList(0)
}
