/*
 * Fetches app settings through Retrofit and RxJava and forwards the outcome to a RetrofitResponse
 * callback. getSettings stores the callback and gets the request from switchObservable. It then
 * subscribes with network work on the io scheduler and delivery on the Android main thread,
 * mapping each next item, error and completion onto the callback's status, failure and completion
 * methods. Exceptions raised while building the request or delivering results are passed to
 * ExceptionUtils and not rethrown.
 */
package com.norlenor.monsherif.controllers;

import android.content.Context;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.controller.BaseController;
import com.norlenor.monsherif.interfaces.RetrofitResponse;
import com.norlenor.monsherif.interfaces.SettingsService;
import com.norlenor.monsherif.modals.app.Settings;
import com.norlenor.monsherif.retrofit.ServiceGenerator;
import com.norlenor.monsherif.utils.ExceptionUtils;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingsRetrofitController extends BaseController{

    public SettingsRetrofitController(Context pContext) {
        super(pContext);
    }

    /**
     * Only serviceId 1 starts a request. For any other value switchObservable returns null and
     * nothing reaches the callback.
     */
    public void getSettings(RetrofitResponse pRetrofitResponse, int serviceId) {
        try {
            // This is set first because every subscriber method below reports through
            // mRetrofitResponse.
            setRetrofitResponse(pRetrofitResponse);
            Observable pObservable = switchObservable(serviceId);
            if (pObservable != null) {
                pObservable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<Response<Settings>>() {
                            @Override
                            public void onCompleted() {
                                try {
                                    // The completion text comes from the string resource complete,
                                    // read through the stored context.
                                    mRetrofitResponse.onComplete(getContext().getString(R.string.complete));
                                } catch (Exception exp) {
                                    ExceptionUtils pExceptionUtils = new ExceptionUtils(exp);
                                }
                            }

                            @Override
                            public void onError(Throwable errorCode) {
                                try {
                                    // String.valueOf turns a null message into the text "null"
                                    // rather than passing null on.
                                    mRetrofitResponse.onFailureResponse(String.valueOf(errorCode.getMessage()));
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
            // Unlike the profile controller, this reads no request body from the callback, because
            // updateApp takes no arguments.
            SettingsService pServiceInstance = ServiceGenerator.INSTANCE.createService(SettingsService.class);
            // 1: app settings update
            switch (serviceId) {
                case 1:
                    return pServiceInstance.updateApp();
                default:
                    return null;
            }
        } catch (Exception exp) {
            ExceptionUtils pExceptionUtils = new ExceptionUtils(exp);
        }
        return null;
    }
}
