/*
 * Maps one row of the feature table with OrmLite and makes it Parcelable so a row can be passed
 * between Android components. All fields are read-only, so an instance is built only through the
 * primary constructor or rebuilt from a parcel. writeToParcel and the Parcel constructor must
 * agree on field order: id first, then kind, title, detail, description and image.
 */
package com.norlenor.monsherif.modals.database

import android.os.Parcel
import android.os.Parcelable
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.norlenor.monsherif.utils.ExceptionUtils

@DatabaseTable(tableName = "feature")
data class DBFeature(@DatabaseField(generatedId = true, allowGeneratedIdInsert = true, columnName = "id") val id: Long? = null,
                @DatabaseField(columnName = "kind")
               val kind: String? = null,
                @DatabaseField(columnName = "title")
               val title: String? = null,
                @DatabaseField(columnName = "detail")
               val detail: String? = null,
                @DatabaseField(columnName = "description")
               val description: String? = null,
                @DatabaseField(columnName = "image")
               val image: String? = null): Parcelable {
    /**
     * Zero, meaning the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            // id is written as a nullable value, so a null is kept as null.
            dest.writeValue(id)
            // writeString accepts null, so each missing text field comes back as null rather than
            // an empty string.
            dest.writeString(kind)
            dest.writeString(title)
            dest.writeString(detail)
            dest.writeString(description)
            dest.writeString(image)
        }catch (ex : Exception){
            ExceptionUtils(ex)
        }
    }

    companion object {
        /**
         * Generic helper that wraps a lambda as a Parcelable.Creator; reified and crossinline let
         * it be inlined at the call site.
         */
        inline fun <reified T : Parcelable> createParcel(
            crossinline createFromParcel: (Parcel) -> T
        ): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
            override fun createFromParcel(source: Parcel): T = createFromParcel(source)
            override fun newArray(size: Int): Array<out T?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DBFeature> = object : Parcelable.Creator<DBFeature> {
            override fun createFromParcel(source: Parcel): DBFeature {
                return DBFeature(source)
            }
            override fun newArray(size: Int): Array<out DBFeature?> { return arrayOfNulls(size) }
        }
    }

    /**
     * Reads the six values in the same order writeToParcel writes them; reordering either side
     * would shift every later field.
     */
    protected constructor(parcelIn: Parcel) : this(
        parcelIn.run {
            // Passing Long's class loader lets readValue restore the boxed Long, or null if null
            // was written.
            readValue(Long::class.java.classLoader) as Long?
        },
        parcelIn.run {
            readString()
        },
        parcelIn.run {
            readString()
        },
        parcelIn.run {
            readString()
        },
        parcelIn.run {
            readString()
        },
        parcelIn.run {
            readString()
        })
}
