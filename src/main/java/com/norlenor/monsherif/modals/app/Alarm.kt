/*
 * Holds an alarm with a nullable id, name and kind that can be passed through a Parcel.
 * writeToParcel writes id, name and kind in that order, and the Parcel constructor reads them back
 * in the same order, so the two must change together. CREATOR rebuilds instances through that
 * constructor.
 */
package com.norlenor.monsherif.modals.app

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.norlenor.monsherif.utils.ExceptionUtils

@SuppressLint("ParcelCreator")
data class Alarm(var id: Int? =null, var name: String? =null, var kind: String? =null)  : Parcelable {

   // Copies the given values into the alarm and returns it
   fun set(alarm: Alarm,id: Int?, title: String?, kind: String?): Alarm{
     // The alarm passed in is changed, not the receiver, so calling this on one instance with
     // another alarm updates only the other.
     return try{
          alarm.id= id
          alarm.name= title
          alarm.kind=kind
          alarm
     }catch (e: Exception) {
         ExceptionUtils(e)
         alarm
     }
   }
   /**
    * readValue gives back null when null was written, so the cast to Int? keeps a missing id.
    */
   protected constructor(parcelIn: Parcel) : this(parcelIn.readValue(Int::class.java.classLoader) as Int?,parcelIn.readString(),parcelIn.readString())
   override fun writeToParcel(dest: Parcel, flags: Int) {
       try{
           // The id is written as a nullable value, so a null id is kept and name and kind still follow.
           dest.writeValue(id)
           dest.writeString(name)
           dest.writeString(kind)
       }catch (e: Exception){
           ExceptionUtils(e)
       }
   }
   override fun describeContents(): Int {
       return 0
   }
   companion object {
       /**
        * CREATOR rebuilds an Alarm through the Parcel constructor, and the Creator's newArray
        * returns an array of the requested size filled with nulls.
        */
       @SuppressLint("ParcelClassLoader")
       @JvmField val CREATOR = createParcel { Alarm(it) }
       inline fun <reified T : Parcelable> createParcel(
               crossinline createFromParcel: (Parcel) -> T
       ): Parcelable.Creator<T> =
               object : Parcelable.Creator<T> {
                   override fun createFromParcel(source: Parcel): T = createFromParcel(source)
                   override fun newArray(size: Int): Array<out T?> = arrayOfNulls(size)
               }
   }
}
