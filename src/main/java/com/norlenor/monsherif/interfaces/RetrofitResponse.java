package com.norlenor.monsherif.interfaces;

import retrofit2.Response;

public interface RetrofitResponse extends RetrofitBody {

    void onComplete(String TAG_API);

    /*
    * @int code number inside @Response
    * @Response body inside @Response
    * */
    void onStatusResponse(Response response);

    void onFailureResponse(String TAG_API);
}
