package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the pro login, POST oauth/request (CoreApiService.login): AccountRepository sends
 * LoginRequest(3, email, password). The leading int is the R8 default-arguments mask of the
 * original constructor (bits 0 and 1: clientId and grantType keep their defaults).
 */
class LoginRequest(
    @Expose @SerializedName("client_id") var clientId: String?,
    @Expose @SerializedName("grant_type") var grantType: String?,
    @Expose @SerializedName("username") var username: String?,
    @Expose @SerializedName("password") var password: String?,
) {
    constructor(mask: Int, username: String?, password: String?) :
        this("YOUR_CLIENT_ID", "password", username, password)
}
