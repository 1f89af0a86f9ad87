/*
 * Holds an authentication token both as a row of the token table and as a Parcelable. set copies a
 * Token model and a user id into a new row for insertion. update turns a row into an ORMLite
 * UpdateBuilder that rewrites the same columns of existing rows. Parceling writes and reads the
 * seven fields in one fixed order.
 */
package com.norlenor.monsherif.modals.database

import android.os.Parcel
import android.os.Parcelable
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.stmt.UpdateBuilder
import com.j256.ormlite.table.DatabaseTable
import com.norlenor.monsherif.modals.app.Token
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.lib.extensions.toDebug

@DatabaseTable(tableName = "token")
data class DBToken(
    @DatabaseField(columnName = "id", allowGeneratedIdInsert = true, generatedId = true) var id: Long? = null,
    @DatabaseField(columnName = "token_type") var type: String? = null,
    @DatabaseField(columnName = "access_token") var access: String? = null,
    @DatabaseField(columnName = "client") var client: String? = null,
    @DatabaseField(columnName = "uid") var uid: String? = null,
    @DatabaseField(columnName = "expiry") var expiry: Int? = null,
    @DatabaseField(columnName = "user_id") var user_id: Long? = null
) : Parcelable {
    /**
     * Builds a new DBToken and leaves the receiver unchanged. userId must be a decimal number:
     * "42" becomes 42L, while "abc" throws in toLong and leaves user_id null after the other five
     * fields were already copied. The debug line is logged in both cases.
     */
    fun set(modal: Token, userId: String) : DBToken {
        val dbToken = DBToken()
        try {
            dbToken.type = modal.tokenType
            dbToken.access = modal.accessToken
            dbToken.client = modal.client
            dbToken.uid = modal.uid
            dbToken.expiry = modal.expiry
            dbToken.user_id = userId.toLong()
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
        toDebug("TOKEN UPDATED : user_id=${dbToken.user_id}")
        return dbToken
    }

    @Suppress("UNCHECKED_CAST")
    fun update(dbToken: DBToken, mUserId: String, mTokenDao: Dao<*, *>): UpdateBuilder<DBToken, Int> {
        // The cast is unchecked, so it holds only if mTokenDao is the DAO for DBToken. The id
        // column is never updated.
        val token = mTokenDao.updateBuilder() as UpdateBuilder<DBToken, Int>
        try {
            token.updateColumnValue("token_type", dbToken.type)
            token.updateColumnValue("access_token", dbToken.access)
            token.updateColumnValue("client", dbToken.client)
            token.updateColumnValue("uid", dbToken.uid)
            token.updateColumnValue("expiry", dbToken.expiry)
            // The new owner comes from mUserId, not from dbToken.user_id.
            token.updateColumnValue("user_id", mUserId)
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
        // The builder is returned unexecuted and without a where clause. Nothing changes in the
        // database until the caller runs it, and the caller decides which rows it targets.
        return token
    }

    /**
     * Reads in writeToParcel's order: one nullable long, four strings, one int, one long.
     */
    protected constructor(parcelIn: Parcel) : this(
        parcelIn.readValue(Long::class.java.classLoader) as Long?,
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readInt(),
        parcelIn.readLong()
    )

    /**
     * id may be null. expiry and user_id must be non-null. A null one stops writing at that field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeValue(id)
            dest.writeString(type)
            dest.writeString(access)
            dest.writeString(client)
            dest.writeString(uid)
            // expiry is written as a plain int to match the readInt in the Parcel constructor.
            dest.writeInt(expiry!!)
            dest.writeLong(user_id!!)
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DBToken> = createParcel { DBToken(it) }

        // Builds a Parcelable.Creator from the given factory
        inline fun <reified T : Parcelable> createParcel(
            crossinline createFromParcel: (Parcel) -> T
        ): Parcelable.Creator<T> =
            object : Parcelable.Creator<T> {
                override fun createFromParcel(source: Parcel): T = createFromParcel(source)
                override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
            }
    }
}
