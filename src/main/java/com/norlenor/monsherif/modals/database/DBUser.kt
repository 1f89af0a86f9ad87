/*
 * Holds a user row mapped by ORMLite to the "user" table that can also be passed between Android
 * components as a Parcelable. set copies an app-level User into a fresh instance for storage.
 * writeToParcel and the protected Parcel constructor handle the same seventeen fields in the same
 * order. CREATOR, built by createParcel, hands that constructor to Android's unparcelling.
 */
package com.norlenor.monsherif.modals.database

import android.os.Parcel
import android.os.Parcelable
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.norlenor.monsherif.modals.app.User
import com.norlenor.monsherif.utils.ExceptionUtils
import java.util.Date

@DatabaseTable(tableName = "user")
data class DBUser(
    @DatabaseField(columnName = "id", generatedId = true, allowGeneratedIdInsert = true)
    var id: Long? = null,

    @DatabaseField(columnName = "firstname")
    var firstname: String? = null,

    @DatabaseField(columnName = "lastname")
    var lastname: String? = null,

    @DatabaseField(columnName = "phone_number")
    var phone_number: String? = null,

    @DatabaseField(columnName = "country_name")
    var country_name: String? = null,

    @DatabaseField(columnName = "country_code")
    var country_code: String? = null,

    @DatabaseField(columnName = "country_flag")
    var country_flag: Int? = null,

    @DatabaseField(columnName = "dial_code")
    var dial_code: String? = null,

    @DatabaseField(columnName = "email")
    var email: String? = null,

    @DatabaseField(columnName = "password")
    var password: String? = null,

    @DatabaseField(columnName = "gender")
    var gender: String? = null,

    @DatabaseField(columnName = "language", defaultValue = "FR")
    var language: String? = null,

    @DatabaseField(columnName = "birthdate")
    var birthdate: Date? = null,

    @DatabaseField(columnName = "calls_credit")
    var calls_credit: Int? = null,

    @DatabaseField(columnName = "sms_credit")
    var sms_credit: Int? = null,

    @DatabaseField(columnName = "provider")
    var provider: String? = null,

    @DatabaseField(columnName = "uid")
    var uid: String? = null,

) : Parcelable {

    // Builds a new DBUser from the app model; the password is not copied.
    fun set(user: User?) : DBUser {
        // set never changes the receiver. It fills a new all-null instance, so a null user returns
        // a DBUser whose fields are all null.
        val dbUser = DBUser()
        // If any assignment throws, the catch hands the exception to ExceptionUtils. Fields set
        // before the failure keep their values and later ones stay null.
        try {
            // Whatever type user.id has is converted with toLong. A null id stays null, so ORMLite
            // can generate one on insert.
            dbUser.id = user?.id?.toLong()
            dbUser.firstname = user?.firstname
            dbUser.lastname = user?.lastname
            dbUser.phone_number = user?.phoneNumber
            dbUser.country_name = user?.countryName
            dbUser.country_code = user?.countryCode
            dbUser.country_flag = user?.countryFlag
            dbUser.dial_code = user?.dialCode
            dbUser.email = user?.email
            dbUser.gender = user?.gender
            dbUser.language = user?.language
            dbUser.birthdate = user?.birthdate
            dbUser.calls_credit = user?.calls_credit
            dbUser.sms_credit = user?.sms_credit
            dbUser.provider = user?.provider
            dbUser.uid = user?.uid
        } catch (e : Exception){ ExceptionUtils(e) }
        // The object is returned even after a caught exception, so callers may get a partly filled
        // user.
        return dbUser
    }

    /**
     * The reads must follow writeToParcel's order exactly. Nullable numbers go through readValue
     * and a cast because they were written with writeValue. birthdate arrives as epoch
     * milliseconds, so a written Date(1000) comes back as Date(1000), and null stays null.
     */
    protected constructor(`in`: Parcel) : this(
        id = `in`.readValue(Long::class.java.classLoader) as Long?,
        firstname = `in`.readString(),
        lastname = `in`.readString(),
        phone_number = `in`.readString(),
        country_name = `in`.readString(),
        country_code = `in`.readString(),
        country_flag = `in`.readValue(Int::class.java.classLoader) as Int?,
        dial_code = `in`.readString(),
        email = `in`.readString(),
        password = `in`.readString(),
        gender = `in`.readString(),
        language = `in`.readString(),
        birthdate = (`in`.readValue(Long::class.java.classLoader) as Long?)?.let { Date(it) },
        calls_credit = `in`.readValue(Int::class.java.classLoader) as Int?,
        sms_credit = `in`.readValue(Int::class.java.classLoader) as Int?,
        provider = `in`.readString(),
        uid = `in`.readString(),
    )

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * id, country_flag, birthdate, calls_credit and sms_credit may be null and are written with
     * writeValue; any exception goes to ExceptionUtils.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeValue(id)
            dest.writeString(firstname)
            dest.writeString(lastname)
            dest.writeString(phone_number)
            dest.writeString(country_name)
            dest.writeString(country_code)
            dest.writeValue(country_flag)
            dest.writeString(dial_code)
            dest.writeString(email)
            dest.writeString(password)
            dest.writeString(gender)
            dest.writeString(language)
            // The Date is flattened to its millisecond Long, which the constructor turns back into
            // a Date.
            dest.writeValue(birthdate?.time)
            dest.writeValue(calls_credit)
            dest.writeValue(sms_credit)
            dest.writeString(provider)
            dest.writeString(uid)
        } catch (e: Exception) { ExceptionUtils(e) }
    }

    companion object {
        /**
         * Turns a lambda into a Parcelable.Creator. It is inline with a reified T so that
         * arrayOfNulls can build an array of the concrete type.
         */
        inline fun <reified T : Parcelable> createParcel(
            crossinline createFromParcel: (Parcel) -> T?
        ): Parcelable.Creator<T> =
            object : Parcelable.Creator<T> {
                override fun createFromParcel(parcel: Parcel): T? =
                    createFromParcel(parcel)

                // newArray returns an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<out T?> = arrayOfNulls(size)
            }

        @JvmField
        val CREATOR = createParcel { DBUser(it) }
    }
}
