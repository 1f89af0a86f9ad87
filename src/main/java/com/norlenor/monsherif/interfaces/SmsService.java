/*
 * Retrofit endpoints for phone verification and new SMS recipients: patch the user's phone number,
 * POST to sms_confirmations to get a code and PATCH the same path to check it, with the user id in
 * the path.
 */
package com.norlenor.monsherif.interfaces;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Each call returns the raw Response body, so callers read the status code and content themselves.
 */
public interface SmsService {

    // phone PATCH
    @PATCH("/api/users/{userId}/")
    Observable<Response<ResponseBody>> updatePhoneNumber(@Path("userId") int userId, @Body HashMap data);

    // confirmation code POST
    @POST("/api/users/{userId}/sms_confirmations")
    Observable<Response<ResponseBody>> receivedConfirmationCode(@Path("userId") int userId, @Body HashMap data);

    // check code PATCH
    @PATCH("/api/users/{userId}/sms_confirmations")
    Observable<Response<ResponseBody>> checkConfirmationCode(@Path("userId") int userId, @Body HashMap data);

    // new recipients POST
    @POST("/api/new_recipients_sms")
    Observable<Response<ResponseBody>> newRecipientsSms(@Body HashMap data);
}
