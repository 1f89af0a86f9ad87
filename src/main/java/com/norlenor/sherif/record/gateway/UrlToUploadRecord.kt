/*
 * Gson model for the access_key response that reads the uploadUrl field, which stays empty when
 * the field is absent.
 */
package com.norlenor.sherif.record.gateway

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class UrlToUploadRecord (
    @SerializedName("uploadUrl")
    @Expose
    var uploadUrl: String = ""
)
