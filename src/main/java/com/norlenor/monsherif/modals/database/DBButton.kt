/*
 * Maps a row of the ORMLite table button, with a generated id and a kind string, and lets it be
 * passed between Android components as a Parcelable through the companion CREATOR. The Parcel
 * constructor must read id and then kind, the order in which writeToParcel writes them.
 */
package com.norlenor.monsherif.modals.database

import android.os.Parcel
import android.os.Parcelable

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.norlenor.monsherif.utils.ExceptionUtils

@DatabaseTable(tableName = "button")
public data class DBButton(
        @DatabaseField(columnName = "id", generatedId = true, allowGeneratedIdInsert = true)
        val id: Long? = null,
        @DatabaseField(columnName = "kind")
        val kind: String? = null
    ) : Parcelable{

    /**
     * readValue returns a boxed Long or null, so a null id survives the round trip.
     */
    protected constructor(parcelIn: Parcel) : this (
            id = parcelIn.readValue(Long::class.java.classLoader) as Long?,
            kind = parcelIn.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            // Any exception while writing goes to ExceptionUtils.
            dest.writeValue(id)
            dest.writeString(kind)
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DBButton> = createParcel { DBButton(it) }

        inline fun <reified T : Parcelable> createParcel(crossinline createFromParcel: (Parcel) -> T?): Parcelable.Creator<T> =
                object : Parcelable.Creator<T> {
                    override fun createFromParcel(source: Parcel): T? = createFromParcel(source)

                    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
                }
    }
}
