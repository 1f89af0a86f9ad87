/*
 * Retrofit endpoint that fetches app settings, parsed into Settings inside the Response wrapper.
 */
package com.norlenor.monsherif.interfaces;

import com.norlenor.monsherif.modals.app.Settings;

import retrofit2.Response;
import retrofit2.http.GET;

import rx.Observable;

public interface SettingsService {

    // app settings GET
    @GET("/api/app_settings")
    Observable<Response<Settings>> updateApp();

}
