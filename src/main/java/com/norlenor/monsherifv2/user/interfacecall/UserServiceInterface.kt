/*
 * Declares the sign-in and registration POST endpoints, each taking the map as request body and
 * emitting the full Response.
 */
package com.norlenor.monsherifv2.user.interfacecall

import com.norlenor.monsherif.modals.app.ApiResponse
import com.norlenor.monsherif.modals.app.User

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface UserServiceInterface {
    /**
     * Leading slashes make these paths resolve from the host root, not the base URL path.
     */
    @POST("/api/auth/sign_in")
    fun login(@Body maps: HashMap<Any, Any>) : Observable<Response<ApiResponse<User>>>

    @POST("/api/auth")
    fun register(@Body maps: HashMap<Any, Any>) : Observable<Response<ApiResponse<User>>>
}
