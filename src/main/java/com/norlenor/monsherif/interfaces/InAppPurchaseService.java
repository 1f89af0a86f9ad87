/*
 * Retrofit endpoints for the backend's purchasable packages and its transaction records.
 */
package com.norlenor.monsherif.interfaces;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * packages() carries its store and app filters in a fixed query string, and transactions() posts a
 * purchase map.
 */
public interface InAppPurchaseService {

    //available for purchase
    @GET("/api/packages?store=google&app_name=monsherif")
    Observable<Response<ArrayList<com.norlenor.monsherif.modals.app.Package>>> packages();

    //list transactions
    @POST("/api/transactions")
    Observable<Response<ResponseBody>> transactions(@Body HashMap inAppPurchase);

}
