/*
 * Packs general settings, version info and app settings into one Parcelable as three nested
 * Parcelables; the parcel constructor reads them in the order writeToParcel writes them, and
 * CREATOR exposes that constructor to Android.
 */
package com.norlenor.monsherif.modals.app

import android.os.Parcel
import android.os.Parcelable
import com.norlenor.monsherif.utils.ExceptionUtils

data class Settings (

    var general_settings: GeneralSettings,
    var app_versions: Versions,
    var app_settings: AppSettings
) : Parcelable {

    /**
     * Each !! throws NullPointerException if readParcelable returns null for that slot.
     */
    protected constructor(parcel: Parcel) : this(
        parcel.readParcelable(GeneralSettings::class.java.classLoader)!!,
        parcel.readParcelable(Versions::class.java.classLoader)!!,
        parcel.readParcelable(AppSettings::class.java.classLoader)!!
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        try {
            // The flags argument passes through to each nested write.
            parcel.writeParcelable(general_settings, flags)
            parcel.writeParcelable(app_versions, flags)
            parcel.writeParcelable(app_settings, flags)

        } catch (ex: Exception){
            ExceptionUtils(ex)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Produces a Creator that delegates createFromParcel to the lambda, while newArray returns
         * a null-filled array of the given size.
         */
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
        val CREATOR = createParcel { Settings(it) }
    }
}
