/*
 * Recipient sent as JSON, with every field private and only firstname given a default.
 */
package contacts.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class RecipientDTO(
    @Expose
    @SerializedName("id")
    private val id: String,

    @Expose
    @SerializedName("firstname")
    private val firstname: String = "",

    @Expose
    @SerializedName("lastname")
    private val lastname: String,

    @Expose
    @SerializedName("phoneNumber")
    private val phoneNumber: String,

    @Expose
    @SerializedName("email")
    private val email: String
) {
    /**
     * Gson can build through this no-arg constructor, so absent keys keep "" and the id keeps its
     * random UUID.
     */
    constructor() : this(id = UUID.randomUUID().toString(), lastname = "", phoneNumber = "", email = "")
}
