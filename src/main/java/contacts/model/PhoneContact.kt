package contacts.model

import com.google.gson.annotations.SerializedName

/**
 * There is no no-arg constructor, so Gson skips defaults and an absent email decodes as null.
 */
data class PhoneContact(
    @SerializedName("name")
    val name: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("email")
    private var email: String = "",
    @SerializedName("phoneContactTypeId")
    private val phoneContactTypeId: String
)
