/*
 * Lists three layout kinds and makes them Parcelable by writing each ordinal as an int and reading
 * it back as an index into values().
 */
package com.norlenor.monsherifv2.lib

import android.os.Parcel
import android.os.Parcelable

enum class LayoutType:Parcelable
{
    Relative,
    Linear,
    Coordinator;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LayoutType> {
        override fun createFromParcel(parcel: Parcel): LayoutType {
            // The int is an ordinal index, so reordering the constants changes which constant a
            // written value maps to.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<LayoutType?> {
            return arrayOfNulls(size)
        }
    }


}
