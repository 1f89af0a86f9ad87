/*
 * Request body for the banished-user check: six required strings that Gson writes under the exact
 * lowercase keys given, so renaming a property leaves the JSON unchanged.
 */
package com.norlenor.sherif.user.banished

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class CheckBanishedUserRequest(
    @Expose
    @SerializedName("firstname") val firstname: String,
    @Expose
    @SerializedName("lastname") val lastname: String,
    @Expose
    @SerializedName("email") val email: String,
    @Expose
    @SerializedName("username") val username: String,
    @Expose
    @SerializedName("id") val id: String,
    @Expose
    @SerializedName("organisation") val organisation: String
)
