/*
 * Wraps the items array of conferences; it starts empty, so a missing key yields no items.
 */
package conference.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConferenceItemList {

    constructor(){
        this.items = arrayOf()
    }

    @Expose
    @SerializedName("items")
    val items: Array<ConferenceItem>
}
