/*
 * Declares the Retrofit endpoints for account, password, subscription, device, preference and
 * settings calls, plus the OAuth token endpoint. Each method only builds a Call, and nothing goes
 * over the network until the caller executes or enqueues it. Retrofit fills path placeholders and
 * headers from the annotated parameters. The Pro-prefixed request and response types are import
 * aliases of app.api.model classes; for example, ProLoginRequest is LoginRequest and
 * ProActivateSubscriptionRequest is StateTransition. Every method sends JSON Accept and
 * Content-Type headers.
 */
package com.norlenor.sherif.user.domain.gatewayinterface

import androidx.annotation.Keep

import retrofit2.Call

import app.api.model.StateTransition as ProActivateSubscriptionRequest
import app.api.model.TypedNameValue as ProAddOrUpdateUserPreferencesRequest
import app.api.model.SavedItem as ProAddOrUpdateUserPreferencesResponse
import app.api.model.EmbeddedResponse as ProDevicesResponse
import app.api.model.ClientIdRequest as ProInitiatePasswordRequest
import app.api.model.LoginRequest as ProLoginRequest
import app.api.model.LoginResponse as ProLoginResponse
import app.api.model.ButtonSettingsResponse as ProOuSettingsResponse
import app.api.model.RefreshTokenRequest as ProRefreshTokenRequest
import app.api.model.TokenResponse as ProRefreshTokenResponse
import app.api.model.PasswordResetRequest as ProResetPasswordRequest
import app.api.model.SubscriptionsResponse as ProSubscriptionsResponse
import app.api.model.ChangePasswordRequest as ProUpdatePasswordRequest
import app.api.model.ItemsResponse as ProUserPreferencesResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

import model.EmptyResponse

import java.util.HashMap

/**
 * Kept from shrinking because Retrofit builds the implementation as a runtime proxy that finds
 * these methods and their annotations by reflection.
 */
@Keep
interface ProUserGatewayInterface {
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("rpc/v3/account-activate")
    fun activateAccount(
    ) : Call<EmptyResponse>

    /**
     * The subscription UUID is substituted into the path, and the request object is sent as the
     * body.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("rpc/v3/service-subscription/{uuid}/transition")
    fun activateSubscriptionFor(
        @Path("uuid") subscriptionUuid: String,
        @Body proActivateSubscriptionRequest: ProActivateSubscriptionRequest
    ) : Call<EmptyResponse>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("rest/v3/user/{serviceUserUuid}/preference")
    fun addOrUpdateUserPreferences(
        @Path("serviceUserUuid") serviceUserUuid: String,
        @Body proAddOrUpdateUserPreferencesRequest: ProAddOrUpdateUserPreferencesRequest
    ) : Call<ProAddOrUpdateUserPreferencesResponse>

    /**
     * The caller supplies the authorization header value on each call, instead of it being fixed
     * in the annotation.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("rpc/v3/reset-password")
    fun completePasswordReset(
        @Header("authorization") authorization: String,
        @Body proResetPasswordRequest: ProResetPasswordRequest
    ) : Call<EmptyResponse>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @GET("rest/v3/device")
    fun getDevices(
    ) : Call<ProDevicesResponse>

    /**
     * ouIdentifier fills the end of the last path segment after the literal prefix, so "abc"
     * requests rpc/v3/app-settings/monsherifpro-abc.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @GET("rpc/v3/app-settings/monsherifpro-{ouIdentifier}")
    fun getOuSettings(
        @Path("ouIdentifier") ouIdentifier: String
    ) : Call<ProOuSettingsResponse>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @GET("rest/v3/user/service-subscription")
    fun getSubscriptions(
    ) : Call<ProSubscriptionsResponse>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @GET("rest/v3/user/{serviceUserUuid}/preference")
    fun getUserPreferences(
        @Path("serviceUserUuid") serviceUserUuid: String
    ) : Call<ProUserPreferencesResponse>

    /**
     * Like completePasswordReset, this call takes its authorization header value from the caller.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("rpc/v3/reset-password-initiate")
    fun initiatePasswordReset(
        @Header("authorization") authorization: String,
        @Body proInitiatePasswordRequest: ProInitiatePasswordRequest
    ) : Call<EmptyResponse>

    /**
     * login and refreshToken both post to oauth/request with the same headers, so the two requests
     * differ only in their body and expected response type.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("oauth/request")
    fun login(
        @Body fenraTiaRequest: ProLoginRequest
    ) : Call<ProLoginResponse>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("oauth/request")
    fun refreshToken(
        @Body proRefreshTokenRequest: ProRefreshTokenRequest,
    ) : Call<ProRefreshTokenResponse>

    /**
     * The map is serialized as the request body, so the keys put into it decide which account
     * fields are sent.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @PATCH("rpc/v3/account-update")
    fun updateAccount(
        @Body user: HashMap<String, String>
    ) : Call<EmptyResponse>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("rpc/v3/account-change-password")
    fun updatePassword(
        @Body proUpdatePasswordRequest: ProUpdatePasswordRequest
    ) : Call<EmptyResponse>
}
