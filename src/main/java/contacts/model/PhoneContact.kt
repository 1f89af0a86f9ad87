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
) {
    /**
     * One number of a device contact (ContactDialogFragment); as ActionDispatcher case 13, null
     * fields become "". The stand-in phone row has no type, so the type id is "".
     */
    constructor(contact: ec.d_2, phone: ec.b0_2) : this(contact.n ?: "", phone.r ?: "", "", "")
}
