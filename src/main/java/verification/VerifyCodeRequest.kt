/*
 * Gson body for checking a code. The caller gives email and code, and key and action default;
 * unlike the request body, no tenant is sent.
 */
package verification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerifyCodeRequest(
    @SerializedName("api_key")
    @Expose
    private val api_key: String = "YOUR_API_KEY",
    @SerializedName("action")
    @Expose
    private val action: String = "verify_code",
    @SerializedName("email")
    @Expose
    val email: String,
    @SerializedName("code")
    @Expose
    val code: String
)
