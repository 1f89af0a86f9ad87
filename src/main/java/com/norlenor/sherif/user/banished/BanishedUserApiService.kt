/*
 * Retrofit interface that POSTs a CheckBanishedUserRequest as JSON to api.php under the base URL
 * and returns an unexecuted Call.
 */
package com.norlenor.sherif.user.banished

import androidx.annotation.Keep
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@Keep
interface BanishedUserApiService {

    @Headers("Content-Type: application/json")
    @POST("api.php")
    fun checkUser(@Body data: CheckBanishedUserRequest?): Call<CheckBanishedUserResponse>

}
