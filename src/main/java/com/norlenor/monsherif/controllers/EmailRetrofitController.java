/*
 * Sends email requests through the EmailService Retrofit interface and reports the outcome to a
 * RetrofitResponse listener. emails stores the listener, switchObservable turns the listener's
 * body map into a request, and the subscription runs it on the IO scheduler while delivering
 * callbacks on the main thread. Each callback catches its own exceptions and hands them to
 * ExceptionUtils.
 */
package com.norlenor.monsherif.controllers;

import android.content.Context;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.controller.BaseController;
import com.norlenor.monsherif.interfaces.EmailService;
import com.norlenor.monsherif.interfaces.RetrofitResponse;
import com.norlenor.monsherif.modals.app.User;
import com.norlenor.monsherif.retrofit.ServiceGenerator;
import com.norlenor.monsherif.utils.ExceptionUtils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EmailRetrofitController extends BaseController {

    public static User mUser;

    public EmailRetrofitController(Context context) {super(context);}

    public void emails(RetrofitResponse restRetrofitResponse, int actionId){
        try{
            setRetrofitResponse(restRetrofitResponse);
            // Only action id 1 yields a request; any other id, or a failure while building it,
            // gives null and the method returns without any callback.
            Observable<Response<ResponseBody>> apiRetrofitResponse = switchObservable(actionId);
            if(apiRetrofitResponse != null) {
                apiRetrofitResponse.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<Response<ResponseBody>>() {
                            @Override
                            public void onCompleted() {
                                try{
                                    mRetrofitResponse.onComplete(getContext().getString(R.string.complete));
                                }catch (Exception e){
                                    new ExceptionUtils(e);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                try{
                                    // A throwable without a message is reported by its toString,
                                    // e.g. "java.net.SocketTimeoutException".
                                    mRetrofitResponse.onFailureResponse(e.getMessage() != null ? e.getMessage() : e.toString());
                                }catch (Exception ex){
                                    new ExceptionUtils(ex);
                                }
                            }

                            @Override
                            public void onNext(Response response) {
                                try {
                                    mRetrofitResponse.onStatusResponse(response);
                                }catch (Exception e) {
                                    new ExceptionUtils(e);
                                }
                            }
                        });
            }
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    // 1: email
    public Observable switchObservable(int actionId){
        try{
            Observable observable = null;
            EmailService service = ServiceGenerator.INSTANCE.createService(EmailService.class);
            // Relies on the listener stored in emails; any exception here, including from onBody,
            // is caught and makes the method return null.
            HashMap params = mRetrofitResponse.onBody();
            switch (actionId){
                case 1:
                    return observable = service.email(params);
            }
            return observable;
        }catch (Exception e){
            new ExceptionUtils(e);
        }
        return null;
    }
}
