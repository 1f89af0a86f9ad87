/*
 * Sets the popup preference flag to true for any broadcast it receives, without checking the
 * intent action; a preference failure is passed to ExceptionUtils.
 */
package com.norlenor.monsherif.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherif.utils.ExceptionUtils;

public class DialogStoreReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        try{
            SharedPreferencesManager.getNSPController().putPopup(true);
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }
}
