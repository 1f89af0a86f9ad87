/*
 * Carries an access token and a refresh token as JSON, and both start as empty strings rather than
 * null.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthTokens() {
    @Expose
	@SerializedName("accessToken")
	var accessToken: String? = ""

	@Expose
	@SerializedName("refreshToken")
	var refreshToken: String? = ""
}
