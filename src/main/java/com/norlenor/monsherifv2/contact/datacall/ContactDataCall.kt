/*
 * Reads phone contacts from the device and keeps each button event's chosen contacts and
 * personalised SMS text in the ORMLite database through CrudController. A feature id picks the
 * event: 1 maps to NSPController's simpleClick and every other value maps to doubleClick.
 * loadContactsFor turns device contacts into DBContact drafts, saveSelectedContactFor replaces the
 * stored set for an event and loadDbContactFor reads that set back. Failures are passed to
 * ExceptionUtils, and the methods return an empty list, an empty string or null instead of
 * throwing.
 */
package com.norlenor.monsherifv2.contact.datacall

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract

import com.j256.ormlite.dao.Dao
import com.j256.ormlite.stmt.UpdateBuilder
import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherif.modals.database.DBSms
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.contact.entities.DBContact
import com.norlenor.monsherifv2.shared.datacall.DataCall

class ContactDataCall(private val context: Context, private val contentResolver: ContentResolver, private val crudController: CrudController<Any>): DataCall() {

    //METHODS
    fun loadContactsFor(idFeature: Int): ArrayList<DBContact>{
        // Builds one DBContact per device contact id from the phone rows, tagged with idFeature
        // and returned sorted.
        val contactsFiltered = arrayListOf<DBContact>()
        try {

            // Holds the contact ids already added, so a contact with several phone rows yields
            // only its first row in name order; for example, two numbers for contact 42 give one
            // entry.
            val idContactsFootball = arrayListOf<Long>()

            // A null projection returns every column; rows come sorted by display name, so the
            // first row per contact is the alphabetically first one.
            val phones = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + " > 0 ", null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
            )

            /**START*/
            try {
                // The cursor is walked by position for count rows; a null cursor throws here and
                // the outer catch leaves the list empty.
                phones.moveToFirst()
                for (i in 0 until phones.count) {

                    // Rows whose number is null, empty or only whitespace are skipped.
                    if (phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)) != null && phones
                                    .getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).isNotEmpty()) {
                        if (phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).isNotBlank()) {

                            // A contact id that fails toLong throws, and the inner catch then
                            // drops every remaining row.
                            if(!idContactsFootball.contains(phones.getString(phones.getColumnIndex(ContactsContract.Contacts.Photo.CONTACT_ID)).toLong())) {
                                /**Save Contact on list*****/
                                val contactModel = DBContact()
                                contactModel.contact_phone_id = phones.getString(phones.getColumnIndex(ContactsContract.Contacts.Photo.CONTACT_ID)).toLong()
                                contactModel.name = phones.getString(phones.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                                contactModel.number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                // The image field receives the contact id string, not image data.
                                contactModel.image = phones.getString(phones.getColumnIndex(ContactsContract.Contacts.Photo.CONTACT_ID))
                                contactModel.feature_id = idFeature.toLong()
                                contactsFiltered.add(contactModel)
                                idContactsFootball.add(phones.getString(phones.getColumnIndex(ContactsContract.Contacts.Photo.CONTACT_ID)).toLong())
                            }

                        }
                    }

