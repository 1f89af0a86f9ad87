/*
 * Gson-mapped pair of access and refresh tokens, both mutable and empty by default, with Keep
 * preserving the class from shrinking.
 */
package com.norlenor.sherif.user.domain.entities

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep class UserTokens(

    @SerializedName(value = "accessToken") @Expose var accessToken : String = "",
    @SerializedName(value = "refreshToken") @Expose var refreshToken : String = ""

)
