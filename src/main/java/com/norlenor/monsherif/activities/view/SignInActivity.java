/*
 * Drives the sign-in screen. Like RegistrationActivity, it selects a layout by density, binds
 * views and runs the shared base setup, then labels the Facebook button for sign-in. Send sets
 * AUTH_SERVICE to 1 before clickCpdSend, and onBody supplies only email and password. A "forgot
 * password" link opens ForgotPasswordActivity. Exceptions in each method go to ExceptionUtils.
 */
package com.norlenor.monsherif.activities.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.activity.BaseSignInResgistration;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;

import java.util.HashMap;

/*
* Activity SignIn
* */
public class SignInActivity extends BaseSignInResgistration {

    //TAG
    public static final String TAG = SignInActivity.class.getSimpleName();

    /**
     *  Let's create a new intent and launch activity Signin
     * @param activity
     */
    public static void newInstance(Activity activity) {
        // Fade transition as in registration; a failure is passed to ExceptionUtils, not rethrown.
        try{
            Intent intent = new Intent(activity, SignInActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Layout before bind, bind before init: init reads the bound mCpdFacebookSend.
            super.onCreate(savedInstanceState);
            switchView();
            ButterKnife.bind(this);
            mAuthBaseActivity = this;
            initManager();
            initBase();
            init();
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    /**
     * Switch View
     * Picks the layout matching the screen density
     */
    public void switchView() {
        try {
            // 240 dpi uses layout _3; 280 and XHIGH through XXXHIGH use _2; 360, 560 and all
            // others use the plain layout.
            switch (getResources().getDisplayMetrics().densityDpi) {
                case DisplayMetrics.DENSITY_HIGH:
                    setContentView(R.layout.activity_signin_3);
                    LogUtils.i(TAG, "Metrics :240");
                    break;
                case DisplayMetrics.DENSITY_280:
                case DisplayMetrics.DENSITY_XHIGH:
                case DisplayMetrics.DENSITY_XXHIGH:
                case DisplayMetrics.DENSITY_XXXHIGH:
                    setContentView(R.layout.activity_signin_2);
                    LogUtils.i(TAG, "Metrics :280");
                    break;
                case DisplayMetrics.DENSITY_360:
                    setContentView(R.layout.activity_signin);
                    LogUtils.i(TAG, "Metrics :360");
                    break;
                case DisplayMetrics.DENSITY_560:
                    setContentView(R.layout.activity_signin);
                    LogUtils.i(TAG, "Metrics :560");
                    break;
                default:
                    setContentView(R.layout.activity_signin);
                    LogUtils.i(TAG, "Metrics : Default");
            }
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    public void init() {
        try{
            // Only set when the chosen layout contains the button.
            if(mCpdFacebookSend != null)
                mCpdFacebookSend.setText(getString(R.string.facebook_signin));
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    @OnClick(R.id.tv_password_forgot)
    public void onClickPasswordForgot(View v) {
        try{
            // Passing this activity as the launcher keeps sign-in on the back stack under the new
            // screen.
            ForgotPasswordActivity.newInstance(this);
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    @OnClick(R.id.cpb_send)
    public void onClickCpbSend(View v) {
        // Registration uses 2; the mode must be set before clickCpdSend.
        try{
            // set StateMachine for SignIn
            AUTH_SERVICE = 1;
            clickCpdSend(v);
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    @Override
    public HashMap onBody() {
        // A failed read returns whatever was already put, possibly an empty map.
        HashMap<String, String> params = new HashMap<>();
        try{
            params.put("email", mEtEmail.getText().toString());
            params.put("password", mEtPassword.getText().toString());
        }catch (Exception e){
            new ExceptionUtils(e);
        }
        return params;
    }
}
