/*
 * Maps one row of the contact_voice_call table through OrmLite annotations and lets the same row
 * be passed between Android components as a Parcelable. set builds a fresh row from the two flags
 * and the email kind. update fills an OrmLite update builder from a given row. writeToParcel and
 * the Parcel constructor form a pair that must handle the fields in exactly the same order.
 */
package com.norlenor.monsherif.modals.database

import android.os.Parcel
import android.os.Parcelable
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.stmt.UpdateBuilder
import com.j256.ormlite.table.DatabaseTable
import com.norlenor.monsherif.utils.ExceptionUtils

@DatabaseTable(tableName = "contact_voice_call")
data class DBContactVoiceCall(
    @DatabaseField(generatedId = true, allowGeneratedIdInsert = true, columnName = "id") val id: Long? = null,
    @DatabaseField(columnName = "sms_checked") var sms_checked: Boolean = false,
    @DatabaseField(columnName = "sms_message") var sms_message: String? = null,
    @DatabaseField(columnName = "email_checked") var email_checked: Boolean = false,
    @DatabaseField(columnName = "email_kind") var email_kind: String? = null,
    @DatabaseField(columnName = "email_title") var email_title: String? = null,
    @DatabaseField(columnName = "email_body") var email_body: String? = null
): Parcelable {
    /**
     * Zero, meaning the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns a new instance and leaves this one unchanged; id, sms_message, email_title and
     * email_body stay null, so set(true, false, "x") gives a row with only the two flags and
     * email_kind "x" filled.
     */
    fun set(sms: Boolean, email: Boolean, mail: String): DBContactVoiceCall {
        var contactVoiceCall = DBContactVoiceCall()

        try {
            contactVoiceCall.sms_checked = sms
            contactVoiceCall.email_checked = email
            contactVoiceCall.email_kind = mail

        } catch (ex: Exception) {
            ExceptionUtils(ex)
        }
        return contactVoiceCall
    }

    fun update(dbContactVoiceCall: DBContactVoiceCall, mContactVoiceCall: Dao<*, *>): UpdateBuilder<DBContactVoiceCall, Int> {
        // The cast is unchecked because the Dao arrives with wildcard types.
        val builder = mContactVoiceCall.updateBuilder() as UpdateBuilder<DBContactVoiceCall, Int>

        try {

            // Only the two flag columns are written, not the message, kind, title or body of the
            // passed row, and the builder is returned without being run.
            builder.updateColumnValue("sms_checked", dbContactVoiceCall.sms_checked)
            builder.updateColumnValue("email_checked", dbContactVoiceCall.email_checked)

        } catch (ex: Exception) {
            ExceptionUtils(ex)
        }

        return builder
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            // id is written as a nullable value, so a null is kept as null.
            dest.writeValue(id)
            // Booleans go out as one byte, 1 or 0, and the constructor reads any nonzero byte as
            // true.
            dest.writeByte((if (sms_checked) 1 else 0).toByte())
            dest.writeString(sms_message)
            dest.writeByte((if (email_checked) 1 else 0).toByte())
            dest.writeString(email_kind)
            dest.writeString(email_title)
            dest.writeString(email_body)
        } catch (ex: Exception) {
            ExceptionUtils(ex)
        }
    }

    companion object {
        /**
         * Generic helper that wraps a lambda as a Parcelable.Creator; reified and crossinline let
         * it be inlined at the call site, and newArray allocates a null-filled array of the given
         * size.
         */
        inline fun <reified T : Parcelable> createParcel(
            crossinline createFromParcel: (Parcel) -> T
        ): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
            override fun createFromParcel(source: Parcel): T = createFromParcel(source)
            override fun newArray(size: Int): Array<out T?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DBContactVoiceCall> = object : Parcelable.Creator<DBContactVoiceCall> {
            override fun createFromParcel(source: Parcel): DBContactVoiceCall = DBContactVoiceCall(source)
            override fun newArray(size: Int): Array<out DBContactVoiceCall?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads values in the order writeToParcel writes them: id, sms flag, sms_message, email flag,
     * kind, title, body; reordering either side shifts every later field.
     */
    protected constructor(parcelIn: Parcel) : this(

        parcelIn.run {
            // Passing Long's class loader lets readValue restore the boxed Long, or null if null
            // was written.
            readValue(Long::class.java.classLoader) as Long?
        },
        parcelIn.run {
            readByte().toInt() != 0
        },
        parcelIn.run {
            readString()
        },
        parcelIn.run {
            readByte().toInt() != 0
        },
        parcelIn.run {
            readString()
        },
        parcelIn.run {
            readString()
        },
        parcelIn.run {
            readString()
        }
    )
}
