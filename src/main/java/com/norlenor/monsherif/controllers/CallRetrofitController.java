/*
 * Sends voice-call and SMS requests through the CallService Retrofit interface and reports results
 * to a RetrofitResponse listener. calls stores the listener; switchObservable then builds the
 * request body from the listener's onBody map, adds an app_name entry and picks the endpoint by
 * action id. The subscription runs the request on the IO scheduler and delivers callbacks on the
 * main thread, each guarded so a listener exception goes to ExceptionUtils.
 */
package com.norlenor.monsherif.controllers;

import android.content.Context;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.controller.BaseController;
import com.norlenor.monsherif.interfaces.CallService;
import com.norlenor.monsherif.interfaces.RetrofitResponse;
import com.norlenor.monsherif.modals.app.User;
import com.norlenor.monsherif.retrofit.ServiceGenerator;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.Utils.ConstantsUtils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CallRetrofitController extends BaseController {

    public static User mUser;

    public CallRetrofitController(Context context) {super(context);}

    public void calls(RetrofitResponse restRetrofitResponse, int actionId){
        try{
            setRetrofitResponse(restRetrofitResponse);
            Observable<Response<ResponseBody>> apiRetrofitResponse = switchObservable(actionId);
            // Null comes from an unknown action id or from an exception inside switchObservable;
            // either way no request is made and the listener hears nothing.
            if(apiRetrofitResponse != null) {
                apiRetrofitResponse.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<Response<ResponseBody>>() {
                            @Override
                            public void onCompleted() {
                                // Each callback catches its own exceptions, so a listener failure
                                // stays inside the callback instead of propagating through the Rx
                                // chain.
                                try{
                                    mRetrofitResponse.onComplete(getContext().getString(R.string.complete));
                                }catch (Exception e){
                                    new ExceptionUtils(e);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                try{
                                    // With no message, the throwable's toString is sent, e.g.
                                    // "java.lang.NullPointerException".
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

    // 1: voice call, 2: sms
    public Observable switchObservable(int actionId){
        try{
            Observable observable = null;
            CallService service = ServiceGenerator.INSTANCE.createService(CallService.class);
            // A null map makes the put below throw; that is caught and turns into a null return,
            // so no call is made.
            HashMap params = mRetrofitResponse.onBody();

            // "monsherif" is the app name of this build
            if ("monsherif".equals(ConstantsUtils.FLAVOR_NAME_UNISAT)) {
                params.put("app_name",ConstantsUtils.FLAVOR_NAME_UNISAT);
            } else if ("monsherif".equals(ConstantsUtils.FLAVOR_NAME_OZ_BIJOUX)) {
                params.put("app_name", ConstantsUtils.FLAVOR_NAME_OZ_BIJOUX);
            } else {
                params.put("app_name", ConstantsUtils.FLAVOR_NAME_MON_SHERIF);
            }

            // Any id other than 1 or 2 falls through and returns null.
            switch (actionId){
                case 1:
                    return observable = service.callVoice(params);
                case 2:
                    return observable = service.sms(params);
            }
            return observable;
        }catch (Exception e){
            new ExceptionUtils(e);
        }
        return null;
    }
}
