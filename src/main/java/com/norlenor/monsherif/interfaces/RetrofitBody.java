package com.norlenor.monsherif.interfaces;

import java.util.HashMap;

public interface RetrofitBody {

    /*
     * @return the body to send with the request
     * */
    HashMap onBody();

}
