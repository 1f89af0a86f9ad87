package com.norlenor.monsherif.base.other;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.Utils.ToastUtils;

/**
 * This class acts as the device admin receiver.
 * This class extends the class DeviceAdminReceiver which is basically an Intent Receiver
 * The main purpose of a receiver is to listen for changes in the system and this special
 * receiver listen to changes made to the device admin.
 * We only need to Toast to show communicate that the status has change.
 */

public class DeviceAdminSample extends DeviceAdminReceiver {

    /**
     * Toast failures are caught here, so a receiver callback never throws because of the toast.
     */
    void showToast(Context context, String msg) {
        try {
            ToastUtils.Companion.showToastWithString(context, msg, 1);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    // everything that is handled when this admin device is enabled
    @Override
    public void onEnabled(Context context, Intent intent) {
        try {
            showToast(context, context.getString(R.string.admin_receiver_status_enabled));
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    // warning shown to the user before the device admin is disabled
    @Override
    public CharSequence onDisableRequested(Context context, Intent intent) {
        // The system shows this text to the user when disabling device admin is requested.
        return context.getString(R.string.admin_receiver_status_disable_warning);
    }

    /* sames as onEnabled
     * but communicate the status
     */
    @Override
    public void onDisabled(Context context, Intent intent) {
        try {
            showToast(context, context.getString(R.string.admin_receiver_status_disabled));
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * No action is taken when the password changes.
     */
    @Override
    public void onPasswordChanged(Context context, Intent intent) {

    }

}
