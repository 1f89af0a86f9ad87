package com.norlenor.monsherif.modals.app

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.norlenor.monsherif.utils.ExceptionUtils

/**
 * The general_settings part of the GET /api/app_settings answer.
 */
@SuppressLint("ParcelCreator")
class GeneralSettings(val available_countries_file_updated_at: String? = null)  : Parcelable {
    protected constructor(parcelIn: Parcel) : this(parcelIn.readString())
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try{
            dest.writeString(available_countries_file_updated_at)
        }catch (e: Exception){
            ExceptionUtils(e)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @SuppressLint("ParcelClassLoader")
        @JvmField val CREATOR = createParcel { GeneralSettings(it) }
        inline fun <reified T : Parcelable> createParcel(
                crossinline createFromParcel: (Parcel) -> T
        ): Parcelable.Creator<T> =
                object : Parcelable.Creator<T> {
                    override fun createFromParcel(source: Parcel): T = createFromParcel(source)
                    override fun newArray(size: Int): Array<out T?> = arrayOfNulls(size)
                }
    }
}
