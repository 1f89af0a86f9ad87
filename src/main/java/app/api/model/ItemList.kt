/*
 * Holds the items array of UuidItem values, which is empty by default.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ItemList() {
    @Expose
    @SerializedName("items")
    var items: Array<UuidItem>? = arrayOf()

    constructor(i: Int) : this()
}
