/*
 * Token reply holding a success flag and a token; missing keys leave false and "".
 */
package conference.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TwilioGetTokenResponse(
    @Expose
    @SerializedName("success")
    val success: Boolean = false,

    @Expose
    @SerializedName("token")
    val token: String = ""
)
