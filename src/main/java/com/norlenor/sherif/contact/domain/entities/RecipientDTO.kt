/*
 * Recipient record whose fields Gson reads and writes under JSON keys that match their property
 * names.
 */
package com.norlenor.sherif.contact.domain.entities

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Every field except id defaults to an empty string, and id defaults to a new random UUID string
 * for each instance.
 */
@Keep
data class RecipientDTO(
    @Expose @SerializedName("id") var id: String = UUID.randomUUID().toString(),
    @Expose @SerializedName("firstname") var firstname: String = "",
    @Expose @SerializedName("lastname") var lastname: String = "",
    @Expose @SerializedName("phoneNumber") var phoneNumber: String = "",
    @Expose @SerializedName("email") var email: String = ""
)
