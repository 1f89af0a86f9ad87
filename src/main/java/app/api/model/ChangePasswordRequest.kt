/*
 * Request body for a password change. tokenToUpdatePassword is sent under the current_password
 * key, and all three private values are read only by serialization.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangePasswordRequest(
    @Expose
    @SerializedName("new_password")
    private val newPassword: String? = "",

    @Expose
    @SerializedName("current_password")
    private val tokenToUpdatePassword: String = "",

    @Expose
    @SerializedName("confirm_new_password")
    private val confirmNewPassword: String? = ""
)
