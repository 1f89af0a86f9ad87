/*
 * Maps a row of the ORMLite "lock" table, with block and wipe flags and an optional button event
 * id, and makes it Parcelable. set builds a fresh row from flag values, update prepares an update
 * of the flags, and the Parcel constructor reads fields in the order writeToParcel writes them.
 */
package com.norlenor.monsherif.modals.database

import android.os.Parcel
import android.os.Parcelable
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.stmt.UpdateBuilder
import com.j256.ormlite.table.DatabaseTable
import com.norlenor.monsherif.utils.ExceptionUtils

@DatabaseTable(tableName = "lock")
data class DBLock(
    @DatabaseField(generatedId = true, columnName = "id", allowGeneratedIdInsert = true)
    val id: Long? = null,
    @DatabaseField(columnName = "block")
    var block: Boolean=false,
    @DatabaseField(columnName = "wipe")
     var wipe: Boolean=false,
    @DatabaseField(columnName = "button_event_id")
    var button_event_id: Long?= null
): Parcelable {
    /**
     * ORMLite creates rows through this; it yields a null id, both flags false and no event id.
     */
    constructor(): this(id= null)
    /**
     * Returns a new DBLock and leaves the receiver unchanged; its id stays null, so an insert gets
     * a generated key.
     */
    fun set(lock: Boolean, wipe: Boolean, id:Long?): DBLock {
        val dbLock= DBLock()
        try{
            dbLock.block = lock
            dbLock.wipe = wipe
            dbLock.button_event_id = id
        }catch (e:Exception){
            ExceptionUtils(e)
        }
        return dbLock
    }

    /**
     * Sets only the block and wipe columns and leaves button_event_id as stored; the builder has
     * no where clause of its own, so the caller adds one and runs it.
     */
    fun update(dbLock: DBLock, mLockDao: Dao<*, *>): UpdateBuilder<DBLock, Int> {
        val updateBuilder: UpdateBuilder<*, *>
        updateBuilder= mLockDao.updateBuilder() as UpdateBuilder<DBLock, Int>
        try{
            updateBuilder.updateColumnValue("block", dbLock.block)
            updateBuilder.updateColumnValue("wipe", dbLock.wipe)
        }catch(e:Exception){
            ExceptionUtils(e)
        }
        return updateBuilder
    }
    /**
     * The read order must match writeToParcel: id, block, wipe, button_event_id. Any nonzero byte
     * reads back as true.
     */
    protected constructor(parcelIn: Parcel) : this(
        id = parcelIn.readValue(Long::class.java.classLoader) as Long?,
        block = parcelIn.readByte() != 0.toByte(),
        wipe = parcelIn.readByte() != 0.toByte(),
        button_event_id = parcelIn.readValue(Long::class.java.classLoader) as Long?){

    }

    /**
     * writeValue tags each Long with its type, so a null id or event id comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try{
            dest.writeValue(id)
            dest.writeByte(if (block) 1 else 0)
            dest.writeByte(if (wipe) 1 else 0)
            dest.writeValue(button_event_id)
        }catch(e:Exception){
            ExceptionUtils(e)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DBLock> = object : Parcelable.Creator<DBLock> {
            override fun createFromParcel(parcel: Parcel): DBLock {
                return DBLock(parcel)
            }

            override fun newArray(size: Int): Array<DBLock?> {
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
