/*
 * Builds one of four SmsService calls (receivedConfirmationCode, checkConfirmationCode,
 * updatePhoneNumber, newRecipientsSms) through ServiceGenerator and reports the outcome to a
 * RetrofitResponse callback. authSms registers the callback first. switchObservable then takes the
 * request body from that callback's onBody(), moves userId out of it, tags the body with the build
 * flavor's app name and picks the service call by a numeric type. The request runs on an IO
 * thread, and its response, error and completion are delivered on the Android main thread.
 */
package com.norlenor.monsherif.controllers;

import android.content.Context;

import com.norlenor.monsherif.BuildConfig;
import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.controller.BaseController;
import com.norlenor.monsherif.interfaces.RetrofitResponse;
import com.norlenor.monsherif.interfaces.SmsService;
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

public class SmsRetrofitController extends BaseController {


    // ******************************************** Constructor *********************************** //

    public SmsRetrofitController(Context context) {
        super(context);
    }

    public static User mUser;

    public void authSms(RetrofitResponse response, final int typeRequest) {
        try {
            // The callback must be set before switchObservable runs, because that method reads the
            // request body from mRetrofitResponse.onBody().
            setRetrofitResponse(response);
            final Observable<Response<ResponseBody>> observable = switchObservable(typeRequest);

            // An unknown type, or a failure while building the request, gives null; then no
            // request is made and the callback receives nothing.
            if (observable != null) {
                observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Response<ResponseBody>>() {

                    @Override
                    public void onCompleted() {
                        try {
                            mRetrofitResponse.onComplete(getContext().getString(R.string.complete));
                        } catch (Exception e) {
                            new ExceptionUtils(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Falls back to toString() when the throwable has no message, so the
                            // callback never receives a null string.
                            mRetrofitResponse.onFailureResponse(e.getMessage() != null ? e.getMessage() : e.toString());
                        } catch (Exception e2) {
                            new ExceptionUtils(e2);
                        }
                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        try {
                            mRetrofitResponse.onStatusResponse(response);
                        } catch (Exception e) {
                            new ExceptionUtils(e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Switch the type of observable
     * type 1 : receivedConfirmationCode
     * type 2 : checkConfirmationCode
     * type 3 : updatePhoneNumber
     * type 4 : newRecipientsSms
     */
    public Observable switchObservable(int type) {
        try {
            SmsService service = ServiceGenerator.INSTANCE.createService(SmsService.class);

            int userId = 0;
            // get HashMap params
            HashMap datapost = mRetrofitResponse.onBody();

            // userId is read from the map and removed, so it goes as a separate argument and not
            // inside the posted body; for example, {userId=7, code=…} becomes userId 7 with a body
            // holding code and app_name. A non-numeric userId throws here and the method returns
            // null.
            if (datapost.get("userId") != null) {
                // get userId
                userId = Integer.parseInt(datapost.get("userId").toString());
                // remove userId from datapost
                datapost.remove("userId");
            }

            // app_name is set from the build flavor; any flavor other than the two compared here
            // is sent as FLAVOR_NAME_MON_SHERIF.
            if (ConstantsUtils.FLAVOR_NAME_UNISAT.equals(BuildConfig.FLAVOR)) {
                datapost.put("app_name", ConstantsUtils.FLAVOR_NAME_UNISAT);
            } else if (ConstantsUtils.FLAVOR_NAME_OZ_BIJOUX.equals(BuildConfig.FLAVOR)) {
                datapost.put("app_name", ConstantsUtils.FLAVOR_NAME_OZ_BIJOUX);
                // mon sherif or others flavors
            } else {
                datapost.put("app_name", ConstantsUtils.FLAVOR_NAME_MON_SHERIF);
            }
            if (type == 1) {
                return service.receivedConfirmationCode(userId, datapost);
            } else if (type == 2) {
                return service.checkConfirmationCode(userId, datapost);
            } else if (type == 3) {
                return service.updatePhoneNumber(userId, datapost);
            }
            else if (type == 4) {
                // Type 4 ignores userId and sends only the body map.
                return service.newRecipientsSms(datapost);
            }

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return null;
    }
}
