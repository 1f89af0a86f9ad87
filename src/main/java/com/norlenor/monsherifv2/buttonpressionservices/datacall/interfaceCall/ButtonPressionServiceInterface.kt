/*
 * Declares the three Retrofit POST endpoints that send SMS, voice call and email alerts, each
 * taking a free-form map as the JSON body.
 */
package com.norlenor.monsherifv2.buttonpressionservices.datacall.interfaceCall

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ButtonPressionServiceInterface {

    /**
     * Retrofit resolves this relative path under the base URL's path, while the leading "/" paths
     * below resolve from the host root.
     */
    @POST("api/sms")
    fun sendSmsFor(@Body maps: HashMap<Any, Any>): Single<Response<ResponseBody>>

    @POST("/api/calls")
    fun callVoiceFor(@Body maps: HashMap<Any, Any>): Single<Response<ResponseBody>>

    @POST("/api/emails")
    fun sendEmailFor(@Body maps: HashMap<Any, Any>): Single<Response<ResponseBody>>
}
