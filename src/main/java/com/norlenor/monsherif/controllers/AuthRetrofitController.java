/*
 * Runs authentication calls through Retrofit services on RxJava and reports back to a
 * RetrofitResponse listener. authUser stores the listener, asks switchObservable for the request
 * matching the action id, and subscribes with network work on the IO scheduler and callbacks on
 * the main thread. switchObservable reads the request body from that stored listener, so the
 * listener must be set before it runs.
 */
package com.norlenor.monsherif.controllers;

import android.content.Context;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.controller.BaseController;
import com.norlenor.monsherif.interfaces.AuthService;
import com.norlenor.monsherif.interfaces.RetrofitResponse;
import com.norlenor.monsherif.modals.app.ApiResponse;
import com.norlenor.monsherif.modals.app.User;
import com.norlenor.monsherif.retrofit.ServiceGenerator;

import java.util.HashMap;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuthRetrofitController extends BaseController {

    public static User mUser;

    public AuthRetrofitController(Context context){super(context);}

    public void authUser(RetrofitResponse restRetrofitResponse, int actionId){
        setRetrofitResponse(restRetrofitResponse);

        // Unknown ids give null, so nothing is subscribed and the listener gets no callback at
        // all.
        Observable<Response<ApiResponse<User>>> apiRetrofitResponse = switchObservable(actionId);
        if(apiRetrofitResponse != null) {
            // No try/catch here, unlike the other controllers, so an exception from building or
            // subscribing reaches the caller.
            apiRetrofitResponse.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Response<ApiResponse<User>>>() {
                        @Override
                        public void onCompleted() {
                            mRetrofitResponse.onComplete(getContext().getString(R.string.complete));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Falls back to toString when the throwable has no message; e.g. a
                            // bare IOException is reported as "java.io.IOException".
                            mRetrofitResponse.onFailureResponse(e.getMessage() != null ? e.getMessage() : e.toString());
                        }

                        @Override
                        public void onNext(Response response) {
                            mRetrofitResponse.onStatusResponse(response);
                        }
                    });
        }
    }

    // 1: sign in, 2: sign up, 3: facebook sign in, 4: sign out, 5: forgotten password
    public Observable switchObservable(int actionId){
        AuthService service = ServiceGenerator.INSTANCE.createService(AuthService.class);
        // Fetched for every action, including sign-out, which sends no body.
        HashMap params = mRetrofitResponse.onBody();
        Observable observable = null;
        switch (actionId){
            case 1:
                return observable = service.signInRx(params);
            case 2:
                return observable = service.signUpRx(params);
            case 3:
                return observable = service.facebookSignInRx(params);
            case 4:
                return observable = service.signOutRx();
            case 5:
                return observable = service.forgottenPassword(params);
        }
        return observable;
    }
}
