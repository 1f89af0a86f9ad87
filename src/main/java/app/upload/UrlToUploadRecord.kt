/*
 * Gson model of the access-key reply, holding the upload URL.
 */
package app.upload

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UrlToUploadRecord
(
    @Expose
    @SerializedName("uploadUrl")
    var uploadUrl: String = ""

)
