/*
 * Gson body for asking for a code. Only email must be given, while key, upper-cased tenant and
 * action take defaults under snake_case names.
 */
package verification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestCodeRequest(
    @SerializedName("api_key")
    @Expose
    private val api_key: String = "YOUR_API_KEY",
    @SerializedName("tenant")
    @Expose
    private val tenant: String = "demotenant".uppercase(),
    @SerializedName("action")
    @Expose
    private val action: String = "request_code",
    @SerializedName("email")
    @Expose
    val email: String
)
