/*
 * Reply to creating a conference with a success flag, name, pin and meeting URL; absent keys keep
 * false or "", so a reply without success reads as failed.
 */
package conference.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TwilioCreateConferenceResponse(
    @Expose
    @SerializedName("success")
    val success: Boolean = false,

    @Expose
    @SerializedName("conferenceName")
    val conferenceName: String = "",

    @Expose
    @SerializedName("pin")
    val pin: String = "",

    @Expose
    @SerializedName("meetingUrl")
    private val meetingUrl: String = ""
)
