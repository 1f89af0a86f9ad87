/*
 * Retrofit endpoints that post a voice call or an SMS request built from a HashMap, each observed
 * as an Observable of the raw Response.
 */
package com.norlenor.monsherif.interfaces;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface CallService {

    //initiate call to cloud
    @POST("/api/calls")
    Observable<Response<ResponseBody>> callVoice(@Body HashMap caller);

    //initiate sms to cloud
    @POST("api/sms")
    Observable<Response<ResponseBody>> sms(@Body HashMap sms);

}
