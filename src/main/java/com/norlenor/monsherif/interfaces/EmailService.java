/*
 * Retrofit endpoint that posts a HashMap body to the email API and emits the raw Response.
 */
package com.norlenor.monsherif.interfaces;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface EmailService {

    @POST("/api/emails")
    Observable<Response<ResponseBody>> email(@Body HashMap sms);

}
