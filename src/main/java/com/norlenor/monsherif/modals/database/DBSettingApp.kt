/*
 * Stores app settings as a row of the setting_app table through ORMLite, and lets that row pass
 * between Android components as a Parcelable. Each set method builds a fresh row from either the
 * Settings model or the device and popup state, and leaves every other field at its default. The
 * Parcel constructor and writeToParcel must agree field by field, and Android uses CREATOR to
 * rebuild an instance.
 */
package com.norlenor.monsherif.modals.database

import android.os.Parcel
import android.os.Parcelable
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.norlenor.monsherif.modals.app.Settings
import com.norlenor.monsherif.utils.ExceptionUtils

@DatabaseTable(tableName = "setting_app")
data class DBSettingApp(
    @DatabaseField(columnName = "id", allowGeneratedIdInsert = true, generatedId = true) val id: Long? = null,
    @DatabaseField(columnName = "available_countries_file_updated_at") var available_countries_file_updated_at: String? = null,
    @DatabaseField(columnName = "button_price") var button_price: String? = null,
    @DatabaseField(columnName = "device_name") var device_name: String? = null,
    @DatabaseField(columnName = "device_address") var device_address: String? = null,
    @DatabaseField(columnName = "monsherif_enabled") var monsherif_enabled: Boolean = false,
    @DatabaseField(columnName = "popup_active") var popup_active: Boolean = false,
    @DatabaseField(columnName = "session") var session: Int? = null,
    @DatabaseField(columnName = "battery_level") var battery_level: Int? = null
) : Parcelable {
    /**
     * Ignores the receiver's own fields and returns a new row with a null id, so ORMLite assigns
     * the id on insert. Only the countries timestamp and the button price are copied. If reading
     * either one throws, the exception goes to ExceptionUtils and any field not yet assigned stays
     * null.
     */
    fun set(modal: Settings): DBSettingApp {
        val dbApp = DBSettingApp()
        try {
            dbApp.available_countries_file_updated_at = modal.general_settings.available_countries_file_updated_at
            dbApp.button_price = modal.app_settings.button_price
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
        return dbApp
    }

    /**
     * Returns a new row that holds only device and toggle state. battery_level is never set here,
     * so it stays null.
     */
    fun set(
        deviceName: String?,
        deviceAdresse: String?,
        monSherif: Boolean?,
        popup: Boolean?,
        session: Int?
    ) : DBSettingApp {
        val dbApp = DBSettingApp()

        try {
            dbApp.device_name = deviceName
            dbApp.device_address = deviceAdresse
            // A null monSherif throws here. monsherif_enabled, popup_active and session then keep
            // their defaults (false, false, null), while device_name and device_address are
            // already set.
            dbApp.monsherif_enabled = monSherif!!
            dbApp.popup_active = popup!!
            dbApp.session = session
        }catch (e:Exception){
            ExceptionUtils(e)
        }

        return dbApp
    }

    /**
     * Must read in exactly the order writeToParcel writes: one nullable long, four strings, two
     * bytes, then two nullable ints. Any other order shifts every value.
     */
    protected constructor(parcelIn: Parcel) : this(
        parcelIn.readValue(Long::class.java.classLoader) as Long?,
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readByte() != 0.toByte(),
        parcelIn.readByte() != 0.toByte(),
        parcelIn.readValue(Int::class.java.classLoader) as Int?,
        parcelIn.readValue(Int::class.java.classLoader) as Int?
    )

    /**
     * id, session and battery_level may be null; they are written as nullable values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeValue(id)
            dest.writeString(available_countries_file_updated_at)
            dest.writeString(button_price)
            dest.writeString(device_name)
            dest.writeString(device_address)
            // Booleans are written as 1 or 0, and the reader treats any nonzero byte as true.
            dest.writeByte((if (monsherif_enabled) 1 else 0).toByte())
            dest.writeByte((if (popup_active) 1 else 0).toByte())
            dest.writeValue(session)
            dest.writeValue(battery_level)
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DBSettingApp> = createParcel { DBSettingApp(it) }

        // Builds a Parcelable.Creator from the given factory
        inline fun <reified T : Parcelable> createParcel(
            crossinline createFromParcel: (Parcel) -> T
        ): Parcelable.Creator<T> =
            object : Parcelable.Creator<T> {
                override fun createFromParcel(source: Parcel): T = createFromParcel(source)
                // Returns an array of the requested size filled with nulls, so size 0 gives an
                // empty array.
                override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
            }
    }
}
