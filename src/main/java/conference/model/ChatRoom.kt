/*
 * Holds one chat room URL, left empty when the JSON lacks it.
 */
package conference.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChatRoom(
    @Expose
    @SerializedName("url")
    val url: String = ""
)
