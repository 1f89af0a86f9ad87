/*
 * Retrofit endpoint that posts billing data to the transactions path; it emits only the body,
 * without the Response wrapper.
 */
package com.norlenor.monsherif.interfaces;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface InAppService {

    @POST("/api/transactions")
    Observable<ResponseBody> inAppBilling(@Body HashMap inAppBilling);

}
