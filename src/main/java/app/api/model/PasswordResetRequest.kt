/*
 * Request body for resetting a password. userToken goes under the user key, together with token,
 * password and confirm_password, and each field defaults to an empty string.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PasswordResetRequest(
    @Expose
    @SerializedName("user")
    private val userToken: String = "",

    @Expose
    @SerializedName("token")
    private val token: String = "",

    @Expose
    @SerializedName("password")
    private val password: String? = "",

    @Expose
    @SerializedName("confirm_password")
    private val confirmPassword: String? = ""
)
