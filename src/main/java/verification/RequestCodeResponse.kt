/*
 * Gson reply to a code request. success defaults to false, and error is the text the repository
 * reports on failure.
 */
package verification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestCodeResponse(
    @SerializedName("success")
    @Expose
    val success: Boolean = false,

    @SerializedName("message")
    @Expose
    val message: String? = null,

    @SerializedName("error")
    @Expose
    val error: String? = null
) {
}
