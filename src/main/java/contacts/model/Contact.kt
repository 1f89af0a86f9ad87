/*
 * Stored contact whose id defaults to a fresh random UUID, so two contacts built with defaults
 * never compare equal.
 */
package contacts.model

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Changing any var changes equals and hashCode, which breaks lookups in hash sets and maps.
 */
data class Contact(
    @SerializedName("id")
    val id: String = UUID.randomUUID().toString(),
    @SerializedName("contactPhoneId")
    val contactPhoneId: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("number")
    var number: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("contactListTypeId")
    var contactListTypeId: Int = 0,
    @SerializedName("selected")
    var selected: Boolean = false,
    @SerializedName("userId")
    var userId: String = ""
)