                    phones.moveToNext()
                }

            } catch (exception: Exception){ExceptionUtils(exception)}

            // Closing after the inner try means the cursor is closed even when the row loop fails.
            phones.close()
            /**END*/

            //Trier les contacts par ordre alphabétique
            contactsFiltered.sortBy { it.component3() ?: "" }
        } catch (exception: Exception){ ExceptionUtils(exception)}
        // Before returning, the list is re-sorted by DBContact.component3(), with nulls sorting as
        // empty strings. On an outer failure, the rows gathered so far are returned.
        return contactsFiltered
    }

    fun loadDbContactFor(idFeature: Int): ArrayList<DBContact>{
        try {

            // idFeature 1 reads simpleClick contacts; 3 and any other value, e.g. 2, read
            // doubleClick contacts, matched on the button_event_id column.
            val contacts = when(idFeature){
                1 -> {
                    crudController.getList("button_event_id",
                            SharedPreferencesManager.getNSPController().simpleClick.toString(),
                            crudController.helper.contactDao as Dao<Any, Int>) as? ArrayList<DBContact> ?: arrayListOf()
                }
                3 -> {
                    crudController.getList("button_event_id",
                            SharedPreferencesManager.getNSPController().doubleClick.toString(),
                            crudController.helper.contactDao as Dao<Any, Int>) as? ArrayList<DBContact> ?: arrayListOf()
                }
                else -> {
                    crudController.getList("button_event_id",
                            SharedPreferencesManager.getNSPController().doubleClick.toString(),
                            crudController.helper.contactDao as Dao<Any, Int>) as? ArrayList<DBContact> ?: arrayListOf()
                }
            } as? ArrayList<DBContact> ?: arrayListOf()

            return contacts
        } catch (exception: Exception){ExceptionUtils(exception)}
        return arrayListOf()
    }

    /**
     * The crudController parameter is used here instead of the field, and only the simpleClick
     * event's row is read.
     */
    fun getPersonalisedSmsMessageFor(crudController: CrudController<Any>): String{
        try {
            val smsDb =  crudController.get(
                    "button_event_id",
                    SharedPreferencesManager.getNSPController().simpleClick.toString(),
                    crudController.helper.smsDao as Dao<Any, Int>,
                    DBSms::class.java as Class<Any>
            ) as DBSms
            // A null message gives "", and a failed lookup or cast is caught below and also gives
            // "".
            return smsDb.message ?: ""
        } catch (exception: Exception){ ExceptionUtils(exception)}
        return ""
    }

    fun updatePersonalisedSmsMessageWith(newMessage: String, crudController: CrudController<Any>) {
        try {
            val sms = DBSms().set(newMessage, SharedPreferencesManager.getNSPController().simpleClick.toLong())
            // This is an upsert: rows for the simpleClick event are updated first, and a new row
            // is created only when no row was updated, so the event never gets a second SMS row.
            if(crudController.update(
                            "button_event_id",
                            SharedPreferencesManager.getNSPController().simpleClick.toString(),
                            crudController.helper.smsDao as Dao<Any, Int>,
                            DBSms().update(sms, crudController.helper.smsDao) as UpdateBuilder<Any, Int>
                    ) == 0
            ) crudController.create(sms, crudController.helper.smsDao as Dao<Any, Int>)

        } catch (exception: Exception){ExceptionUtils(exception)}
    }

    /**
     * The caller owns the returned cursor and must close it; the selection is built by
     * concatenating the numeric id, and null is returned on failure.
     */
    fun loadContactsFor(idFeature: Int, idPhoneContact: Long): Cursor?{
        try {
            return contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + idPhoneContact, null, null
            )
        } catch (exception: Exception){ExceptionUtils(exception)}
        return null
    }

    fun saveSelectedContactFor(idFeature: Int, contactSelected: ArrayList<DBContact>) {
        try {
            // The same rule maps the feature id to an event as in loadDbContactFor, so saved and
            // loaded contacts line up.
            val buttonEvent = when(idFeature){
                1 -> SharedPreferencesManager.getNSPController().simpleClick
                3 -> SharedPreferencesManager.getNSPController().doubleClick
                else -> SharedPreferencesManager.getNSPController().doubleClick
            }

            //Delete
            crudController.delete("button_event_id", buttonEvent.toString(), crudController.helper.contactDao as Dao<Any, Int>)

            //Add
            contactSelected.forEach { contact ->
                contact.button_event_id = buttonEvent.toLong()
                // Every saved contact is flagged info_role_angel whatever its previous value.
                contact.info_role_angel = true
                crudController.create(contact, crudController.helper.contactDao as Dao<Any, Int>)
            }
        } catch (exception: Exception){ExceptionUtils(exception)}
    }

    fun deleteContactFromDb(contact: DBContact){
        try {
            // Deletes by entity through the contact DAO, so only this one stored row is affected,
            // not the rest of its event's set.
            crudController.delete(arrayListOf(contact), crudController.helper.contactDao as Dao<Any, Int>)
        } catch (exception: Exception){ExceptionUtils(exception)}
    }
}
