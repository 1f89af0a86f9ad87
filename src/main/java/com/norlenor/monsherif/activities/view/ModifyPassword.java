/*
 * Lets a user set a new password by typing it twice, sends it through the profile Retrofit
 * controller and reacts to the HTTP status. newInstance passes a User as a Parcelable extra, which
 * getbundle reads back in onCreate before initManager and initView run. sendPassword checks that
 * both fields are non-empty and equal, sets PROFILE_SERVICE to 2 and calls authProfile with this
 * activity as the RetrofitResponse callback. The activity also supplies onBody, which builds the
 * request fields, and the result callbacks onStatusResponse, onComplete and onFailureResponse.
 * mView keeps the clicked view so that the status callback can anchor its success snackbar to it.
 */
package com.norlenor.monsherif.activities.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.controllers.ExceptionController;
import com.norlenor.monsherif.interfaces.RetrofitResponse;
import com.norlenor.monsherif.modals.app.User;
import com.norlenor.monsherif.singletons.AppManager;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;
import com.norlenor.monsherif.utils.SnackBarUtils;

import java.util.HashMap;

import retrofit2.Response;

public class ModifyPassword extends AppCompatActivity implements RetrofitResponse {

    /* *************************************************************************** */
    // VARIABLES GLOBALES
    // Identifiant
    public static final String TAG = ModifyPassword.class.getSimpleName();
    // Passage de variable
    protected static final String PARAM_USER = "PARAM_USER";

    /**
     * Service code passed to authProfile; it is 0 until the first valid submission sets it to 2.
     */
    protected int PROFILE_SERVICE = 0;

    /* *************************************************************************** */
    // VARIABLES LOCALES
    @BindView(R.id.et_modify_password)
    protected EditText mEtModifyPassword;
    @BindView(R.id.et_modify_password_confirm)
    protected EditText mEtModifyPasswordConfirm;
    @BindView(R.id.exp_modify_pass)
    protected TextView mExpModifyPass;
    @BindView(R.id.send_new_password)
    protected TextView mSendNewPassword;

    protected AppManager mAppManager;
    // Parametres
    protected User mUser;
    /**
     * The last clicked send view, used by onStatusResponse as the snackbar anchor; it stays null
     * until sendPassword has run once.
     */
    protected View mView;

    /* *************************************************************************** */
    // METHODES LOCALE
    public static void newInstance(Activity activity, User user) {
        try {
            Intent intent = new Intent(activity, ModifyPassword.class);
            // putExtra requires the User to be Parcelable here, and getbundle reads it back under
            // the same PARAM_USER key.
            intent.putExtra(PARAM_USER, user);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
    /* *************************************************************************** */
    // METHODES DU CYCLE DE VIE

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_modify_password);
            ButterKnife.bind(this);
            getbundle();
            // getbundle runs first, so mUser is already read from the intent when the manager and
            // views are set up.
            initManager();
            initView();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    protected void initManager() {
        try {
            mAppManager = AppManager.getInstance(getApplication());
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    protected void initView() {
        try {
            // The resource text is parsed as HTML, then Linkify scans it for links and
            // LinkMovementMethod lets taps on those links respond.
            mExpModifyPass.setText(Html.fromHtml(getString(R.string.modify_password_exp)));
            Linkify.addLinks(mExpModifyPass, Linkify.ALL);
            mExpModifyPass.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    private void getbundle() {
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // If the activity is started without extras, mUser stays null.
                mUser = bundle.getParcelable(PARAM_USER);
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @OnClick(R.id.send_new_password)
    public void sendPassword(View view) {
        // The empty check comes before the equality check, so two empty fields show the
        // empty-password message; "abc" and "abd" pass the first check and then get the not-equal
        // message.
        try {
            // On prend note de la vue
            mView = view;
            //Tester password vide
            if (!TextUtils.isEmpty(mEtModifyPassword.getText().toString())
                    && !TextUtils.isEmpty(mEtModifyPasswordConfirm.getText().toString())) {
                // tester si password et repeat password sont egaux
                if (mEtModifyPassword.getText().toString().equals(mEtModifyPasswordConfirm.getText().toString())) {
                    PROFILE_SERVICE = 2;
                    try {
                        // An ExceptionController thrown by authProfile is caught here and only
                        // printed, so the user sees no message on that path.
                        mAppManager.getProfileRetrofitController().authProfile(ModifyPassword.this, PROFILE_SERVICE);
                    } catch (ExceptionController exceptionController) {
                        exceptionController.printStackTrace();
                    }

                } else {
                    // message : les mots de passe ne sont pas egaux
                    SnackBarUtils.simpleMessage(ModifyPassword.this, view, R.string.passord_not_equals);
                }
            } else {
                // message : mot de passe vide
                SnackBarUtils.simpleMessage(ModifyPassword.this, view, R.string.passord_empty);
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onComplete(String PROFILE_SERVICE) {
        try {
            LogUtils.i(TAG, PROFILE_SERVICE);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onStatusResponse(Response response) {
        try {

            // Only 200 shows a message to the user and closes the screen. The other listed codes
            // are only logged, 403 with the server message, and any unlisted code is ignored.
            switch (response.code()) {
                // Cas ou tout c'est bien passe
                case 200:
                    // Afficher le message d'information
                    SnackBarUtils.simpleMessage(ModifyPassword.this, mView, R.string.profile_password_ok);
                    LogUtils.i(TAG, "onSuccess() 2131820677");
                    // The screen closes 2000 ms after the change is accepted.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ModifyPassword.this.finish();
                            // Ici on va attendre que les informations s'enregistrent
                        }
                    }, 2000);
                    break;
                case 401:
                    LogUtils.i(TAG, "onError() 2131821262");
                    break;
                case 422:
                    LogUtils.i(TAG, "onError() 2131821265");
                    break;
                case 500:
                    LogUtils.i(TAG, "onError() 2131821216");
                    break;
                case 403:
                    LogUtils.i(TAG, "onError() " + response.message().toString());
                    break;
                case 404:
                    LogUtils.i(TAG, "onError() 2131821264");
                    break;
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onFailureResponse(String PROFILE_SERVICE) {
        try {
            LogUtils.i(TAG, PROFILE_SERVICE);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public HashMap onBody() {
        // The map is created outside the try, so if reading the stored user or the fields throws,
        // whatever entries were added so far are still returned, possibly none.
        HashMap<String, String> bodies = new HashMap();
        try {

            // userId comes from the user stored in SharedPreferencesManager, not from mUser passed
            // in the intent.
            bodies.put("userId", String.valueOf(SharedPreferencesManager.getNSPController().getUser().getId()));
            bodies.put("password", String.valueOf(mEtModifyPassword.getText().toString()));
            bodies.put("password_confirmation", String.valueOf(mEtModifyPasswordConfirm.getText().toString()));

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return bodies;
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
}
