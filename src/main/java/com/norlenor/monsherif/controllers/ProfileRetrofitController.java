/*
 * Runs profile requests through Retrofit and RxJava and reports the outcome to a RetrofitResponse
 * callback. authProfile stores the callback, asks switchObservable for the request that matches a
 * numeric service id, and subscribes to it so the network call runs on the io scheduler while
 * results arrive on the Android main thread. switchObservable builds the request from the map that
 * the stored callback returns from onBody, so the callback must be set before it is called.
 * Exceptions along the way go to ExceptionUtils and are not rethrown, so a failed setup produces
 * no callback at all.
 */
package com.norlenor.monsherif.controllers;

import android.content.Context;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.controller.BaseController;
import com.norlenor.monsherif.interfaces.ProfileService;
import com.norlenor.monsherif.interfaces.RetrofitResponse;
import com.norlenor.monsherif.retrofit.ServiceGenerator;
import com.norlenor.monsherif.utils.ExceptionUtils;

import java.util.HashMap;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileRetrofitController extends BaseController {

    public ProfileRetrofitController(Context pContext) {
        super(pContext);
    }

    /**
     * Service ids 1 to 3 start a request. Any other id, or a request that fails to build, leaves
     * pObservable null, and the callback is then never invoked.
     */
    public void authProfile(RetrofitResponse pRetrofitResponse, int serviceId) {
        try {
            // This must run before switchObservable, which reads the request body from this
            // callback.
            setRetrofitResponse(pRetrofitResponse);
            Observable pObservable = switchObservable(serviceId);
            if (pObservable != null) {
                pObservable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<Response<Object>>() {
                            @Override
                            public void onCompleted() {
                                try {
                                    mRetrofitResponse.onComplete(getContext().getString(R.string.complete));
                                } catch (Exception exp) {
                                    ExceptionUtils pExceptionUtils = new ExceptionUtils(exp);
                                }
                            }

                            @Override
                            public void onError(Throwable errorCode) {
                                try {
                                    // If the throwable has no message, its toString text is used,
                                    // so the callback gets the class name instead of null.
                                    mRetrofitResponse.onFailureResponse(errorCode.getMessage() != null ? errorCode.getMessage() : errorCode.toString());
                                } catch (Exception exp) {
                                    ExceptionUtils pExceptionUtils = new ExceptionUtils(exp);
                                }
                            }

                            @Override
                            public void onNext(Response body) {
                                try {
                                    mRetrofitResponse.onStatusResponse(body);
                                } catch (Exception exp) {
                                    ExceptionUtils pExceptionUtils = new ExceptionUtils(exp);
                                }
                            }
                        });
            }
        } catch (Exception exp) {
            ExceptionUtils pExceptionUtils = new ExceptionUtils(exp);
        }
    }

    public Observable switchObservable(int serviceId) {
        try {
            ProfileService pServiceInstance = ServiceGenerator.INSTANCE.createService(ProfileService.class);
            // The map comes from the callback and is changed in place below.
            HashMap body = mRetrofitResponse.onBody();
            int userId = 0;
            // The user id is sent as a separate argument, not in the body
            if(body.get("userId") != null) {
                // For example, a body of {userId=42, name=...} yields userId 42 and leaves
                // {name=...}. Without the key, userId stays 0. A non-numeric value throws, is
                // caught below, and makes this method return null.
                userId = Integer.parseInt(body.get("userId").toString());
                body.remove("userId");
            }
            // 1: modify profile, 2: modify password, 3: get profile
            switch (serviceId) {
                case 1:
                    return pServiceInstance.modifyProfile(userId, body);
                case 2:
                    return pServiceInstance.modifyPassword(userId, body);
                case 3:
                    return pServiceInstance.getProfile(userId);
                default:
                    return null;
            }
        } catch (Exception exp) {
            ExceptionUtils pExceptionUtils = new ExceptionUtils(exp);
        }
        return null;
    }
}
