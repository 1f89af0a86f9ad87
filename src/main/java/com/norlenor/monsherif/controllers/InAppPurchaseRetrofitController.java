/*
 * Fetches in-app purchase packages and transactions through the InAppPurchaseService Retrofit
 * interface and reports them to a RetrofitResponse listener. inAppPurchase stores the listener,
 * switchObservable picks the request by action id using the listener's body map, and the
 * subscription runs on the IO scheduler with callbacks on the main thread. Every callback catches
 * its own exceptions and passes them to ExceptionUtils, so a listener failure stays out of the Rx
 * chain.
 */
package com.norlenor.monsherif.controllers;

import android.content.Context;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.controller.BaseController;
import com.norlenor.monsherif.interfaces.InAppPurchaseService;
import com.norlenor.monsherif.interfaces.RetrofitResponse;
import com.norlenor.monsherif.retrofit.ServiceGenerator;
import com.norlenor.monsherif.utils.ExceptionUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InAppPurchaseRetrofitController extends BaseController {

    public InAppPurchaseRetrofitController(Context context) {super(context);}

    public void inAppPurchase(RetrofitResponse restRetrofitResponse, int actionId){
        try{
            setRetrofitResponse(restRetrofitResponse);
            // Package is fully qualified because, without an import, the simple name resolves to
            // java.lang.Package.
            Observable<Response<ArrayList<com.norlenor.monsherif.modals.app.Package>>> apiRetrofitResponse = switchObservable(actionId);
            // Null for ids other than 1 and 2, or when building the request failed; then no
            // callback reaches the listener.
            if(apiRetrofitResponse != null) {
                apiRetrofitResponse.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<Response<ArrayList<com.norlenor.monsherif.modals.app.Package>>>() {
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
                                    // A throwable without a message, such as some timeouts, is
                                    // reported by its toString.
                                    mRetrofitResponse.onFailureResponse(e.getMessage() != null ? e.getMessage() : e.toString());
                                }catch (Exception e1){
                                    new ExceptionUtils(e1);
                                }
                            }

                            @Override
                            public void onNext(Response response) {
                                try{
                                    mRetrofitResponse.onStatusResponse(response);
                                }catch (Exception e){
                                    new ExceptionUtils(e);
                                }
                            }
                        });
            }
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    // 1: packages, 2: transactions
    public Observable switchObservable(int actionId){
        try{
            Observable observable = null;
            InAppPurchaseService service = ServiceGenerator.INSTANCE.createService(InAppPurchaseService.class);
            // Fetched even for action 1, whose packages request takes no parameters, so an
            // exception from onBody stops both actions and returns null.
            HashMap params = mRetrofitResponse.onBody();

            switch (actionId){
                case 1:
                    return observable = service.packages();
                case 2:
                    // The only request here that sends the body map.
                    return observable = service.transactions(params);
            }
            return observable;
        }catch (Exception e){
            new ExceptionUtils(e);
        }
        return null;
    }
}
