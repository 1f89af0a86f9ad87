/*
 * Shared sign-in and registration behaviour on top of BaseAuth, for concrete screens to extend. It
 * toggles password visibility and handles the API response. On status 200 or 210 it replaces the
 * locally stored user with the returned one and caches that user in shared preferences, while the
 * error statuses are only logged. Subclasses trigger navigation to MainActivity through the two
 * delayed handlers, passing the status code. The progress button is reset whenever the screen
 * resumes.
 */
package com.norlenor.monsherif.base.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.InputType;
import android.view.View;

import butterknife.OnClick;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.modals.app.ApiResponse;
import com.norlenor.monsherif.modals.app.User;
import com.norlenor.monsherif.modals.database.DBUser;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;
import com.norlenor.monsherif.utils.SnackBarUtils;
import com.norlenor.monsherif.activities.view.MainActivity;

import retrofit2.Response;

/**
 * Business Logic of this activity will be implemented in this class
 */

public abstract class BaseSignInResgistration extends BaseAuth  {

    public static final String TAG = BaseSignInResgistration.class.getSimpleName();

//---------------------------------------------------------------------------------------------------------------------------Lifecycle

    /**
     * set custom things
     */
    protected void initBase() {
        // This touches bound views, so it must run after view binding; before that, the access
        // fails and only ExceptionUtils receives the error.
        try {
            initBackground();
            // show mIbPassword
            mIbPassword.setVisibility(View.VISIBLE);
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    /**
     * hook for the mClAuth background, currently does nothing
     */
    protected void initBackground() {
        try {
           if (mClAuth != null){

           }
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

//---------------------------------------------------------------------------------------------------------------------------View

    //to view the password typed
    @OnClick(R.id.ib_password)
    public void ibPassword(View view) {
        try {
            // change the content of mEtPassword to plain text
            mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT);
            mIbPassword.setVisibility(View.INVISIBLE);
            mIbPasswordHide.setVisibility(View.VISIBLE);
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    //to hide the password typed
    @OnClick(R.id.ib_password_hide)
    public void ibPasswordHide(View view) {
        try {
            // change the content of mEtPassword to textpassword
            mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mEtPassword.setSelection(mEtPassword.getText().length());
            mIbPassword.setVisibility(View.VISIBLE);
            mIbPasswordHide.setVisibility(View.INVISIBLE);
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

//---------------------------------------------------------------------------------------------------------------------------Rx Retrofit Callback

    @Override
    public void onComplete(String event) {
        try {
            LogUtils.i(BaseSignInResgistration.TAG, event);
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    @Override
    public void onStatusResponse(Response response) {
        try {
            switch (response.code()) {
                case 200:
                    // The body is assumed to be an ApiResponse whose data is a User; any other
                    // shape throws and is caught below, so nothing is stored.
                    User user = (User) ((ApiResponse) response.body()).data;
                    DBUser dbUser = new DBUser();
                    dbUser.set(user);
                    // Deleting by id before creating acts as a replace. For example, if user 7
                    // signs in twice, the row with id "7" is removed and then inserted again,
                    // leaving one row.
                    mCrudController.delete("id",String.valueOf(dbUser.getId())
                            ,mCrudController.getHelper().getUserDao());
                    mCrudController.create(dbUser,mCrudController.getHelper().getUserDao());
                    // The same user is also written to shared preferences through the singleton
                    // controller, so both stores hold the latest copy.
                    SharedPreferencesManager.getNSPController().putUser(user);
                    LogUtils.i(BaseSignInResgistration.TAG, "onSuccess() 2131820677");
                    break;

                // Status 210 stores the user exactly as 200 does, but writes no log line.
                case 210:
                    User user_cellphone = (User) ((ApiResponse) response.body()).data;
                    DBUser dbUser_cellphone = new DBUser();
                    dbUser_cellphone.set(user_cellphone);
                    mCrudController.delete("id",String.valueOf(dbUser_cellphone.getId())
                            ,mCrudController.getHelper().getUserDao());
                    mCrudController.create(dbUser_cellphone,mCrudController.getHelper().getUserDao());
                    SharedPreferencesManager.getNSPController().putUser(user_cellphone);
                    break;

                // The error statuses only log here. Codes with no case, such as 400, do nothing at
                // all.
                case 401:
                    LogUtils.i(BaseSignInResgistration.TAG, "onError() 2131820980");
                    break;

                case 404:
                    LogUtils.i(BaseSignInResgistration.TAG, "onError() 2131821264");
                    break;

                case 422:
                    LogUtils.i(BaseSignInResgistration.TAG, "onError() 2131821265");
                    break;

                case 500:
                    LogUtils.i(BaseSignInResgistration.TAG, "onError() 2131821216");
                    break;

                case 403:
                    LogUtils.i(BaseSignInResgistration.TAG, "onError() " + response.message().toString());
                    break;
            }
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    @Override
    public void onFailureResponse(String message) {
        try {
            LogUtils.i(BaseSignInResgistration.TAG, message);
            // The button is reset at once and a generic failure message is shown, since no delayed
            // handler runs on this path.
            resetProgress();
            SnackBarUtils.simpleMessage(this, mView, R.string.observable_failure);
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

//---------------------------------------------------------------------------------------------------------------------------View

    /**
     * reset cpb to animate, after 1s
     */
    protected void handlerPostDelayed(final int status_code) {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (status_code == 200) {
                            // On 200 it opens MainActivity and finishes both the inherited
                            // mActivity and this activity.
                            startActivity(new Intent(BaseSignInResgistration.this, MainActivity.class));
                            mActivity.finish();
                            // then finish signin activity
                            finish();
                        }
                        // This runs for every code, so a non-200 status still returns the button
                        // to idle after one second.
                        resetProgress();
                    } catch (Exception exception) {
                        new ExceptionUtils(exception);
                    }
                }
            }, 1000);
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    /**
     * open the main screen after 1s on status 200
     */
    protected void handlerPostDelayed200(final int status_code) {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (status_code == 200) {
                            startActivity(new Intent(BaseSignInResgistration.this, MainActivity.class));
                            mActivity.finish();
                            // then finish signin activity
                            finish();
                        }
                    } catch (Exception exception) {
                        new ExceptionUtils(exception);
                    }
                }
            }, 1000);
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

//---------------------------------------------------------------------------------------------------------------------------Lifecycle

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Returning to the screen, for example after leaving MainActivity, always shows an
            // idle button.
            resetProgress();
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            finish();
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }
}
