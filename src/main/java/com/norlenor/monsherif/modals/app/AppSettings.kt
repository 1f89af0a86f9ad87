/*
 * Carries a single nullable button_price string through a Parcel. writeToParcel writes that one
 * string, the Parcel constructor reads it back, and CREATOR builds instances through that
 * constructor.
 */
package com.norlenor.monsherif.modals.app

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.norlenor.monsherif.utils.ExceptionUtils

@SuppressLint("ParcelCreator")
class AppSettings(val button_price: String? = null)  : Parcelable {
    /**
     * readString returns null when null was written, so a missing price stays null.
     */
    protected constructor(parcelIn: Parcel) : this(parcelIn.readString())
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try{
            dest.writeString(button_price)
        }catch (e: Exception){
            ExceptionUtils(e)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @SuppressLint("ParcelClassLoader")
        @JvmField val CREATOR = createParcel { AppSettings(it) }
        /**
         * Builds a Parcelable.Creator from a lambda; newArray(3), for example, returns three
         * nulls.
         */
        inline fun <reified T : Parcelable> createParcel(
                crossinline createFromParcel: (Parcel) -> T
        ): Parcelable.Creator<T> =
                object : Parcelable.Creator<T> {
                    override fun createFromParcel(source: Parcel): T = createFromParcel(source)
                    override fun newArray(size: Int): Array<out T?> = arrayOfNulls(size)
                }
    }
}
