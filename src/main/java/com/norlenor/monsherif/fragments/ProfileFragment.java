package com.norlenor.monsherif.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norlenor.monsherif.R;
import com.norlenor.monsherif.activities.view.ModifyPassword;
import com.norlenor.monsherif.base.fragment.ProfileBaseFragment;
import com.norlenor.monsherif.helpers.Helper;
import com.norlenor.monsherif.helpers.HelperLanguage;
import com.norlenor.monsherif.interfaces.MaterialDialogCustom;
import com.norlenor.monsherif.interfaces.RetrofitResponse;
import com.norlenor.monsherif.modals.app.ApiResponse;
import com.norlenor.monsherif.modals.app.User;
import com.norlenor.monsherif.singletons.AppManager;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;
import com.norlenor.monsherif.utils.MaterialDialogUtils;
import com.norlenor.monsherif.utils.SnackBarUtils;
import com.norlenor.monsherifv2.ui.phonenumber.PhoneNumberActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Response;

/**
 * Profile tab. The form starts read-only; "modify" unlocks it, and "validate" checks it and sends
 * it with the profile request 1. Birthday, gender and language are picked from dialogs, not typed.
 * Every profile answer (the get sent on resume, or a modification) is stored as the current user
 * and shown again through setProfile.
 */
public class ProfileFragment extends ProfileBaseFragment implements RetrofitResponse,
        MaterialDialogCustom<Object>,
        DatePickerDialog.OnDateSetListener {

    public static final String TAG = ProfileFragment.class.getSimpleName();

    public static ProfileFragment newInstance() {
        try {
            ProfileFragment fragment = new ProfileFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        } catch (Exception e) {
            new ExceptionUtils(e);
            return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            View v = inflater.inflate(R.layout.fragment_profile, container, false);
            ButterKnife.bind(this, v);
            mView = v;
            return v;
        } catch (Exception e) {
            new ExceptionUtils(e);
            return null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // Must be set before onResume, where getProfile hands it to the profile controller.
            mRetrofitResponse = this;
            // Read-only until "modify" is tapped.
            isChecked = false;
            setEnableView(false);
            enableProfile(false);
            initListeners();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Each listener is set only when its view exists in the layout, as every bound view is
     * optional.
     */
    protected void initListeners() {
        try {
            if (mTvModifyProfile != null) {
                mTvModifyProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            isChecked = true;
                            setEnableView(true);
                            enableProfile(true);
                        } catch (Exception e) {
                            new ExceptionUtils(e);
                        }
                    }
                });
            }

            if (mTvProfileValidate != null) {
                mTvProfileValidate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            validateProfile(v);
                        } catch (Exception e) {
                            new ExceptionUtils(e);
                        }
                    }
                });
            }

            if (mTvModifyPassword != null) {
                mTvModifyPassword.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            ModifyPassword.newInstance(getActivity(), mUser);
                        } catch (Exception e) {
                            new ExceptionUtils(e);
                        }
                    }
                });
            }

            if (mTvModifyPhoneNumber != null) {
                mTvModifyPhoneNumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // true: the number of an existing account is being changed.
                            // PhoneNumberActivity finishes the calling activity, and its flow ends
                            // on a new Main.
                            PhoneNumberActivity.Companion.start(getActivity(), true);
                        } catch (Exception e) {
                            new ExceptionUtils(e);
                        }
                    }
                });
            }

            // The picker fields open their dialog on ACTION_UP and consume every event, so a tap
            // never focuses them or opens the keyboard. Outside edit mode they do nothing.
            if (mEtProfileUserBirthday != null) {
                mEtProfileUserBirthday.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        try {
                            if (isChecked && event.getAction() == MotionEvent.ACTION_UP) {
                                showDatePicker();
                            }
                        } catch (Exception e) {
                            new ExceptionUtils(e);
                        }
                        return true;
                    }
                });
            }

            if (mEtProfileUserGender != null) {
                mEtProfileUserGender.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        try {
                            if (isChecked && event.getAction() == MotionEvent.ACTION_UP) {
                                MaterialDialogUtils.INSTANCE.singleChoiceGenderList(getActivity(), ProfileFragment.this);
                            }
                        } catch (Exception e) {
                            new ExceptionUtils(e);
                        }
                        return true;
                    }
                });
            }

            if (mEtProfileUserLanguage != null) {
                mEtProfileUserLanguage.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        try {
                            if (isChecked && event.getAction() == MotionEvent.ACTION_UP) {
                                MaterialDialogUtils.INSTANCE.singleChoiceLanguageList(getActivity(), ProfileFragment.this);
                            }
                        } catch (Exception e) {
                            new ExceptionUtils(e);
                        }
                        return true;
                    }
                });
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * An empty field or a malformed email only shows a message and leaves the form editable.
     * Otherwise the form is locked again and the modification (request 1) is sent.
     */
    protected void validateProfile(View view) {
        try {
            if (!formValidate()) {
                SnackBarUtils.simpleMessage(getActivity(), view, R.string.form_validate_empty);
                return;
            }
            if (!isValidEmail()) {
                SnackBarUtils.simpleMessage(getActivity(), view, R.string.form_validate_email);
                return;
            }

            isChecked = false;
            setEnableView(false);
            enableProfile(false);

            // 1: modify profile. The body is read from onBody when the request is built.
            PROFILE_SERVICE = 1;
            AppManager.getInstance(getActivity().getApplication()).getProfileRetrofitController().authProfile(mRetrofitResponse, PROFILE_SERVICE);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * =============================================================================================
     * PICKERS
     * =============================================================================================
     */
    /**
     * Platform date picker, opened on the birthday shown in the field, or on today when the field
     * holds no readable date.
     */
    protected void showDatePicker() {
        try {
            Calendar calendar = Calendar.getInstance();
            try {
                String shown = mEtProfileUserBirthday.getText().toString();
                if (!shown.isEmpty()) {
                    calendar.setTime(new SimpleDateFormat("dd/MM/yyyy").parse(shown));
                }
            } catch (Exception e) {
                // Unreadable text: the picker simply opens on today.
            }
            new DatePickerDialog(getActivity(), this,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        try {
            // Same formatting as the sign-up form: monthOfYear is zero-based, and the parse and
            // format round trip pads day and month (5/3/1990 becomes 05/03/1990).
            SimpleDateFormat s = new SimpleDateFormat("dd/MM/yyyy");
            String value = getString(R.string.calendar_date_picker_result_values, year, monthOfYear + 1, dayOfMonth);
            Date date = s.parse(value);
            mEtProfileUserBirthday.setText(s.format(date));
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * t2 tells the lists apart: ACTION_SIMPLE_CLICK for the gender list, whose t1 is the shown
     * label, ACTION_DOUBLE_CLICK for the language list, whose t1 is the shown language name.
     */
    @Override
    public void getChoose(Object t1, Object t2) {
        try {
            if (t1 == null || t2 == null) {
                return;
            }
            int action = (Integer) t2;
            if (action == MaterialDialogUtils.INSTANCE.getACTION_SIMPLE_CLICK()) {
                mEtProfileUserGender.setText(t1.toString());
            } else if (action == MaterialDialogUtils.INSTANCE.getACTION_DOUBLE_CLICK()) {
                mEtProfileUserLanguage.setText(t1.toString());
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * =============================================================================================
     * RETROFIT
     * =============================================================================================
     */

    /**
     * The controller takes "userId" out of the map for the URL. The form fields are added only for
     * the modification (request 1); the get (request 3) needs the id alone.
     */
    @Override
    public HashMap onBody() {
        HashMap<String, String> params = new HashMap<>();
        try {
            params.put("userId", String.valueOf(SharedPreferencesManager.getNSPController().getUser().getId()));
            if (PROFILE_SERVICE == 1) {
                params.put("lastname", Helper.uppercaseFirstLetter(mEtProfileUserLastname.getText().toString()));
                params.put("firstname", Helper.uppercaseFirstLetter(mEtProfileUserFirstname.getText().toString()));
                params.put("email", mEtProfileUserEmail.getText().toString());
                // Sent as shown, dd/MM/yyyy, like the sign-up form does.
                params.put("birthdate", mEtProfileUserBirthday.getText().toString());
                // The shown gender label is swapped for its server value; any other text sends no
                // gender.
                String gender = mEtProfileUserGender.getText().toString();
                if (gender.equals(getString(R.string.registration_form_sexe_femme)))
                    params.put("gender", getString(R.string.registration_form_sexe_female));
                else if (gender.equals(getString(R.string.registration_form_sexe_homme)))
                    params.put("gender", getString(R.string.registration_form_sexe_male));
                // The shown language name is sent as its code ("EN", "FR" or "DE").
                params.put("language", HelperLanguage.transformLanguageToDatabase(getContext(), mEtProfileUserLanguage.getText().toString()));
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return params;
    }

    @Override
    public void onStatusResponse(Response response) {
        try {
            switch (response.code()) {
                case 200:
                    User user = readUser(response.body());
                    if (user != null) {
                        SharedPreferencesManager.getNSPController().putUser(keepLocalFields(user));
                    }
                    LogUtils.i(TAG, "onSuccess() profile request " + PROFILE_SERVICE);
                    break;
                default:
                    LogUtils.i(TAG, "onError() profile request " + PROFILE_SERVICE + ": " + response.code());
                    // A refused modification leaves a message; the form goes back to the stored
                    // user below.
                    if (PROFILE_SERVICE == 1 && mView != null) {
                        SnackBarUtils.simpleMessage(getActivity(), mView, R.string.server_error);
                    }
                    break;
            }
            // Shows the stored user: the answer just saved, or the previous values when the
            // request failed.
            if (mView != null && isAdded()) {
                setProfile();
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onFailureResponse(String TAG_API) {
        try {
            LogUtils.i(TAG, TAG_API);
            if (PROFILE_SERVICE == 1 && mView != null) {
                SnackBarUtils.simpleMessage(getActivity(), mView, R.string.observable_failure);
                // The modification did not reach the server, so the stored values are shown again.
                setProfile();
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onComplete(String TAG_API) {
        try {
            LogUtils.i(TAG, TAG_API);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * The profile service answers with an untyped body (Gson maps). It is read as an ApiResponse
     * whose user is under "data" or "user"; null when neither holds one.
     */
    protected User readUser(Object body) {
        try {
            if (body == null) {
                return null;
            }
            Gson gson = new Gson();
            ApiResponse<User> apiResponse = gson.fromJson(gson.toJsonTree(body),
                    new TypeToken<ApiResponse<User>>() {}.getType());
            if (apiResponse == null) {
                return null;
            }
            return apiResponse.data != null ? apiResponse.data : apiResponse.user;
        } catch (Exception e) {
            new ExceptionUtils(e);
            return null;
        }
    }

    /**
     * Phone and country data are set on the device by the phone number screens, and the flag is a
     * local drawable id, so values the answer leaves empty are taken from the stored user instead
     * of erasing it.
     */
    protected User keepLocalFields(User user) {
        try {
            User stored = SharedPreferencesManager.getNSPController().getUser();
            if (user.phoneNumber == null) user.phoneNumber = stored.phoneNumber;
            if (user.countryName == null) user.countryName = stored.countryName;
            if (user.countryCode == null) user.countryCode = stored.countryCode;
            if (user.dialCode == null) user.dialCode = stored.dialCode;
            if (user.countryFlag == 0) user.countryFlag = stored.countryFlag;
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return user;
    }

    // ------------------------------------------------------------------------------------
    //  Lifecycle
    // ------------------------------------------------------------------------------------

    @Override
    public void onAttach(Context context) {
        try {
            super.onAttach(context);
            // Used by setProfile for the button styles. Cleared again in onDetach.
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
}
