/*
 * Reply of the banished-user check, read from the JSON key isBannished; a missing key leaves
 * false.
 */
package com.norlenor.sherif.user.banished

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class CheckBanishedUserResponse(
    @Expose
    @SerializedName("isBannished") val isBanished : Boolean
)
