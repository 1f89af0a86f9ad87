/*
 * Declares the storage operations for Contact records, each read or delete scoped by a user id
 * string; the list-type queries also filter by an integer list contact type id, one of them
 * returning i_2.
 */
package com.norlenor.sherif.contact.domain.repositoryinterface

import androidx.annotation.Keep
import c5.i_2
import com.norlenor.sherif.contact.domain.entities.Contact

@Keep
interface ContactRepositoryInterface {
    fun insert(contact: Contact)

    fun getContactsFor(userId: String): List<Contact>

    fun getContactsForListContactTypeId(
        listContactTypeId: Int,
        userId: String
    ): List<Contact>

    fun getObservableContactsForListContactTypeId(
        listContactTypeId: Int,
        userId: String
    ): i_2

    fun deleteContactFor(contactId: String, userId: String)

    fun insertAll(contacts: List<Contact>)
}
