/*
 * Maps a row of the ORMLite table button_event, which links a button id to a feature id, kind and
 * title and to a user id, and makes the row Parcelable. set builds a new instance from an
 * ActionClick, and setKind then derives feature_kind from the title using this instance's stored
 * Context. create fills an existing instance from a Feature and the user held by
 * SharedPreferencesManager, while update puts the same values into an ORMLite UpdateBuilder.
 */
package com.norlenor.monsherif.modals.database

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.j256.ormlite.dao.Dao
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.stmt.SelectArg
import com.j256.ormlite.stmt.UpdateBuilder
import com.j256.ormlite.table.DatabaseTable
import com.norlenor.monsherif.R
import com.norlenor.monsherif.modals.app.ActionClick
import com.norlenor.monsherif.modals.app.Feature
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherif.utils.ExceptionUtils

@DatabaseTable(tableName = "button_event")
public data class DBButtonEvent(

        @DatabaseField(columnName = "id",generatedId = true, allowGeneratedIdInsert = true)
        var id:Long? = null,

        @DatabaseField(columnName = "button_id")
        var button_id:Long? = null,

        @DatabaseField(columnName = "feature_id")
        var feature_id: Long? = null,

        @DatabaseField(columnName = "feature_kind")
        var feature_kind: String? = null,

        @DatabaseField(columnName = "feature_title")
        var feature_title: String? = null,

        @DatabaseField(columnName = "user_id")
        var user_id: Long? = null
    ): Parcelable{

    /**
     * Declared in the class body without a DatabaseField annotation, so it is not stored, not
     * parcelled and not part of equals, hashCode or toString.
     */
    var mContext: Context? = null
    /**
     * Stores the context on this instance but fills and returns a new object. A null buttonEvent
     * makes !! throw, and the new object comes back with only button_id set.
     */
    public fun set(context: Context, buttonEvent: ActionClick?, buttonId: Long):DBButtonEvent{
        mContext = context
        val dbButtonEvent = DBButtonEvent()
        try {
            dbButtonEvent.button_id = buttonId
            dbButtonEvent.feature_id = buttonEvent!!.featureId.toLong()
            dbButtonEvent.feature_title = buttonEvent.name

            // Runs after feature_title is set, because setKind matches on that title.
            setKind(dbButtonEvent)
            dbButtonEvent.user_id = buttonEvent.userId.toLong()
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
        return dbButtonEvent
    }

    public fun setKind(dbButtonEvent: DBButtonEvent) {
        try {
            val title = dbButtonEvent.feature_title!!
            // Each when compares the title with one resource string. For example, a title equal to
            // feature_call_title gets the kind_call string. A title that matches none, or a null
            // mContext, leaves feature_kind unchanged.
            when (title) {
                mContext?.getString(R.string.feature_sms_title) -> dbButtonEvent.feature_kind = mContext?.getString(R.string.kind_sms)
            }
            when (title) {
                mContext?.getString(R.string.feature_call_title) -> dbButtonEvent.feature_kind = mContext?.getString(R.string.kind_call)
            }
            when (title) {
                mContext?.getString(R.string.feature_lock_phone_title)  -> dbButtonEvent.feature_kind = mContext?.getString(R.string.kind_lock)
            }

        } catch (e: Exception) {
            ExceptionUtils(e)
        }

    }

    /**
     * Fills the given object, not this one. If a step throws, the fields set before it stay set.
     */
    fun create (dbButtonEvent: DBButtonEvent, button_id: Int, mFeature: Feature) {
        try {
            with(dbButtonEvent){
                this.button_id = button_id.toLong()
                feature_id =  mFeature.id.toLong()
                feature_kind = mFeature.kind
                feature_title = mFeature.title
                user_id = SharedPreferencesManager.getNSPController().getUser().id.toLong()
            }
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    /**
     * Only sets column values. It adds no where clause and does not execute, so the caller chooses
     * the rows and runs the update.
     */
    fun update(dbButtonEvent: DBButtonEvent, button_id: Int, mFeature: Feature, mButtonEventDao: Dao<*,*>): UpdateBuilder<DBButtonEvent, Int> {
        val updateBuilder = mButtonEventDao.updateBuilder() as UpdateBuilder<DBButtonEvent, Int>
        try {

                // SelectArg makes ORMLite bind each value as a statement argument rather than put
                // it into the SQL text.
                updateBuilder.updateColumnValue("button_id", SelectArg(button_id.toLong()))
                updateBuilder.updateColumnValue("feature_id", SelectArg(mFeature.id.toLong()))
                updateBuilder.updateColumnValue("feature_kind", SelectArg(mFeature.kind))
                updateBuilder.updateColumnValue("feature_title", SelectArg(mFeature.title))
                updateBuilder.updateColumnValue("user_id", SelectArg(SharedPreferencesManager.getNSPController().getUser().id.toLong()))

        } catch (e: Exception) {
            ExceptionUtils(e)
        }
        return updateBuilder
    }

    /**
     * Reads id, button_id and feature_id as nullable Longs, then the two strings, then user_id,
     * matching writeToParcel. mContext is not restored.
     */
    protected constructor(parcelIn: Parcel) : this (
            id = parcelIn.readValue(Long::class.java.classLoader) as Long?,
            button_id = parcelIn.readValue(Long::class.java.classLoader) as Long?,
            feature_id = parcelIn.readValue(Long::class.java.classLoader) as Long?,
            feature_kind = parcelIn.readString(),
            feature_title = parcelIn.readString(),
            user_id = parcelIn.readValue(Long::class.java.classLoader) as Long?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            // Long fields are written with writeValue so that null values keep their place; any
            // exception goes to ExceptionUtils.
            dest.writeValue(id)
            dest.writeValue(button_id)
            dest.writeValue(feature_id)
            dest.writeString(feature_kind)
            dest.writeString(feature_title)
            dest.writeValue(user_id)
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DBButtonEvent> = createParcel { DBButtonEvent(it) }

        inline fun <reified T : Parcelable> createParcel(crossinline createFromParcel: (Parcel) -> T?): Parcelable.Creator<T> =
                object : Parcelable.Creator<T> {
                    override fun createFromParcel(source: Parcel): T? = createFromParcel(source)

                    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
                }
    }
}
