/*
 * Declares the Retrofit endpoints for records. The first endpoint asks for an upload URL for a
 * filename, the second PUTs the file bytes to that URL, and the third posts a record as multipart
 * parts. The first two return Call objects that the caller runs.
 */
package com.norlenor.sherif.record.gateway

import androidx.annotation.Keep

import c5.s_2

import retrofit2.Call
import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Url

import okhttp3.MultipartBody
import okhttp3.RequestBody

@Keep
interface RecordGatewayInterface {

    @POST("/api/records/access_key")
    @FormUrlEncoded
    fun getUrlToUploadRecordFor(@Field("filename") filename: String): Call<UrlToUploadRecord>

    @PUT
    fun uploadRecordFor(@Url url: String, @Body file: RequestBody): Call<Unit>

    @Multipart
    @POST("api/records")
    fun syncRecordFor(@Part lat: MultipartBody.Part,
                      @Part lng: MultipartBody.Part,
                      @Part type: MultipartBody.Part,
                      @Part file: MultipartBody.Part): s_2<Response<RemoteRecord>>

}
