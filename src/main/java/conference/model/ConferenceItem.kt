/*
 * One conference entry with uuid and state, both starting as empty strings before Gson fills them.
 */
package conference.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConferenceItem{
    constructor(){
        this.uuid = ""
        this.state = ""
    }

    @Expose
    @SerializedName("uuid")
    private val uuid: String

    @Expose
    @SerializedName("state")
    val state: String
}
