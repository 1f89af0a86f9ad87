package pb

import app.api.ApiService
import app.api.model.User
import retrofit2.Call

/**
 * The non-pro user gateway over the user API (ApiService): AccountRepository reaches the service
 * through `service`, and registers or updates a user through the two calls below.
 */
class CacheRepository(@JvmField val service: ApiService) {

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
