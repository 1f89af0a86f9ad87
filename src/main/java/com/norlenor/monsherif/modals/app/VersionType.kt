/*
 * Parcels a version name and a required flag; the flag travels as one byte, and because
 * VersionType is a plain class, equality is by reference.
 */
package com.norlenor.monsherif.modals.app

import android.os.Parcel
import android.os.Parcelable
import com.norlenor.monsherif.utils.ExceptionUtils

class VersionType(
    val name: String? = null,
    val required: Boolean = false
) : Parcelable {

    /**
     * Any nonzero byte reads as true: 1 gives true and 0 gives false.
     */
    protected constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        try {
            parcel.writeString(name)
            parcel.writeByte(if (required) 1 else 0)

        } catch (ex: Exception){
            // A failure while writing is handed to ExceptionUtils rather than rethrown.
            ExceptionUtils(ex)
        }
    }

    override fun describeContents(): Int {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0
    }

    companion object {
        inline fun <reified T : Parcelable> createParcel(
            crossinline createFromParcel: (Parcel) -> T?
        ): Parcelable.Creator<T?> {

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
        val CREATOR = createParcel { VersionType(it) }
    }
}
