/*
 * Retrofit endpoints for sign-in, sign-up, sign-out, Facebook sign-in and password reset, each
 * returned as an RxJava Observable that wraps the full Response, so callers can check status
 * codes.
 */
package com.norlenor.monsherif.interfaces;

import com.norlenor.monsherif.modals.app.ApiResponse;
import com.norlenor.monsherif.modals.app.User;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Request bodies are raw HashMaps serialized by the Retrofit converter, and the Facebook sign-in
 * map is sent as query parameters.
 */
public interface AuthService {

    // Sign in
    @POST("/api/auth/sign_in")
    Observable<Response<ApiResponse<User>>> signInRx(@Body HashMap hashMap);

    // Sign up
    @POST("/api/auth")
    Observable<Response<ApiResponse<User>>> signUpRx(@Body HashMap hashMap);

    // Signout from server
    @DELETE("/api/auth/sign_out")
    Observable<Response<ResponseBody>> signOutRx();

    // Sign in with facebook
    @GET("/api/auth/facebook_access_token/callback")
    Observable<Response<ApiResponse<User>>> facebookSignInRx(@QueryMap HashMap<String, String> query);

    // Forgotten password
    @POST("/api/users/forgotten_password")
    Observable<Response<ResponseBody>> forgottenPassword(@Body HashMap hashMap);

}
