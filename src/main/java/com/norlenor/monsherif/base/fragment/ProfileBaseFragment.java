/*
 * Shows the signed-in user's profile in optional bound views and offers helpers that switch the
 * form between read-only and edit mode. Each resume starts a profile request through the
 * application's profile controller, passing mRetrofitResponse as the callback and service code 3.
 * It then fills the views at once from the user cached in shared preferences, without waiting for
 * that request. While filling, it may lower a stored push counter and show a low-credit
 * notification. The methods wrap their bodies in try/catch and hand failures to ExceptionUtils, so
 * an error ends only the current method.
 */
package com.norlenor.monsherif.base.fragment;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.fragments.SettingsFragment;
import com.norlenor.monsherif.helpers.Helper;
import com.norlenor.monsherif.helpers.HelperLanguage;
import com.norlenor.monsherif.interfaces.RetrofitResponse;
import com.norlenor.monsherif.modals.app.User;
import com.norlenor.monsherif.singletons.AppManager;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.NotificationUtils;
import com.norlenor.monsherif.utils.Utils.ConstantsUtils;
import com.norlenor.monsherifv2.lib.ButtonExtension;
import com.norlenor.monsherifv2.ui.activities.SeeAgainWelcome;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ProfileBaseFragment extends BaseFragment {

    /**
     * TAG CLASS
     */
    public static final String TAG = ProfileBaseFragment.class.getSimpleName();

    /**
     * CONSTANTS
     */
    protected final static String FRAG_TAG_DATE_PICKER = "fragment_date_picker_name";

    /**
     * BINDVIEW
     */
    @Nullable
    @BindView(R.id.et_profile_user_lastname)
    protected EditText mEtProfileUserLastname;
    @Nullable
    @BindView(R.id.et_profile_user_firstname)
    protected EditText mEtProfileUserFirstname;
    @Nullable
    @BindView(R.id.et_profile_user_email)
    protected EditText mEtProfileUserEmail;
    @Nullable
    @BindView(R.id.et_profile_user_birthday)
    protected EditText mEtProfileUserBirthday;
    @Nullable
    @BindView(R.id.et_profile_user_gender)
    protected EditText mEtProfileUserGender;
    @Nullable
    @BindView(R.id.et_profile_user_calls_credit)
    protected EditText mEtProfileUserCallsCredit;
    @Nullable
    @BindView(R.id.et_profile_phone_number)
    protected EditText mEtProfileUserPhoneNumber;
    @Nullable
    @BindView(R.id.tv_modify_profile)
    protected Button mTvModifyProfile;
    @Nullable
    @BindView(R.id.tv_profile_validate)
    protected TextView mTvProfileValidate;
    @Nullable
    @BindView(R.id.tv_profile_user_language)
    protected TextView mTvProfileUserLanguage;
    @Nullable
    @BindView(R.id.et_profile_user_language)
    protected TextView mEtProfileUserLanguage;
    @Nullable
    @BindView(R.id.tv_modify_password)
    protected TextView mTvModifyPassword;
    @Nullable
    @BindView(R.id.iv_profile_phone_number)
    protected ImageView mIvProfilePhoneNumber;
    @Nullable
    @BindView(R.id.tv_modify_phone_number)
    protected Button mTvModifyPhoneNumber;
    @Nullable
    @BindView(R.id.button_settings)
    protected Button buttonSettings;
    @Nullable
    @BindView(R.id.button_tutoriel)
    protected Button buttonSeeTuto;

    /**
     * FIELDS
     */
    protected boolean isChecked;
    /**
     * Passed as the callback to authProfile in getProfile; no method in this class assigns it.
     */
    protected RetrofitResponse mRetrofitResponse;
    protected View mView;
    /**
     * Starts at 0; getProfile sets it to 3 just before each request and passes it along with the
     * callback.
     */
    protected int PROFILE_SERVICE = 0;
    /**
     * Replaced from shared preferences on each setProfile call.
     */
    protected User mUser;

    /**
     * Fails as soon as a bound field among last name, first name, birthday, gender and email is
     * empty. Unbound (null) fields are skipped, so a layout with none of them passes; phone,
     * credit and language are never checked.
     */
    protected boolean formValidate() {
        try {
            if (mEtProfileUserLastname != null && TextUtils.isEmpty(mEtProfileUserLastname.getText().toString())) {
                return false;
            }
            if (mEtProfileUserFirstname != null && TextUtils.isEmpty(mEtProfileUserFirstname.getText().toString())) {
                return false;
            }
            if (mEtProfileUserBirthday != null && TextUtils.isEmpty(mEtProfileUserBirthday.getText().toString())) {
                return false;
            }
            if (mEtProfileUserGender != null && TextUtils.isEmpty(mEtProfileUserGender.getText().toString())) {
                return false;
            }
            if (mEtProfileUserEmail != null && TextUtils.isEmpty(mEtProfileUserEmail.getText().toString())) {
                return false;
            }
            return true;
        } catch (Exception e) {
            new ExceptionUtils(e);
            return true;
        }
    }

    protected boolean isValidEmail() {
        try {
            // Uses Android's built-in EMAIL_ADDRESS pattern on the whole text. An unbound email
            // view throws NullPointerException here, which the catch turns into false.
            return Patterns.EMAIL_ADDRESS.matcher(mEtProfileUserEmail.getText().toString()).matches();
        } catch (Exception e) {
            new ExceptionUtils(e);
            return false;
        }
    }

    /**
     * Toggles the same five fields, in this order, for either value; email, phone and credit keep
     * their state. There are no null checks, so a missing view stops the sequence and the fields
     * after it are left unchanged.
     */
    protected void setEnableView(boolean enable) {
        try {
            if (enable) {
                mEtProfileUserLastname.setEnabled(true);
                mEtProfileUserFirstname.setEnabled(true);
                mEtProfileUserBirthday.setEnabled(true);
                mEtProfileUserGender.setEnabled(true);
                mEtProfileUserLanguage.setEnabled(true);
            } else {
                mEtProfileUserLastname.setEnabled(false);
                mEtProfileUserFirstname.setEnabled(false);
                mEtProfileUserBirthday.setEnabled(false);
                mEtProfileUserGender.setEnabled(false);
                mEtProfileUserLanguage.setEnabled(false);
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    protected void enableProfile(boolean enable) {
        try {
            // Edit mode shows the validate control and hides the modify button; read-only mode
            // does the reverse. The modify-password control is hidden in both modes.
            if (enable) {
                mTvProfileValidate.setVisibility(View.VISIBLE);
                mTvModifyPassword.setVisibility(View.GONE);
                mTvModifyProfile.setVisibility(View.GONE);
            } else {
                mTvProfileValidate.setVisibility(View.GONE);
                mTvModifyPassword.setVisibility(View.GONE);
                mTvModifyProfile.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public void setProfile() {
        try {
            // Reads the cached user, not the reply to the request started in getProfile. If a view
            // or the user is null, the outer catch skips every later step, including the button
            // setup.
            mUser = SharedPreferencesManager.getNSPController().getUser();
            mEtProfileUserLastname.setText(Helper.uppercaseFirstLetter(mUser.getLastname()));
            mEtProfileUserFirstname.setText(Helper.uppercaseFirstLetter(mUser.getFirstname()));
            mEtProfileUserEmail.setText(mUser.getEmail());
            mEtProfileUserPhoneNumber.setText(mUser.phoneNumber);
            // Kept in its own try so that a bad flag resource does not stop the rest of the
            // profile from filling.
            try {
                mIvProfilePhoneNumber.setImageResource(mUser.countryFlag);
            } catch (Exception e) {
                new ExceptionUtils(e);
            }


            try {
                if (mUser.getBirthdate() != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(mUser.getBirthdate());
                    // Formats as day/month/year with zero padding; a birthdate of 5 March 1990
                    // shows as "05/03/1990". A null birthdate leaves the field's earlier text in
                    // place.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                    mEtProfileUserBirthday.setText(sdf.format(calendar.getTime()));
                }
            } catch (Exception e) {
                new ExceptionUtils(e);
            }

            // The stored gender is compared with one pair of localized strings and shown with
            // another pair. A value that matches neither leaves the field unchanged.
            if (mUser.getGender() != null) {
                if (mUser.getGender().toString().equals(getString(R.string.registration_form_sexe_female))) {
                    mEtProfileUserGender.setText(getString(R.string.registration_form_sexe_femme));
                } else if (mUser.getGender().toString().equals(getString(R.string.registration_form_sexe_male))) {
                    mEtProfileUserGender.setText(getString(R.string.registration_form_sexe_homme));
                }
            }

            //Get user language
            mEtProfileUserLanguage.setText(HelperLanguage.transformLanguageToView(getContext(), mUser.getLanguage()));

            // The credit is shown as a plain decimal number, e.g. 12 as "12".
            mEtProfileUserCallsCredit.setText(String.valueOf(mUser.calls_credit));

            // The block runs only when the flavor constant differs from the literal "monsherif".
            if (!"monsherif".equals(ConstantsUtils.FLAVOR_NAME_UNISAT)) {
                // The push counter is reset to the current credit before the low-credit check.
                SharedPreferencesManager.getNSPController().putPushNotification(mUser.calls_credit);
                if (mUser.calls_credit < 5) {
                    // Where the counter read back equals some i in 0..4, it is lowered by one
                    // (left at 0 when it is 0) and one notification is shown. Example: credit 3
                    // stores 3, the match comes at i=3, 2 is stored and one notification appears.
                    // If the counter reads back as stored, i then passes it, so at most one
                    // iteration matches.
                    for (int i = 0; i < 5; i++) {
                        if (SharedPreferencesManager.getNSPController().getPushNotification() == i) {
                            if (i == 0) {
                                SharedPreferencesManager.getNSPController().putPushNotification(i);
                            } else {
                                SharedPreferencesManager.getNSPController().putPushNotification(i - 1);
                            }
                            NotificationUtils.displayNotification(getContext(), getString(R.string.calls_credit_notif_title), getString(R.string.calls_credit_notif_body), 1);
                        }
                    }
                }
            }

            //Set attributes for all buttons
            ButtonExtension.setOrangeFonceCustomButtonAttributes(mActivity, mTvModifyProfile);
            ButtonExtension.setOrangeFonceCustomButtonAttributes(mActivity, buttonSettings);
            ButtonExtension.setOrangeFonceCustomButtonAttributes(mActivity, buttonSeeTuto);
            ButtonExtension.setOrangeFonceCustomButtonAttributes(mActivity, mTvModifyPhoneNumber);

            //on settings phone clicked
            buttonSettings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        startActivity(new Intent(getActivity(), SettingsFragment.class));
                    } catch (Exception e) {
                        new ExceptionUtils(e);
                    }
                }
            });

            //on see tuto clicked
            buttonSeeTuto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // start tutorial pages
                        startActivity(new Intent(getActivity(), SeeAgainWelcome.class));
                    } catch (Exception e) {
                        new ExceptionUtils(e);
                    }
                }
            });

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * getActivity() is null while the fragment is detached; the resulting NullPointerException is
     * caught, and no request is sent.
     */
    public void getProfile() {
        PROFILE_SERVICE = 3;
        try {
            AppManager.getInstance(getActivity().getApplication()).getProfileRetrofitController().authProfile(mRetrofitResponse, PROFILE_SERVICE);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * The request is started before the cached profile is shown, but setProfile does not wait for
     * it. If super.onResume throws, neither step runs.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            getProfile();
            setProfile();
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
