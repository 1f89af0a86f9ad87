package com.norlenor.monsherif.base.controller;

import android.content.Context;

import com.norlenor.monsherif.interfaces.RetrofitResponse;

public abstract class BaseController {

    /**
     * This field is static, so every controller shares the context passed to the most recently
     * constructed one.
     */
    protected static Context mContext;
    protected        RetrofitResponse mRetrofitResponse;

    protected BaseController(final Context mContext) {
        BaseController.mContext = mContext;
    }

    protected static Context getContext() {
        return mContext;
    }

    protected void setRetrofitResponse(final RetrofitResponse mRetrofitResponse) {
        this.mRetrofitResponse = mRetrofitResponse;
    }
}
