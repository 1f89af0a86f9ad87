/*
 * Declares the Retrofit endpoints for phone verification, chat room creation and alert reporting,
 * all sent as JSON POST requests. The two verification calls return a plain Call, while the chat
 * and alert calls return an RxJava Single of the full Response, so callers can read the status and
 * body.
 */
package com.norlenor.sherif.nexmo.domain.gatewayinterface

import androidx.annotation.Keep
import io.reactivex.Single
import com.norlenor.sherif.nexmo.domain.entities.ChatRoom
import com.norlenor.sherif.nexmo.domain.entities.GlobalAlertServerResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST

@Keep
interface NexmoGatewayInterface {

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("api/auth/verification_code")
    fun callStartVerificationWith(@Body verificationData: HashMap<String, String>): Call<Void>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("api/auth/check_verification_code")
    fun callCheckVerificationFor(@Body verificationCheckData: HashMap<String, String>): Call<Boolean>

    /**
     * POST with no request body; the server's JSON reply is parsed into a ChatRoom.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("api/rooms")
    fun getRoomForChat(): Single<Response<ChatRoom>>

    /**
     * The {alertId} segment of the path is filled from the alertId argument.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("api/alerts/{alertId}/postions")
    fun sendPositionForAlertForDoubleClickToApi(@Path("alertId") alertId: String, @Body data: HashMap<String, Any>): Single<Response<Unit>>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("api/alerts/global")
    fun userSentAlert(@Body alertData: HashMap<String, Any>): Single<Response<GlobalAlertServerResponse>>

}
