/*
 * Retrofit endpoints that read and update a user by numeric id, with results left untyped as
 * Object inside the Response.
 */
package com.norlenor.monsherif.interfaces;

import java.util.HashMap;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

/**
 * modifyProfile and modifyPassword hit the same PUT path and differ only in the body map the
 * caller supplies.
 */
public interface ProfileService {

    // profile PUT
    @PUT("/api/users/{userId}")
    Observable<Response<Object>> modifyProfile(@Path("userId") int userId, @Body HashMap data);

    // password PUT
    @PUT("/api/users/{userId}")
    Observable<Response<Object>> modifyPassword(@Path("userId") int userId, @Body HashMap data);

    // profile GET
    @GET("/api/users/{userId}")
    Observable<Response<Object>> getProfile(@Path("userId") int userId);

}
