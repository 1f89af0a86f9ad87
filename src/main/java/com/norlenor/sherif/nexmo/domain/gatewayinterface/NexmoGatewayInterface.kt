package com.norlenor.sherif.nexmo.domain.gatewayinterface

import androidx.annotation.Keep
import c5.Single
import com.norlenor.sherif.nexmo.domain.entities.ChatRoom
import com.norlenor.sherif.nexmo.domain.entities.GlobalAlertServerResponse
import h8.Call
import h8.Response
import k8.Body
import k8.Headers
import k8.Path
import k8.POST

/**
 * Every endpoint sends and accepts JSON by POST. The verification calls return a Call that runs on
 * demand; the rest return a Single.
 */
@Keep
interface NexmoGatewayInterface {

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("api/auth/verification_code")
    fun callStartVerificationWith(@Body verificationData: HashMap<String, String>): Call<Void>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("api/auth/check_verification_code")
    fun callCheckVerificationFor(@Body verificationCheckData: HashMap<String, String>): Call<Boolean>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("api/rooms")
    fun getRoomForChat(): Single<Response<ChatRoom>>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("api/alerts/{alertId}/postions")
    fun sendPositionForAlertForDoubleClickToApi(@Path("alertId") alertId: String, @Body data: HashMap<String, Any>): Single<Response<Unit>>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("api/alerts/global")
    fun userSentAlert(@Body alertData: HashMap<String, Any>): Single<Response<GlobalAlertServerResponse>>

}
