/*
 * Wraps the device policy service to check whether the app's DeviceAdminSample component is an
 * active device administrator and, if not, opens the system screen that asks the user to activate
 * it. Both handles are built once in the constructor and reused by the two methods.
 */
package com.norlenor.monsherif.controllers;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.controller.BaseController;
import com.norlenor.monsherif.base.other.DeviceAdminSample;
import com.norlenor.monsherif.utils.ExceptionUtils;

public class DeviceAdminController extends BaseController {

    public DevicePolicyManager mDevicePolicyManager;
    public ComponentName mDeviceAdminSample;

    public DeviceAdminController(Context context) {
        super(context);
        try{
            mDevicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
            mDeviceAdminSample = new ComponentName(context, DeviceAdminSample.class);
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    public boolean isActiveAdmin(){
        try{
            // Also returns false when the constructor failed and left the manager null, because
            // the resulting exception is caught below.
            return mDevicePolicyManager.isAdminActive(mDeviceAdminSample);
        }catch (Exception e){
            new ExceptionUtils(e);
        }
        return false;
    }

    public void checkDeviceAdmin(Context context){
        try{
            if(!isActiveAdmin()){
                // Opens the system activation screen naming this component, with an explanation
                // string from resources; nothing is started when admin is already active.
                Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, mDeviceAdminSample);
                intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, context.getString(R.string.add_admin_extra_app_text));
                context.startActivity(intent);
            }
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }
}
