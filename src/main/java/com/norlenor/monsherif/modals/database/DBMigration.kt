/*
 * Maps a row of the ORMLite "migration" table, a generated id and an enabled flag, and makes it
 * Parcelable. The Parcel constructor and writeToParcel must keep one field order, id then enabled,
 * or values land in the wrong field.
 */
package com.norlenor.monsherif.modals.database

import android.os.Parcel
import android.os.Parcelable
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.norlenor.monsherif.utils.ExceptionUtils

@DatabaseTable(tableName = "migration")
data class DBMigration(
    @DatabaseField(generatedId = true, columnName = "id", allowGeneratedIdInsert = true)
    val id: Long? = null,
    @DatabaseField(columnName = "enabled")
    var enabled: Boolean=false
): Parcelable {
    /**
     * ORMLite needs this no-argument constructor; it yields a null id and enabled false.
     */
    constructor(): this(id= null)

    /**
     * enabled comes back true for any nonzero byte, matching the 1 or 0 written below.
     */
    protected constructor(parcelIn: Parcel):this(id = parcelIn.readValue(Long::class.java.classLoader) as Long?, enabled = parcelIn.readByte() != 0.toByte()){

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try{
            dest.writeValue(id);
            dest.writeByte((if (enabled) 1 else 0).toByte());
        }catch(e:Exception){
            ExceptionUtils(e)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DBMigration> = object : Parcelable.Creator<DBMigration> {
            override fun createFromParcel(parcel: Parcel): DBMigration {
                return DBMigration(parcel)
            }

            override fun newArray(size: Int): Array<DBMigration?> {
                return arrayOfNulls(size)
            }
        }

        inline fun <reified T: Parcelable> createParcel(
            crossinline createFromParcel: (Parcel) -> T?
        ): Parcelable.Creator<T> =
            object : Parcelable.Creator<T> {
                override fun createFromParcel(source: Parcel): T? = createFromParcel(source)
                override fun newArray(size: Int): Array<out T?> = arrayOfNulls(size)
            }
    }
}
