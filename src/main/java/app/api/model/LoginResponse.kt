package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Answer of the pro login (oauth/request): the two tokens. */
class LoginResponse {
    @Expose @SerializedName("access_token") var accessToken: String? = ""
    @Expose @SerializedName("refresh_token") var refreshToken: String? = ""
    @Expose @SerializedName("expires_in") var expiresIn: Int = 0
}
