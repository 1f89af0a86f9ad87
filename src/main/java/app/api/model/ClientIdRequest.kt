package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Body of the pro password-reset start (rpc/v3/reset-password-initiate): the account's e-mail. */
class ClientIdRequest(
    @Expose @SerializedName("email") var email: String? = "",
)
