/*
 * Lets a Page with optional title and icon cross Android Parcels: writeToParcel writes title then
 * icon, the parcel constructor reads them back in that order, and CREATOR wraps that constructor.
 */
package com.norlenor.monsherif.modals.app

import android.os.Parcel
import android.os.Parcelable
import com.norlenor.monsherif.utils.ExceptionUtils

data class Page (

    val title: String? = null,
    val icon: Int? = null
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them: title, then icon as a nullable value.
     */
    protected constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        try {
            parcel.writeString(title)
            // writeValue tags the value's type, so a null icon reads back as null.
            parcel.writeValue(icon)

        } catch (ex: Exception){
            // Exceptions raised while writing are passed to ExceptionUtils and not rethrown.
            ExceptionUtils(ex)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        inline fun <reified T : Parcelable> createParcel(
            crossinline createFromParcel: (Parcel) -> T?): Parcelable.Creator<T?> {

            return object : Parcelable.Creator<T?> {
                override fun createFromParcel(parcel: Parcel): T? {
                    return createFromParcel(parcel)
                }

                override fun newArray(size: Int): Array<T?> {
                    return arrayOfNulls(size)
                }
            }
        }

        @JvmField
        val CREATOR = createParcel { Page(it) }
    }
}
