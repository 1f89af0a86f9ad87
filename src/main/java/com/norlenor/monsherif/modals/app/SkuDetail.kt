/*
 * Carries four optional product strings across Android Parcels. They are written and read as plain
 * strings in one fixed order, so adding or reordering a field means changing writeToParcel and the
 * parcel constructor together.
 */
package com.norlenor.monsherif.modals.app

import android.os.Parcel
import android.os.Parcelable
import com.norlenor.monsherif.utils.ExceptionUtils

data class SkuDetail (
    var product_id: String? = null,
    var price: String? = null,
    var title: String? = null,
    var description: String? = null
) : Parcelable {

    /**
     * The reads are positional: the first string becomes product_id and the fourth becomes
     * description, and nulls written by writeString read back as null.
     */
    protected constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        try {
            parcel.writeString(product_id)
            parcel.writeString(price)
            parcel.writeString(title)
            parcel.writeString(description)

        } catch (ex: Exception){
            ExceptionUtils(ex)
        }
    }

    override fun describeContents(): Int {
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

        /**
         * CREATOR is typed Creator<SkuDetail?>, since createParcel keeps the lambda's nullable
         * return type.
         */
        @JvmField
        val CREATOR = createParcel { SkuDetail(it) }
    }
}
