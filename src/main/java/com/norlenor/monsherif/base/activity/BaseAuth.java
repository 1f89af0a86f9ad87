/*
 * Base for authentication forms: it validates the fields, starts the auth request and drives the
 * send button's progress. A click goes through clickCpdSend, which checks in turn that no present
 * field is empty, that the email matches Android's address pattern and that the password has at
 * least eight characters, showing a snackbar for the first failure. Only then does
 * isValidClickCpdSend call authUser with this activity as callback and AUTH_SERVICE as the service
 * code, so initManager must have run before any send.
 */
package com.norlenor.monsherif.base.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.dd.CircularProgressButton;
import com.norlenor.monsherif.R;
import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherif.interfaces.RetrofitResponse;
import com.norlenor.monsherif.singletons.AppManager;
import com.norlenor.monsherif.singletons.DBManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;
import com.norlenor.monsherif.utils.SnackBarUtils;

/**
 * Implements RetrofitResponse so it can be passed to authUser as the callback, and
 * AnimatorUpdateListener to receive successProgress's animation frames.
 */
public abstract class BaseAuth extends AppCompatActivity implements RetrofitResponse,
        ValueAnimator.AnimatorUpdateListener{

    // RETROFIT
    protected int AUTH_SERVICE = 0;

    // MANAGER
    protected CrudController mCrudController;
    protected AppManager mAppManager;

    // COMPONENTS DEVICE
    @BindView(R.id.cl_auth)
    protected LinearLayout mClAuth;
    @Nullable
    @BindView(R.id.cpb_send)
    protected CircularProgressButton mCpbSend;
    @Nullable
    @BindView(R.id.cpb_facebook_send)
    protected CircularProgressButton mCpdFacebookSend;
    @BindView(R.id.et_email)
    protected EditText mEtEmail;
    @BindView(R.id.et_password)
    protected EditText mEtPassword;
    @Nullable
    @BindView(R.id.ib_password)
    protected ImageButton mIbPassword;
    @Nullable
    @BindView(R.id.ib_password_hide)
    protected ImageButton mIbPasswordHide;
    @Nullable
    @BindView(R.id.tv_password_forgot)
    protected TextView mTvPasswordForgot;

    @Nullable
    @BindView(R.id.et_lastname)
    protected EditText mEtLastName;
    @Nullable
    @BindView(R.id.et_firstname)
    protected EditText mEtFirstName;
    @Nullable
    @BindView(R.id.et_birthday)
    protected EditText mEtBirthday;
    @Nullable
    @BindView(R.id.et_gender)
    protected EditText mEtGender;

    // VALUES
    protected int mProgressStatus;

    // ACTIVITY
    protected static Activity mActivity;

    // ACTIONS FROM MAIN ACTIVITY
    public static Activity mAuthBaseActivity;
    public static Activity mAuthMenuActivity;

    // COMPONENTS DEVICE
    protected View mView;


    /**
     * INIT MANAGER
     */
    protected void initManager() {
        try {
            mAppManager = AppManager.getInstance(getApplication());
            mCrudController = DBManager.getInstance(getApplication()).crudController();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * CLICK CPD SEND
     */
    protected void clickCpdSend(View view) {
        try {
            // Without a send button the click is ignored entirely, so screens lacking cpb_send do
            // nothing here.
            if (mCpbSend != null) {
                // Checks run in the order empty fields, email format, password length, and only
                // the first failure shows its snackbar; e.g. an empty email field reports
                // form_validate_empty, not form_validate_email.
                mView = view;

                // FORM VALIDATE
                if (formValidate()) {

                    // IS VALID EMAIL
                    if (isValidEmail()) {

                        // IS VALID PASSWORD
                        if (isValidPassword()) {
                            isValidClickCpdSend();
                        } else {
                            // SNACK BAR SIMPLE TEXT
                            SnackBarUtils.simpleMessage(this, view, R.string.form_validate_password);
                        }
                    } else {
                        // SNACK BAR SIMPLE TEXT
                        SnackBarUtils.simpleMessage(this, view, R.string.form_validate_email);
                    }
                } else {
                    // SNACK BAR SIMPLE TEXT
                    SnackBarUtils.simpleMessage(this, view, R.string.form_validate_empty);
                }
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * IS VALID CLICK CPD SEND
     */
    protected void isValidClickCpdSend() {
        try {
            mCpbSend.setIndeterminateProgressMode(true);

            // Progress 0 means idle: the first click sends the request, starts the animation and
            // sets progress to 1; a later click while progress is not 0 puts it back to 0 without
            // sending.
            if (mCpbSend.getProgress() == 0) {
                // POST AUTH USER
                mAppManager.getAuthRetrofitController().authUser(this, AUTH_SERVICE);

                // SUCCESS PROGRESS
                successProgress(mCpbSend);

                // CPD
                mCpbSend.setProgress(1);

            } else {
                mCpbSend.setProgress(0);
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * FORM VALIDATE
     */
    protected boolean formValidate() {
        // Only fields present in the layout are checked and null ones are skipped, so a form with
        // just email and password passes once both are non-empty; an exception here still falls
        // through to true.
        try {
                if (mEtLastName != null) {
                    if (TextUtils.isEmpty(mEtLastName.getText().toString())) {
                        return false;
                    }
                }

                if (mEtFirstName != null) {
                    if (TextUtils.isEmpty(mEtFirstName.getText().toString())) {
                        return false;
                    }
                }

                if (mEtBirthday != null) {
                    if (TextUtils.isEmpty(mEtBirthday.getText().toString())) {
                        return false;
                    }
                }

                if (mEtGender != null) {
                    if (TextUtils.isEmpty(mEtGender.getText().toString())) {
                        return false;
                    }
                }


            if (mEtEmail != null) {
                if (TextUtils.isEmpty(mEtEmail.getText().toString())) {
                    return false;
                }
            }

            if (mEtPassword != null) {
                if (TextUtils.isEmpty(mEtPassword.getText().toString())) {
                    return false;
                }
            }

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return true;
    }

    /**
     * IS VALID EMAIL
     */
    // [START method valid on email]
    protected boolean isValidEmail() {
        try {
            // matches() needs the whole text to fit Patterns.EMAIL_ADDRESS, so a trailing space
            // makes it fail; a missing mEtEmail throws, is caught and gives false.
            return Patterns.EMAIL_ADDRESS.matcher(mEtEmail.getText().toString()).matches();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return false;
    }
    // [END method valid on email]

    /**
     * IS VALID PASSWORD
     */
    // [START method valid on password]
    protected boolean isValidPassword() {
        // A layout without a password field always passes; otherwise the raw length must be at
        // least 8, e.g. 7 characters fail and 8 pass, spaces included.
        try {
            if (mEtPassword != null) {
                if (mEtPassword.getText().length() >= 8) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return true;
    }
    // [END method valid on password]

    /**
     * SUCCESS PROGRESS
     */
    protected void successProgress(CircularProgressButton button) {
        try {
            // Animates from 1 to 100 with the default duration, easing in and out; each frame is
            // delivered to this activity's onAnimationUpdate.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 100);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.addUpdateListener(this);
            valueAnimator.start();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        try {
            // ofInt yields boxed Integer values, hence the cast; mProgressStatus ends at 100 when
            // the animation finishes.
            mProgressStatus = (Integer) valueAnimator.getAnimatedValue();
            LogUtils.i("progressStatus: ", String.valueOf(mProgressStatus));
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * ON RESET PROGRESS
     */
    protected void resetProgress() {
        try {
            // Puts the send button back at 0, the idle state in which isValidClickCpdSend sends
            // again on the next click.
            if (mCpbSend != null) {
                mCpbSend.setProgress(0);
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
}
