/*
 * Request body for refreshing tokens. It sends the given refresh token with a fixed client_id and
 * the grant_type refresh_token.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RefreshTokenRequest(refreshToken: String? = "") {
    @Expose
	@SerializedName("client_id")
	private var clientId: String? = "YOUR_CLIENT_ID"

	@Expose
	@SerializedName("refresh_token")
	private var refreshToken: String? = refreshToken

	@Expose
	@SerializedName("grant_type")
	private var grantType: String? = "refresh_token"
}
