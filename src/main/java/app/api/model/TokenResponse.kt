/*
 * Reads a token response: the lifetime from expires_in, which stays 0 if it is absent, and the
 * access and refresh tokens.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TokenResponse {
    @SerializedName("expires_in")
    @Expose
    var expiresIn: Int = 0

    @SerializedName("access_token")
    @Expose
    var accessToken: String? = ""

    @SerializedName("refresh_token")
    @Expose
    var refreshToken: String? = ""
}
