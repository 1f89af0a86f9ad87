package com.norlenor.monsherif.modals.database

import android.os.Parcel
import android.os.Parcelable
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.stmt.UpdateBuilder
import com.j256.ormlite.table.DatabaseTable
import com.norlenor.monsherif.utils.ExceptionUtils

/**
 * Row of table sms: the personalised message sent for one button event. Rows are looked up by
 * button_event_id.
 */
@DatabaseTable(tableName = "sms")
data class DBSms(
    @DatabaseField(generatedId = true, columnName = "id", allowGeneratedIdInsert = true)
    val id: Long? = null,
    @DatabaseField(columnName = "message")
    var message: String? = null,
    @DatabaseField(columnName = "button_event_id")
    var button_event_id: Long? = null
) : Parcelable {

    /**
     * Returns a new row with a null id and leaves the receiver unchanged.
     */
    fun set(message: String?, buttonEventId: Long?): DBSms {
        val dbSms = DBSms()
        try {
            dbSms.message = message
            dbSms.button_event_id = buttonEventId
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
        return dbSms
    }

    /**
     * Only message is written. No where clause is added, so the caller must limit the rows before
     * running the update.
     */
    @Suppress("UNCHECKED_CAST")
    fun update(dbSms: DBSms, mSmsDao: Dao<*, *>): UpdateBuilder<DBSms, Int> {
        val updateBuilder = mSmsDao.updateBuilder() as UpdateBuilder<DBSms, Int>
        try {
            // The value goes into the SQL text, so each single quote is doubled: it's becomes it''s.
            updateBuilder.updateColumnValue("message", dbSms.message?.replace("'", "''"))
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
        return updateBuilder
    }

    /**
     * Reads in the same order writeToParcel writes: id, message, button_event_id.
     */
    protected constructor(parcelIn: Parcel) : this(
        id = parcelIn.readValue(Long::class.java.classLoader) as Long?,
        message = parcelIn.readString(),
        button_event_id = parcelIn.readValue(Long::class.java.classLoader) as Long?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeValue(id)
            dest.writeString(message)
            dest.writeValue(button_event_id)
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DBSms> = object : Parcelable.Creator<DBSms> {
            override fun createFromParcel(parcel: Parcel): DBSms {
                return DBSms(parcel)
            }

            override fun newArray(size: Int): Array<DBSms?> {
                return arrayOfNulls(size)
            }
        }

        inline fun <reified T : Parcelable> createParcel(
            crossinline createFromParcel: (Parcel) -> T?
        ): Parcelable.Creator<T> =
            object : Parcelable.Creator<T> {
                override fun createFromParcel(source: Parcel): T? = createFromParcel(source)
                override fun newArray(size: Int): Array<out T?> = arrayOfNulls(size)
            }
    }
}
