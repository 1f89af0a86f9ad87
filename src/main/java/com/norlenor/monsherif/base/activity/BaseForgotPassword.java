/*
 * Runs the forgot-password flow on top of BaseAuth. onBody builds the request body from the
 * entered email, and the response callbacks turn the result into the state of the inherited send
 * progress button plus a snackbar. Status 200 fills the button, shows a confirmation, and closes
 * the activity after two seconds. Any other status shows a status-specific error on the button and
 * resets it after two seconds, leaving the screen open. A transport failure resets the button at
 * once.
 */
package com.norlenor.monsherif.base.activity;

import android.animation.ValueAnimator;
import android.os.Handler;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;
import com.norlenor.monsherif.utils.SnackBarUtils;

import java.util.HashMap;

import retrofit2.Response;

public class BaseForgotPassword extends BaseAuth implements ValueAnimator.AnimatorUpdateListener {

    public static final String TAG = BaseForgotPassword.class.getSimpleName();

//---------------------------------------------------------------------------------------------------------------------------Body

    @Override
    public HashMap onBody() {
        // If reading the email field throws, the caller gets an empty map rather than an
        // exception.
        HashMap auth = new HashMap();
        try {
            auth.put("email", mEtEmail.getText().toString());
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
        return auth;
    }

//---------------------------------------------------------------------------------------------------------------------------Rx Retrofit Callback

    @Override
    public void onComplete(String event) {
        try {
            LogUtils.i(BaseForgotPassword.TAG, event);
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    @Override
    public void onStatusResponse(Response response) {
        try {
            // Codes not listed here, such as 400, show the server error message and reset the
            // button.
            switch (response.code()) {
                // Progress 100 shows completion; the delayed handler is given 200, so it closes
                // the screen once the two-second delay ends.
                case 200:
                    mCpbSend.setProgress(100);
                    handlerPostDelayed(response.code());
                    LogUtils.i(BaseForgotPassword.TAG, "onSuccess() 2131820677");
                    SnackBarUtils.simpleMessage(this, mView, R.string.forgot_password_email);
                    break;

                // Each error case only picks the string resource; setStatusResponse shows it as
                // the button's error text and schedules the reset.
                case 401:
                    setStatusResponse(response.code(), R.string.status_code_401_base);
                    LogUtils.i(BaseForgotPassword.TAG, "onError() 2131821262");
                    break;

                case 404:
                    setStatusResponse(response.code(), R.string.user_not_found);
                    LogUtils.i(BaseForgotPassword.TAG, "onError() 2131821320");
                    break;

                case 422:
                    setStatusResponse(response.code(), R.string.status_code_422_base);
                    LogUtils.i(BaseForgotPassword.TAG, "onError() 2131821265");
                    break;

                case 500:
                    setStatusResponse(response.code(), R.string.server_error);
                    LogUtils.i(BaseForgotPassword.TAG, "onError() 2131821216");
                    break;
                //403 Forbidden
                case 403:
                    setStatusResponse(response.code(), R.string.user_facebook);
                    LogUtils.i(BaseForgotPassword.TAG, "onError() 2131821319");
                    break;

                // Unlisted codes reuse the server-error text, but the log carries the real code.
                default:
                    setStatusResponse(response.code(), R.string.server_error);
                    LogUtils.i(BaseForgotPassword.TAG, "onError() " + response.code());
                    break;
            }
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    @Override
    public void onFailureResponse(String message) {
        try {
            // No delayed handler runs on this path, so the button is reset right away.
            resetProgress();
            // The snackbar needs an anchor view; without one only the log entry is written.
            if (mView != null) {
                SnackBarUtils.simpleMessage(this, mView, R.string.user_not_found);
            }
            LogUtils.i(BaseForgotPassword.TAG, message);
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

//---------------------------------------------------------------------------------------------------------------------------View

    /**
     * show the error state on the send button
     */
    protected void setStatusResponse(final int status_code, int message_error) {
        try {
            // Progress -1 is the button's error state, which makes it display the error text set
            // on the next line.
            mCpbSend.setProgress(-1);
            // set text error for cpb_signin
            mCpbSend.setErrorText(getString(message_error));
            // call method to reset the cpb animation after 2sec, "200 - finish() activity" or "other code ..."
            handlerPostDelayed(status_code);
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    /**
     * reset cpb to animate, after 2s
     */
    protected void handlerPostDelayed(final int status_code) {
        try {
            // A Handler with no arguments posts to the looper of the calling thread, so this must
            // be called from a thread that has one, such as the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The reset runs before finish, so the button is back to idle for every
                        // code. For example, a 404 shows "user not found" for two seconds, then
                        // the button resets and the screen stays open.
                        resetProgress();
                        if (status_code == 200) {
                            finish();
                        }
                    } catch (Exception exception) {
                        new ExceptionUtils(exception);
                    }
                }
            }, 2000);
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }
}
