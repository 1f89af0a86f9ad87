/*
 * Drives the sign-up screen. onCreate picks a layout by screen density, binds views, hands itself
 * to the shared sign-in/registration base as mAuthBaseActivity and runs the base setup. The
 * birthday and gender fields are filled through pickers instead of typing: a calendar dialog feeds
 * onDateSet, and a gender dialog answers through getChoose or refreshView. Pressing send sets
 * AUTH_SERVICE to 2 before calling the base clickCpdSend, and onBody supplies the form as a string
 * map. Every method catches its own exceptions and hands them to ExceptionUtils, so failures are
 * not rethrown to callers.
 */
package com.norlenor.monsherif.activities.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.activity.BaseSignInResgistration;
import com.norlenor.monsherif.factory.DialogFactory;
import com.norlenor.monsherif.helpers.Helper;
import com.norlenor.monsherif.helpers.HelperDate;
import com.norlenor.monsherif.helpers.HelperLanguage;
import com.norlenor.monsherif.interfaces.MaterialDialogCustom;
import com.norlenor.monsherif.interfaces.RefreshDialog;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class RegistrationActivity extends BaseSignInResgistration
        implements MaterialDialogCustom,
        RefreshDialog,
        CalendarDatePickerDialogFragment.OnDateSetListener {

    //TAG
    public static final String TAG = RegistrationActivity.class.getSimpleName();
    /**
     * Fragment tag under which each calendar picker is shown in the support fragment manager.
     */
    private static final String FRAG_TAG_DATE_PICKER = "fragment_date_picker_name";

    /**
     * Let's create a new intent and launch Registration activity
     * @param activity
     */
    public static void newInstance(Activity activity) {
        // Starts the screen with a fade-in/fade-out transition; a failure is passed to
        // ExceptionUtils, not rethrown.
        try {
            Intent intent = new Intent(activity, RegistrationActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Order matters: the layout must be set before ButterKnife.bind can find views, and
            // init runs last because it touches the bound mCpdFacebookSend.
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
            // HIGH (240 dpi) uses layout _3; 280, XHIGH, XXHIGH and XXXHIGH use layout _2 (all
            // logged as "280"); 360, 560 and any other density use the plain layout.
            switch (getResources().getDisplayMetrics().densityDpi) {
                case DisplayMetrics.DENSITY_HIGH:
                    setContentView(R.layout.activity_registration_3);
                    LogUtils.i(TAG, "Metrics :240");
                    break;
                case DisplayMetrics.DENSITY_280:
                case DisplayMetrics.DENSITY_XHIGH:
                case DisplayMetrics.DENSITY_XXHIGH:
                case DisplayMetrics.DENSITY_XXXHIGH:
                    setContentView(R.layout.activity_registration_2);
                    LogUtils.i(TAG, "Metrics :280");
                    break;
                case DisplayMetrics.DENSITY_360:
                    setContentView(R.layout.activity_registration);
                    LogUtils.i(TAG, "Metrics :360");
                    break;
                case DisplayMetrics.DENSITY_560:
                    setContentView(R.layout.activity_registration);
                    LogUtils.i(TAG, "Metrics :560");
                    break;
                default:
                    setContentView(R.layout.activity_registration);
                    LogUtils.i(TAG, "Metrics : Default");
            }
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    public void init() {
        try{
            // The button may be absent from the chosen layout, so its label is only set when it
            // was bound.
            if(mCpdFacebookSend != null)
                mCpdFacebookSend.setText(getString(R.string.facebook_signup));
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    @OnClick(R.id.cpb_send)
    public void onClickCpbSend(View v) {
        // SignInActivity sets 1 here; the value must be set before clickCpdSend so the send path
        // sees the sign-up mode.
        try{
            // Set StateMachine for Signup
            AUTH_SERVICE = 2;
            // Handle Click Send
            clickCpdSend(v);
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    @OnTouch(R.id.et_birthday)
    public boolean onTouchBirthday(View v, MotionEvent event) {
        try {
            // Opening only on ACTION_UP gives one dialog per tap instead of one per touch event.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment();
                cdp.setOnDateSetListener(this);
                cdp.show(getSupportFragmentManager(), FRAG_TAG_DATE_PICKER);
            }
        }catch (Exception e){
            new ExceptionUtils(e);
        }
        // Returning true consumes every touch, so the field never takes focus or shows a keyboard;
        // it is edited only through the picker.
        return true;
    }

    @Override
    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
        try {
            // The picker month is zero-based, so choosing 5 March 2000 passes monthOfYear 2 and
            // the resource gets 3. Parsing and reformatting with the same pattern pads the fields,
            // e.g. 5/3/2000 becomes 05/03/2000; if parsing fails, the field keeps its old text.
            SimpleDateFormat s = new SimpleDateFormat("dd/MM/yyyy");
            String test = getString(R.string.calendar_date_picker_result_values, year, monthOfYear + 1, dayOfMonth);
            Date date = s.parse(test);
            String str = s.format(date);
            mEtBirthday.setText(str);
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    @OnTouch(R.id.et_gender)
    public boolean onTouchGender(View v, MotionEvent event) {
        try{
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The activity is passed as the listener so the chosen value comes back through
                // getChoose.
                new DialogFactory()
                        .getDialog("GENDER")
                        .show(getSupportFragmentManager(), this, null);
            }
        }catch (Exception e){
            new ExceptionUtils(e);
        }
        return true;
    }

    @Override
    public void getChoose(Object object, Object object2) {
        try {
            // A non-String choice throws ClassCastException, which is caught, leaving the field
            // unchanged.
            mEtGender.setText((String) object);
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    @Override
    public HashMap onBody() {
        // If a field read throws partway, the map is still returned with only the keys added so
        // far.
        HashMap<String, String> params = new HashMap<>();
        try {
            params.put("lastname",  Helper.uppercaseFirstLetter(mEtLastName.getText().toString()));
            params.put("firstname", Helper.uppercaseFirstLetter(mEtFirstName.getText().toString()));
            HelperDate.getDateTransformServer(mEtBirthday.getText().toString());
            params.put("birthdate", mEtBirthday.getText().toString());
            // The gender key is added only when the field text equals one of the two localized
            // labels; any other text leaves it out of the request.
            if(mEtGender.getText().toString().equals(getString(R.string.registration_form_sexe_femme)))
                params.put("gender",getString(R.string.registration_form_sexe_female));
            else if (mEtGender.getText().toString().equals(getString(R.string.registration_form_sexe_homme)))
                params.put("gender",getString(R.string.registration_form_sexe_male));
            params.put("email", mEtEmail.getText().toString());
            params.put("password", mEtPassword.getText().toString());
            // The device language code is upper-cased, e.g. "fr" becomes "FR", before
            // HelperLanguage maps it.
            params.put("language", HelperLanguage.language(Locale.getDefault().getLanguage().toUpperCase()));
        }catch (Exception e) {
            new ExceptionUtils(e);
        }
        return params;
    }

    @Override
    public void refreshView(Object object) {
        try{
            // Same effect as getChoose, for dialogs that answer through RefreshDialog.
            mEtGender.setText((String) object);
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }
}
