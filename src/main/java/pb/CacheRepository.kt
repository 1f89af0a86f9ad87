package pb

import app.api.ApiService
import app.api.model.User
import com.norlenor.sherif.ApplicationMonSherif
import com.norlenor.sherif.shared.room.AppDatabase
import retrofit2.Call

/**
 * The non-pro user gateway over the user API (ApiService): AccountRepository reaches the service
 * through `service`, and registers or updates a user through the two calls below.
 */
class CacheRepository(@JvmField val service: ApiService) {

    /**
     * The local user table of the app's Room database (the AppDatabase that AppComponent.authProvider
     * gives): the profile's disconnect (BackgroundTaskCoroutine) clears it with `database.dao().clear()`.
     */
    @JvmField
    val database = UserTable()

    /** The User table (the database is looked up when used); dao() is the table itself. */
    class UserTable {
        fun dao(): UserTable = this

        /** Deletes every row of the User table. */
        fun clear() {
            val db = ApplicationMonSherif.instance.monitor.authProvider.get() as AppDatabase
            db.openHelper.writableDatabase.execSQL("DELETE FROM `User`")
        }
    }

    /** POST api/auth/register (keys as the user API names them). */
    fun register(
        firstname: String, lastname: String, phoneNumber: String, countryName: String,
        countryCode: String, email: String, password: String, language: String,
    ): Call<User> = service.register(
        mapOf(
            "firstname" to firstname,
            "lastname" to lastname,
            "phoneNumber" to phoneNumber,
            "countryName" to countryName,
            "countryCode" to countryCode,
            "email" to email,
            "password" to password,
            "language" to language,
        )
    )

    /** PUT api/users/{id}. */
    fun updateUser(
        id: String, firstname: String, lastname: String, phoneNumber: String, email: String,
        recordsRemoteSync: Boolean,
    ): Call<User> = service.updateUser(
        id,
        mapOf(
            "firstname" to firstname,
            "lastname" to lastname,
            "phoneNumber" to phoneNumber,
            "email" to email,
            "recordsRemoteSync" to recordsRemoteSync,
        )
    )
}
