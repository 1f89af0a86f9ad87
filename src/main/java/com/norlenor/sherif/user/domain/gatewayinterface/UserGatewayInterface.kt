/*
 * Declares the Retrofit endpoints under api/auth and api/users for login, registration, email
 * availability, token refresh, password reset, and account update or deletion. Every request body
 * is a HashMap rather than a dedicated request class. Results come back as User, UserTokens,
 * Boolean or EmptyResponse. Each method only builds a Call that the caller must execute or
 * enqueue.
 */
package com.norlenor.sherif.user.domain.gatewayinterface

import androidx.annotation.Keep

import com.norlenor.sherif.user.domain.entities.User
import com.norlenor.sherif.user.domain.entities.UserTokens

import retrofit2.Call

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import model.EmptyResponse

/**
 * Kept from shrinking so that Retrofit's reflective proxy can still find the methods.
 */
@Keep
interface UserGatewayInterface {
    /**
     * Uses the same PUT api/users/{id} endpoint as updateUserAccount and
     * onUserWantToUpdateHisPassword, but with Boolean map values.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @PUT("api/users/{id}")
    fun onPasswordUpdated(
        @Path("id") userId: String,
        @Body user: HashMap<String, Boolean>
    ): Call<User?>?

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("api/auth/available-mail")
    fun isEmailAlreadyUsed(
        @Body user: HashMap<String, String>
    ): Call<Boolean>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @PUT("api/users/{id}")
    fun updateUserAccount(
        @Path("id") userId: String,
        @Body user: HashMap<String, String>
    ): Call<User>

    /**
     * Unlike most endpoints here, both the body parameter and the returned Call are declared
     * nullable.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("api/auth/refresh_token")
    fun refreshToken(
        @Body user: HashMap<String, String>?
    ): Call<UserTokens?>?

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("api/users/delete_auth_account")
    fun deleteAccount(
    ): Call<EmptyResponse>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("api/auth/login")
    fun login(
        @Body user: HashMap<String, String>
    ): Call<User>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("api/auth/register")
    fun createUserAccount(
        @Body user: HashMap<String, String>
    ): Call<User>

    /**
     * Requests a password reset for the given email
     * @return a call whose body is an EmptyResponse
     */
    @GET("api/auth/forgot-password/{email}")
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun onUserLostHisPassword(
        @Path("email") email: String?
    ): Call<EmptyResponse>

    /**
     * The id path value is declared nullable here, unlike in updateUserAccount.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @PUT("api/users/{id}")
    fun onUserWantToUpdateHisPassword(
        @Path("id") userId: String?,
        @Body user: HashMap<String, String>
    ): Call<User>
}
