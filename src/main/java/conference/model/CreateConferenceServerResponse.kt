/*
 * Server reply after creating a conference; the JSON key conferenceAccessToken lands in token, and
 * any absent key keeps its empty-string default.
 */
package conference.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateConferenceServerResponse(
    @Expose
    @SerializedName("conferenceAccessToken")
    val token: String = "",

    @Expose
    @SerializedName("conferenceName")
    val conferenceName: String = "",

    @Expose
    @SerializedName("conferenceUrl")
    val conferenceUrl: String = ""
)
