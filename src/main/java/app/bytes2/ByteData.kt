/*
 * Wraps a byte array as a Parcelable value whose equality and hash depend on the array's contents
 * rather than its identity, whose text form is colon-separated hex, and of which only the array is
 * written to a parcel.
 */
package app.bytes2

import android.os.Parcel
import android.os.Parcelable
import app.bluetooth.scan.ParcelCreator
import java.util.Arrays

class ByteData : Parcelable {

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ByteData> = ParcelCreator(1) as Parcelable.Creator<ByteData>
   }

   @JvmField
   val bytes: ByteArray

   /**
    * The array is stored as given, not copied, so later writes to it by the caller change this
    * object's equals, hashCode and toString results.
    */
   constructor(value: ByteArray)
   {
      this.bytes = value
   }

   override fun describeContents(): Int {
      return 0
   }

   /**
    * Two instances are equal only when their exact classes match and their arrays have the same
    * length and bytes, which keeps equals consistent with the content-based hashCode.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else {
         val c: Class<*>? = other?.javaClass
         if (!(ByteData::class.java == c)) {
            return false
         } else {
            other as ByteData
            if (!Arrays.equals(this.bytes, other.bytes)) {
               return false
            }
         }
      }
      return true
   }

   override fun hashCode(): Int {
      return Arrays.hashCode(this.bytes)
   }

   override fun toString(): String {
      val content: ByteArray = this.bytes
      // Each byte becomes two uppercase hex digits, with negative bytes shown unsigned; for
      // example, bytes 10 and -1 give "(0x) 0A:FF", and an empty array gives only the prefix.
      return "(0x) " + content.joinToString(":") { String.format("%02X", it) }
   }

   override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeByteArray(this.bytes)
   }
}
