/*
 * Gson reply to a code check. valid is nullable, and success defaults to false, so a missing
 * success field reads as failure.
 */
package verification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerifyCodeResponse(
    @SerializedName("success")
    @Expose
    val success: Boolean = false,

    @SerializedName("valid")
    @Expose
    val valid: Boolean? = null,

    @SerializedName("message")
    @Expose
    val message: String? = null,

    @SerializedName("error")
    @Expose
    val error: String? = null
) {
}
