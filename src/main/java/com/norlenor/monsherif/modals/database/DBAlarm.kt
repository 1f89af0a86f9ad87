/*
 * Maps a row of the ORMLite table alarm, made of an id, a kind string and a button event id, and
 * lets it be passed between Android components as a Parcelable. The companion CREATOR rebuilds
 * objects through the Parcel constructor. That constructor reads the fields in the order
 * writeToParcel writes them, so the two must change together.
 */
package com.norlenor.monsherif.modals.database

import android.os.Parcel
import android.os.Parcelable

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.norlenor.monsherif.utils.ExceptionUtils

@DatabaseTable(tableName = "alarm")
data class DBAlarm (
        @DatabaseField(columnName = "id", generatedId = true, allowGeneratedIdInsert = true)
        var id : Long? = null,
        @DatabaseField(columnName = "kind")
        var kind: String? = null,
        @DatabaseField(columnName = "button_event_id")
        var button_event_id: Long? = null
    ):Parcelable{

    /**
     * Reads id, kind and button_event_id in the same order writeToParcel wrote them. readValue
     * with the Long class loader gives back a boxed Long or null.
     */
    protected constructor(parcelIn: Parcel) : this (
            id = parcelIn.readValue(Long::class.java.classLoader) as Long?,
            kind = parcelIn.readString(),
            button_event_id = parcelIn.readValue(Long::class.java.classLoader) as Long?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            // id and button_event_id are written as nullable values, so a null is kept as null.
            dest.writeValue(id);
            dest.writeString(kind);
            dest.writeValue(button_event_id);
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DBAlarm> = createParcel { DBAlarm(it) }

        /**
         * Wraps a lambda in a Parcelable.Creator. T is reified so newArray can build a typed array
         * of nulls.
         */
        inline fun <reified T : Parcelable> createParcel(crossinline createFromParcel: (Parcel) -> T?): Parcelable.Creator<T> =
                object : Parcelable.Creator<T> {
                    override fun createFromParcel(source: Parcel): T? = createFromParcel(source)

                    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
                }
    }
}
