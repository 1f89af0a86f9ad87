/*
 * Maps one row of the "contact" table through ORMLite and lets the same object travel between
 * Android components as a Parcelable. The set method turns app-level Contact objects into rows
 * tied to one button event. The parcel constructor and writeToParcel form a pair: the constructor
 * reads the ten fields in exactly the order writeToParcel writes them.
 */
package com.norlenor.monsherifv2.contact.entities

import android.os.Parcel
import android.os.Parcelable
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.norlenor.monsherif.modals.app.Contact
import com.norlenor.monsherif.utils.ExceptionUtils

/**
 * With generatedId the database assigns id when it is null, and allowGeneratedIdInsert also lets a
 * row be inserted with an id already set.
 */
@DatabaseTable(tableName = "contact")
data class DBContact(

    @DatabaseField(columnName = "id", generatedId = true, allowGeneratedIdInsert = true)
    var id: Long? = null,

    @DatabaseField(columnName = "contact_phone_id")
    var contact_phone_id: Long? = null,

    @DatabaseField(columnName = "name")
    var name: String? = null,

    @DatabaseField(columnName = "number")
    var number: String? = null,

    @DatabaseField(columnName = "image")
    var image: String? = null,

    @DatabaseField(columnName = "selected")
    var selected: Boolean = false,

    @DatabaseField(columnName = "feature_id")
    var feature_id: Long? = null,

    @DatabaseField(columnName = "button_event_id")
    var button_event_id: Long? = null,

    @DatabaseField(columnName = "setting_contact_id")
    var setting_contact_id: Long? = null,

    @DatabaseField(columnName = "info_role_angel")
    var info_role_angel: Boolean = false

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DBContact> = createParcel { DBContact(it) }

        /**
         * Inline with crossinline so a lambda can build an anonymous Parcelable.Creator without
         * writing one out for each class.
         */
        inline fun <reified T : Parcelable> createParcel(
            crossinline createFromParcel: (Parcel) -> T): Parcelable.Creator<T> =
            object : Parcelable.Creator<T> {
                override fun createFromParcel(source: Parcel): T = createFromParcel(source)
                // Returns a nullable array of the requested size, filled with nulls, as the
                // Creator contract allows.
                override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
            }

    }

    /**
     * Builds a fresh list rather than changing the receiver's own fields; each entry gets the ids
     * converted to Long and the given buttonEventId.
     */
    fun set(listContact: List<Contact>?, buttonEventId: Long): List<DBContact> {
        val list: MutableList<DBContact> = mutableListOf<DBContact>()
        try {
            // A null list makes !! throw, and the catch then returns an empty list; a failure
            // partway keeps the entries added so far.
            for (contact in listContact!!) {
                val dbContact = DBContact()
                dbContact.contact_phone_id = contact.id.toLong()
                dbContact.name = contact.name
                dbContact.image = contact.image
                dbContact.selected = contact.isSelected
                dbContact.feature_id = contact.featureId.toLong()
                dbContact.button_event_id = buttonEventId
                list.add(dbContact)
            }
        } catch (ex: Exception) {
            ExceptionUtils(ex)
        }

        return list
    }

    /**
     * Nullable Longs come back through readValue, so a written null stays null; each boolean is
     * one byte, where any nonzero byte means true.
     */
    protected constructor(parcelIn: Parcel) : this(
        parcelIn.readValue(Long::class.java.classLoader) as Long?,
        parcelIn.readValue(Long::class.java.classLoader) as Long?,
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readByte() != 0.toByte(),
        parcelIn.readValue(Long::class.java.classLoader) as Long?,
        parcelIn.readValue(Long::class.java.classLoader) as Long?,
        parcelIn.readValue(Long::class.java.classLoader) as Long?,
        parcelIn.readByte() != 0.toByte()) {
    }

    /**
     * writeValue keeps nulls for the Long fields, and booleans go out as 1 or 0 to match the reads
     * in the parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            with(dest) {
                writeValue(id)
                writeValue(contact_phone_id)
                writeString(name)
                writeString(number)
                writeString(image)
                writeByte(if (selected) 1 else 0)
                writeValue(feature_id)
                writeValue(button_event_id)
                writeValue(setting_contact_id)
                writeByte(if (info_role_angel) 1 else 0)
            }
        } catch (ex: Exception) {
            ExceptionUtils(ex)
        }

    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
