/*
 * Shows a success-styled alert to the current user through UserAlert's shared instance, taking
 * either a string resource id or a ready string, and hands any exception to ExceptionUtils instead
 * of letting it propagate to the caller.
 */
package com.norlenor.monsherif.utils.Utils

import android.content.Context

import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.lib.TypeMessage
import com.norlenor.monsherifv2.lib.UserAlert

class ToastUtils {

    companion object {
        /**
         * The resource id is resolved with context.getString first; an unknown id throws there,
         * and the catch below absorbs it so no alert is shown.
         */
        fun showToast(context: Context, stringResource: Int, toastLength: Int) {
            try {
                UserAlert.getInstance()
                    .showInformationAtCurrentUserWith(context.getString(stringResource), context, TypeMessage.SUCCESS)
            } catch (exception: Exception) {
                ExceptionUtils(exception)
            }
        }

        fun showToastWithString(context: Context, stringResource: String, toastLength: Int) {
            try {
                UserAlert.getInstance()
                    .showInformationAtCurrentUserWith(stringResource, context, TypeMessage.SUCCESS)
            } catch (exception: Exception) {
                ExceptionUtils(exception)
            }
        }
    }


}
