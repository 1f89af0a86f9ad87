/*
 * Runs a two-step SMS check of a phone number against a remote service and, on success, saves the
 * number and country data to the current user. A subclass calls initManager, then bundle to read
 * the arguments, then initBase, which sets SMS_SERVICE to 1 and asks the SMS controller to send a
 * code; getCodeSms later sets it to 2 and submits the code held in mCodeSms. The controller calls
 * back into onBody for the request fields, which depend on SMS_SERVICE, and into onStatusResponse
 * with the HTTP status. Each handled status picks a setView method that resets all progress and
 * result views through initView and then shows that step's state.
 */
package com.norlenor.monsherif.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.activity.BaseAuth;
import com.norlenor.monsherif.controllers.ExceptionController;
import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherif.interfaces.RetrofitResponse;
import com.norlenor.monsherif.modals.app.User;
import com.norlenor.monsherif.modals.database.DBUser;
import com.norlenor.monsherif.singletons.AppManager;
import com.norlenor.monsherif.singletons.DBManager;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;
import com.norlenor.monsherif.utils.SnackBarUtils;
import com.norlenor.monsherif.activities.view.MainActivity;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.HashMap;

import retrofit2.Response;

// Classe parente des fragments ajoutant
// un numéro de phone dans l'application
public class PhoneNumberBaseFragment extends BaseFragment
        implements  RetrofitResponse {


    public static final String TAG = PhoneNumberBaseFragment.class.getSimpleName();

    @BindView(R.id.container)
    public LinearLayout mContainer;
    @BindView(R.id.et_code_sms)
    public EditText mEtCodeSms;
    @BindView(com.norlenor.sherif.R.id.pw_sms_send)
    public ProgressWheel mPwSmsSend;
    @BindView(com.norlenor.sherif.R.id.iv_sms_send)
    public ImageView mIvSmsSend;
    @BindView(com.norlenor.sherif.R.id.iv_sms_send_error)
    public ImageView mIvSmsSendError;
    @BindView(com.norlenor.sherif.R.id.pw_sms_validate)
    public ProgressWheel mPwSmsValidate;
    @BindView(com.norlenor.sherif.R.id.iv_sms_validate)
    public ImageView mIvSmsValidate;
    @BindView(com.norlenor.sherif.R.id.iv_sms_validate_error)
    public ImageView mIvSmsValidateError;
    @BindView(com.norlenor.sherif.R.id.pw_connect)
    public ProgressWheel mPwConnect;
    @BindView(com.norlenor.sherif.R.id.iv_connect)
    public ImageView mIvConnect;
    @BindView(com.norlenor.sherif.R.id.iv_connect_error)
    public ImageView mIvConnectError;

    protected String mPhoneNumber;
    protected String mCodeSms;
    protected String mUserId;
    protected AppManager mAppManager;
    /**
     * Request step: 0 none yet, 1 send a code for mPhoneNumber, 2 confirm mCodeSms; onBody and
     * setView200 read it, so it must be set before each authSms call.
     */
    protected int SMS_SERVICE = 0;
    protected Boolean mUpdate;
    protected String mCountryName;
    protected String mCountryCode;
    protected int mCountryFlag;
    protected String mDialCode;


    /**
     * Needs mActivity, which onAttach sets, so call it only once the fragment is attached.
     */
    protected void initManager() {
        try {
            mAppManager = AppManager.getInstance(mActivity.getApplication());
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    protected void initBase() {
        try {

            // Without a phone number in the arguments no code is requested and the views stay as
            // they are.
            if (mPhoneNumber != null) {

                SMS_SERVICE = 1;

                try {
                    // The stored user's id goes into the body built by onBody, so it is set before
                    // authSms runs.
                    mUserId = String.valueOf(SharedPreferencesManager.getNSPController().getUser().getId());
                    mAppManager.getSmsRetrofitController().authSms(this, SMS_SERVICE);
                } catch (ExceptionController e) {
                    e.printStackTrace();
                    setView400();
                }
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    protected void bundle() {
        try {
            Bundle bundle;
            // getArguments() may be null; the first getString then throws and goes to
            // ExceptionUtils, leaving every field unset.
            bundle = getArguments();

            // Bundle numéro de téléphone tapé par l'utilisateur
            mPhoneNumber = bundle.getString("PHONE_NUMBER");

            // getBoolean and getInt give false and 0 for a missing key, while the string keys give
            // null.
            mUpdate = bundle.getBoolean("UPDATE");

            mCountryName = bundle.getString("COUNTRY_NAME");
            mCountryCode = bundle.getString("COUNTRY_CODE");
            mCountryFlag = bundle.getInt("COUNTRY_FLAG");
            mDialCode = bundle.getString("DIAL_CODE");


        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    protected void getCodeSms() {
        try {

            // Nothing is sent until the subclass stores the typed code in mCodeSms; a null code is
            // skipped without any message.
            if (mCodeSms != null) {

                // Supp les espaces sur la string
                mCodeSms = mCodeSms.trim();

                SMS_SERVICE = 2;
                mUserId = String.valueOf(SharedPreferencesManager.getNSPController().getUser().getId());
                mAppManager.getSmsRetrofitController().authSms(this, SMS_SERVICE);
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Listener Retrofit
     * Action réussie
     *
     * @param message
     */
    @Override
    public void onComplete(String message) {
        try {
            LogUtils.i(TAG, message);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Listener Retrofit
     * Status de la requête
     *
     * @param response
     */
    @Override
    public void onStatusResponse(Response response) {
        try {

            // Only 200, 202, 400 and 403 change the screen; any other status leaves the views as
            // they are. Both steps can end in 200, and setView200 uses SMS_SERVICE to tell them
            // apart.
            switch (response.code()) {
                case 200:

                    // 200 Exist sms authentification
                    setView200();
                    LogUtils.i(TAG, "onSuccess() 2131821051");

                    break;
                case 202:

                    // 202 Sms authentification has been sent
                    SnackBarUtils.simpleMessage(getActivity(), getView(), R.string.sms_sent);
                    // The code was sent, so the send step shows as done and the validate spinner
                    // starts.
                    setView202();
                    LogUtils.i(TAG, "onSuccess() 2131821257");

                    break;
                case 403:

                    // 403 Code sms associé avec le phone n'est pas bon
                    setView403();
                    SnackBarUtils.simpleMessage(getActivity(), getView(), R.string.code_not_confirm);
                    LogUtils.i(TAG, "onError() 2131820649");

                    break;
                case 400:

                    setView400();
                    LogUtils.i(TAG, "onError() 2131821256");

                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Listener Retrofit
     * Demande de l'ajout du téléphone
     *
     * @param failMessage
     */
    @Override
    public void onFailureResponse(String failMessage) {
        try {
            LogUtils.i(TAG, failMessage);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Listener Retrofit
     * Attributs du body
     *
     * @return hashMap
     */
    @Override
    public HashMap onBody() {

        HashMap hashMap;
        hashMap = new HashMap();

        try {

            // Example: in step 2 with number N and code C the body holds confirmation_code C,
            // phone_number N, app_name and userId; with SMS_SERVICE 0 only the last two are sent.
            switch (SMS_SERVICE) {
                case 1:

                    hashMap.put("phone_number", mPhoneNumber);

                    break;
                case 2:
                    hashMap.put("confirmation_code", mCodeSms);
                    hashMap.put("phone_number", mPhoneNumber);
                    break;
            }

            hashMap.put("app_name", "monsherif");
            // String.valueOf on a null mUserId gives the text null instead of failing.
            hashMap.put("userId", String.valueOf(mUserId));

        } catch (Exception e) {
            new ExceptionUtils(e);
        }

        return hashMap;
    }

    @Override
    public void onAttach(Context context) {
        try {
            super.onAttach(context);
            // Keeps the host only when it is an Activity; initManager reads it and onDetach clears
            // it.
            mActivity = context instanceof Activity ? (Activity) context : null;
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onDetach() {
        try {
            super.onDetach();
            mActivity = null;
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }


    /**
     * 200 OK
     */
    protected void setView200() {
        try {

            // Starts from the reset state of initView, then marks send and validate done and shows
            // the connect spinner.
            initView();

            if (mPwSmsSend != null)
                mPwSmsSend.setVisibility(View.GONE);

            if (mIvSmsSend != null)
                mIvSmsSend.setVisibility(View.VISIBLE);

            if (mPwSmsValidate != null)
                mPwSmsValidate.setVisibility(View.GONE);

            if (mIvSmsValidate != null)
                mIvSmsValidate.setVisibility(View.VISIBLE);

            if (mPwConnect != null)
                mPwConnect.setVisibility(View.VISIBLE);

            // 1 - Modifier les shared preferences
            User user = SharedPreferencesManager.getNSPController().getUser();

            // 2 - Modifier le current user phone number
            if (mPhoneNumber != null) {
                user.setPhoneNumber(mPhoneNumber);
            }

            // 3 - Ajout les informations goiografiques
            user.countryName = mCountryName;
            user.countryCode = mCountryCode;
            user.countryFlag = mCountryFlag;
            user.dialCode = mDialCode;

            // 4- Persister db
            CrudController db = DBManager.getInstance(getActivity().getApplication()).crudController();

            DBUser dbUser = new DBUser().set(user);
            // Deleting by id before create means a repeat save replaces the user row instead of
            // adding a second one with the same id.
            db.delete("id", String.valueOf(dbUser.getId()), db.getHelper().getUserDao());
            db.create(dbUser, db.getHelper().getUserDao());

            // 5 - Enregistrer le user dans les shared preferences
            SharedPreferencesManager.getNSPController().putUser(user);

            // 6 - Intent page d'accueil
            if (SMS_SERVICE == 2) {
                // Only a confirmed code (step 2) moves to MainActivity; a 200 in step 1 saves the
                // data and stays on this screen.
                getActivity().startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
            }

            // 7 - Destroy Activity
            if (BaseAuth.mAuthMenuActivity != null)
                BaseAuth.mAuthMenuActivity.finish();

            // 8 - Destroy Activity
            if (BaseAuth.mAuthBaseActivity != null)
                BaseAuth.mAuthBaseActivity.finish();

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Hides every result icon and sets the three spinners INVISIBLE, not GONE, so they keep their
     * space; each setView method calls this first and then reveals only its own views. The null
     * checks let layouts without some of these views still work.
     */
    public void initView() {
        try {

            if (mPwSmsSend != null)
                mPwSmsSend.setVisibility(View.INVISIBLE);

            if (mIvSmsSend != null)
                mIvSmsSend.setVisibility(View.GONE);

            if (mIvSmsSendError != null)
                mIvSmsSendError.setVisibility(View.GONE);

            if (mPwSmsValidate != null)
                mPwSmsValidate.setVisibility(View.INVISIBLE);

            if (mIvSmsValidate != null)
                mIvSmsValidate.setVisibility(View.GONE);

            if (mIvSmsValidateError != null)
                mIvSmsValidateError.setVisibility(View.GONE);

            if (mPwConnect != null)
                mPwConnect.setVisibility(View.INVISIBLE);

            if (mIvConnect != null)
                mIvConnect.setVisibility(View.GONE);

            if (mIvConnectError != null)
                mIvConnectError.setVisibility(View.GONE);

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * 202 Accepted
     */
    public void setView202() {
        // Step 1 reached the server: the send spinner becomes its done icon and the validate
        // spinner appears.
        try {

            initView();

            if (mPwSmsSend != null)
                mPwSmsSend.setVisibility(View.GONE);

            if (mIvSmsSend != null)
                mIvSmsSend.setVisibility(View.VISIBLE);

            if (mPwSmsValidate != null)
                mPwSmsValidate.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * 400 Bad Request
     */
    public void setView400() {
        // The send step failed: its spinner is replaced by its error icon, while the validate and
        // connect views stay reset.
        try {

            initView();

            if (mPwSmsSend != null)
                mPwSmsSend.setVisibility(View.GONE);

            if (mIvSmsSendError != null)
                mIvSmsSendError.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * 403 Forbidden
     */
    public void setView403() {
        // The code was rejected: the validate spinner is replaced by its error icon, and the send
        // icon stays hidden by initView.
        try {

            initView();

            if (mPwSmsValidate != null)
                mPwSmsValidate.setVisibility(View.GONE);

            if (mIvSmsValidateError != null)
                mIvSmsValidateError.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
}
