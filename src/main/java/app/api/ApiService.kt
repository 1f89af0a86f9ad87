package app.api

import app.api.model.AuthTokens
import app.api.model.User
import model.EmptyResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Non-pro user API (https://api.example/, DataProviderFactory 2), called through
 * CacheRepository.service by AccountRepository. Paths as UserGatewayInterface declares them.
 */
interface ApiService {

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("api/auth/available-mail")
    fun checkEmail(@Body body: Map<String, String>): Call<Boolean>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("api/auth/login")
    fun signIn(@Body body: Map<String, String>): Call<User>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @GET("api/auth/forgot-password/{email}")
    fun verifyClient(@Path("email") email: String): Call<EmptyResponse>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("api/auth/refresh_token")
    fun refreshToken(@Body body: Map<String, String>): Call<AuthTokens>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("api/auth/register")
    fun register(@Body body: Map<String, String>): Call<User>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @PUT("api/users/{id}")
    fun updateUser(@Path("id") id: String, @Body body: Map<String, @JvmSuppressWildcards Any>): Call<User>
}
