/*
 * Declares the Retrofit endpoints for a user's phone number and SMS confirmations. Each path
 * begins with '/', so Retrofit resolves it from the host root and drops any path in the base URL.
 * The userId argument fills the {userId} placeholder, and each call yields the whole Response, so
 * callers must check its status code themselves.
 */
package com.norlenor.monsherifv2.phonenumber.datacall.interfaceCall

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface PhoneNumberHttpInterface {

    @PATCH("/api/users/{userId}/")
    fun updatePhoneNumber(@Path("userId")
                          userId: Int,
                          @Body requestBody: HashMap<Any, Any>): Observable<Response<ResponseBody>>

    /**
     * POST and PATCH share this path: PhoneNumberHttpImpl uses the POST to request a code and the
     * PATCH to check one.
     */
    @POST("/api/users/{userId}/sms_confirmations")
    fun receivedConfirmationCode(@Path("userId")
                                 userId: Int,
                                 @Body requestBody: HashMap<Any, Any>): Observable<Response<ResponseBody>>

    @PATCH("/api/users/{userId}/sms_confirmations")
    fun checkSmsConfirmationCode(@Path("userId")
                                 userId: Int,
                                 @Body requestBody: HashMap<Any, Any>): Observable<Response<ResponseBody>>

    @POST("/api/new_recipients_sms")
    fun newRecipientsSms(@Body requestBody: HashMap<Any, Any>): Observable<Response<ResponseBody>>
}
