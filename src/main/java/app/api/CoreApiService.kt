package app.api

import app.api.model.ButtonSettingsResponse
import app.api.model.ChangePasswordRequest
import app.api.model.ClientIdRequest
import app.api.model.EmbeddedResponse
import app.api.model.ItemsResponse
import app.api.model.LoginRequest
import app.api.model.LoginResponse
import app.api.model.PasswordResetRequest
import app.api.model.RefreshTokenRequest
import app.api.model.SavedItem
import app.api.model.StateTransition
import app.api.model.SubscriptionsResponse
import app.api.model.TokenResponse
import app.api.model.TypedNameValue
import model.EmptyResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Pro core API (https://core.example/api/core/, CoreProviderFactory 1), called through
 * KeyRepository.service. Paths as ProUserGatewayInterface declares them.
 */
interface CoreApiService {

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("oauth/request")
    fun login(@Body request: LoginRequest): Call<LoginResponse>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("oauth/request")
    fun refreshTokens(@Body request: RefreshTokenRequest): Call<TokenResponse>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @GET("rest/v3/user/service-subscription")
    fun getSubscriptions(): Call<SubscriptionsResponse>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @GET("rpc/v3/app-settings/monsherifpro-{ouIdentifier}")
    fun getOrganization(@Path("ouIdentifier") ouIdentifier: String): Call<ButtonSettingsResponse>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @GET("rest/v3/user/{serviceUserUuid}/preference")
    fun getUserSettings(@Path("serviceUserUuid") serviceUserUuid: String): Call<ItemsResponse>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("rest/v3/user/{serviceUserUuid}/preference")
    fun saveItem(@Path("serviceUserUuid") serviceUserUuid: String, @Body item: TypedNameValue): Call<SavedItem>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @GET("rest/v3/device")
    fun getEmbeddedUuids(): Call<EmbeddedResponse>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("rpc/v3/reset-password-initiate")
    fun checkClientId(@Header("authorization") authorization: String, @Body request: ClientIdRequest): Call<EmptyResponse>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("rpc/v3/reset-password")
    fun updatePassword(@Header("authorization") authorization: String, @Body request: PasswordResetRequest): Call<EmptyResponse>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("rpc/v3/account-change-password")
    fun changePassword(@Body request: ChangePasswordRequest): Call<EmptyResponse>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("rpc/v3/account-activate")
    fun activateAccount(): Call<EmptyResponse>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("rpc/v3/service-subscription/{uuid}/transition")
    fun activateSubscription(@Path("uuid") subscriptionUuid: String, @Body transition: StateTransition): Call<EmptyResponse>
}
