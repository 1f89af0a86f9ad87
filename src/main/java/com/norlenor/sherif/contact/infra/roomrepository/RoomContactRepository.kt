/*
 * Links a contact store and the device's contact provider to the current account. Stored reads
 * first reassign contacts saved under the empty user id, then filter by the current user and a
 * list type id. Writes and deletes use the same user id, or the empty string when nobody is signed
 * in, and are wrapped in b_2. Phone-book lookups run at once and turn any failure into an empty
 * list or null.
 */
package com.norlenor.sherif.contact.infra.roomrepository

import android.app.Application
import androidx.annotation.Keep
import ec.d_2 as PhoneContact
import c5.i_2
import com.norlenor.sherif.contact.domain.entities.Contact
import com.norlenor.sherif.contact.domain.repositoryinterface.ContactRepositoryInterface
import k5.b_2
import app.account.AccountRepository
import W7.ContactsProvider
import z4.ContactFieldCondition
import z4.ContactFieldMapping
import z4.ContactFieldSet
import z4.ContactFields
import z4.ContactFilter
import z4.ContactFilterArgs
import z4.PhoneField

@Keep
class RoomContactRepository(
    private val application: Application,
    private val contactDatabaseDao: ContactRepositoryInterface,
    private val userRepository: AccountRepository
) {


    // Contacts stored without a user id are assigned to the current user
    private fun checkIfMigrationIsNeeded() {
        // Failures are swallowed at two levels: a contact that fails is skipped without stopping
        // the loop, and a failed lookup leaves the stored data untouched.
        try {
            val user = userRepository.currentUser
            // With no signed-in user the id is empty, so unowned contacts are written back still
            // unowned and the next read repeats the pass.
            val userId = user?.id ?: ""
            contactDatabaseDao.getContactsFor("").forEach { contact ->
                try {
                    contact.userId = userId
                    contactDatabaseDao.insert(contact)
                } catch (ignore: Exception) {
                }
            }
        } catch (ignore: Exception) {
        }
    }

    fun deleteContactFor(contactId: String): c5.a {
        // Any error during deletion is passed on to the caller through the returned task.
        return b_2(1, f5.a {
            try {
                val user = userRepository.currentUser
                val userId = user?.id ?: ""
                contactDatabaseDao.deleteContactFor(contactId, userId)
            } catch (ignore: Throwable) {
                throw ignore
            }
        })
    }

    /**
     * Keeps device contacts that have at least one phone number that is neither null nor blank.
     * For example, phones "" and " " drop a contact, while "" and "0123" keep it. Any provider
     * error yields an empty list.
     */
    fun getAllAvailableContacts(): ArrayList<PhoneContact> {
        try {
            val contacts1 = ContactsProvider.get(application)
            val query1 = contacts1.newQuery()
            query1.addFields(ContactsProvider.fieldsOf(ContactFieldSet.DEFAULT))

            val contacts2 = query1.all()

            val filteredContacts = contacts2.filter { contact ->
                contact.phones.filter {
                    !it.number.isNullOrBlank()
                }.count() >= 1
            }

            return ArrayList(filteredContacts)
        } catch (ignore: Exception) {
        }

        return arrayListOf()
    }

    fun getContactsForListContactTypeId(listContactTypeId: Int): List<Contact>? {
        // The unowned-contact pass runs first, so contacts saved without a user id are claimed
        // before the user-scoped query reads them.
        checkIfMigrationIsNeeded()
        val user = userRepository.currentUser
        val userId = user?.id ?: ""
        return contactDatabaseDao.getContactsForListContactTypeId(listContactTypeId, userId)
    }

    fun getObservableContactsForListContactTypeId(listContactTypeId: Int): i_2 {
        checkIfMigrationIsNeeded()
        val user = userRepository.currentUser
        val userId = user?.id ?: ""
        return contactDatabaseDao.getObservableContactsForListContactTypeId(listContactTypeId, userId)
    }

    fun storeNewContactsFor(contacts: List<Contact>, listContactTypeId: Int): c5.a {
        return b_2(1, f5.a {
            try {
                val user = userRepository.currentUser
                val userId = user?.id

                val contactsList =
                    contacts.map {
                        // apply changes the passed-in Contact objects themselves, so the caller's
                        // list also sees the new list type and user id.
                        it.apply {
                            this.contactListTypeId = listContactTypeId
                            this.userId = userId ?: ""
                        }
                    }

                contactDatabaseDao.insertAll(contactsList)
            } catch (ignore: Throwable) {
                throw ignore
            }
        })
    }

    fun loadContactsFromPhoneFor(idPhoneContact: Long): PhoneContact? {
        try {
            val contacts2 = ContactsProvider.get(application)
            val query1 = contacts2.newQuery()

            val phoneIdFilter = ContactFilter(
                ContactFieldMapping(ContactFields.CONTACT.id as PhoneField),
                ContactFieldCondition.EQUALS,
                ContactFilterArgs(idPhoneContact, numberAsString = false),
                related = null,
                isText = false
            )

            // The id filter is normalized against this query's options before the query uses it.
            query1.filter = phoneIdFilter.normalize(query1.options)
            query1.addFields(ContactsProvider.fieldsOf(ContactFieldSet.DEFAULT))

            val queryResult = query1.all()

            // first() throws on an empty result; the catch below turns that into null when no
            // contact has this id.
            return queryResult.first()
        } catch (ignore: Exception) {
        }
        return null
    }
}
