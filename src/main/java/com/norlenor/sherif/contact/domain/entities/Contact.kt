/*
 * Mutable contact record whose id defaults to a new random UUID string for each instance unless
 * one is passed in.
 */
package com.norlenor.sherif.contact.domain.entities

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class Contact(
    var id: String = UUID.randomUUID().toString(),
    var contactPhoneId: Long? = null,
    var name: String? = null,
    var number: String? = null,
    var email: String? = null,
    var contactListTypeId: Int = 0,
    var selected: Boolean = false,
    var userId: String = ""
)
