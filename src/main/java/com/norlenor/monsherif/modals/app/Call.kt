/*
 * Carries a location as latitude and longitude strings together with a list of recipient strings
 * through a Parcel. writeToParcel writes latitude, then longitude, then the list, and the Parcel
 * constructor reads them in that same order, so a change to one side needs the same change on the
 * other.
 */
package com.norlenor.monsherif.modals.app

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.norlenor.monsherif.utils.ExceptionUtils

@SuppressLint("ParcelCreator")
data class Call(val latitude: String? = null,
                var longitude: String? = null,
                var recipients: ArrayList<String>? = null)  : Parcelable {
    // Reads the recipients list written last by writeToParcel
    protected constructor(parcelIn: Parcel) : this(parcelIn.readString(),parcelIn.readString(),ArrayList<String>().also { parcelIn.readList(it, null) })
   
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try{
            dest.writeString(latitude)
            dest.writeString(longitude)
            // A null list is written as a negative length, and the constructor always makes a new
            // ArrayList for readList to fill, so a null recipients list comes back as an empty
            // list.
            dest.writeList(recipients)

        }catch (e: Exception){
            ExceptionUtils(e)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @SuppressLint("ParcelClassLoader")
        @JvmField val CREATOR = createParcel { Call(it) }
        inline fun <reified T : Parcelable> createParcel(
                crossinline createFromParcel: (Parcel) -> T
        ): Parcelable.Creator<T> =
                object : Parcelable.Creator<T> {
                    override fun createFromParcel(source: Parcel): T = createFromParcel(source)
                    override fun newArray(size: Int): Array<out T?> = arrayOfNulls(size)
                }
    }
}
