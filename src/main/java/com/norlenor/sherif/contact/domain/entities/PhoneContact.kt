/*
 * Phone contact where only the email is mutable; it defaults to an empty string.
 */
package com.norlenor.sherif.contact.domain.entities

import androidx.annotation.Keep

@Keep
data class PhoneContact(
    val name: String,
    val phoneNumber : String,
    var email: String = "",
    val phoneContactTypeId: String
)
