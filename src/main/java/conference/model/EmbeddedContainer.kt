/*
 * Outer wrapper whose _embedded key holds the ConferenceItemList; when that key is missing, it
 * falls back to an empty list.
 */
package conference.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EmbeddedContainer {

    constructor(){
        this.embedded = ConferenceItemList()
    }

    @Expose
    @SerializedName("_embedded")
    val embedded: ConferenceItemList
}
