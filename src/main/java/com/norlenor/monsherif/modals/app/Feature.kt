package com.norlenor.monsherif.modals.app

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.norlenor.monsherif.utils.ExceptionUtils

/**
 * One feature of the app, built in memory (not a table; DBFeature is the stored row). The id is
 * the feature number: 1 SMS, 2 alarm, 3 call, 4 picture, 5 video, 6 lock, 7 recorder, 8 voice call.
 * The constructor names are the ones callers pass as named arguments; they are stored as title
 * (name), detail (descrip), description (exp) and image (imgResource, a drawable id or name as a
 * string).
 */
@SuppressLint("ParcelCreator")
class Feature(id_element: Int,
              kind: String?,
              name: String?,
              descrip: String?,
              exp: String?,
              imgResource: String?) : Parcelable {

    val id: Int = id_element
    val kind: String? = kind
    val title: String? = name
    val detail: String? = descrip
    val description: String? = exp
    val image: String? = imgResource

    /**
     * Reads id, kind, title, detail, description, then image, the same order writeToParcel writes
     * them.
     */
    protected constructor(parcelIn: Parcel) : this(
            parcelIn.readInt(),
            parcelIn.readString(),
            parcelIn.readString(),
            parcelIn.readString(),
            parcelIn.readString(),
            parcelIn.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeInt(id)
            dest.writeString(kind)
            dest.writeString(title)
            dest.writeString(detail)
            dest.writeString(description)
            dest.writeString(image)
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @SuppressLint("ParcelClassLoader")
        @JvmField val CREATOR = createParcel { Feature(it) }
        inline fun <reified T : Parcelable> createParcel(
                crossinline createFromParcel: (Parcel) -> T
        ): Parcelable.Creator<T> =
                object : Parcelable.Creator<T> {
                    override fun createFromParcel(source: Parcel): T = createFromParcel(source)
                    override fun newArray(size: Int): Array<out T?> = arrayOfNulls(size)
                }
    }
}
