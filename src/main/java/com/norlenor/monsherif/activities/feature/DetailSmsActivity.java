package com.norlenor.monsherif.activities.feature;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.j256.ormlite.stmt.UpdateBuilder;
import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.activity.BaseDetailActivity;
import com.norlenor.monsherif.controllers.ExceptionController;
import com.norlenor.monsherif.helpers.Helper;
import com.norlenor.monsherif.interfaces.RetrofitResponse;
import com.norlenor.monsherif.modals.app.ContactListClass;
import com.norlenor.monsherif.modals.app.Feature;
import com.norlenor.monsherif.modals.database.DBSms;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;
import com.norlenor.monsherif.utils.PermissionsUtils;
import com.norlenor.monsherif.utils.SnackBarUtils;
import com.norlenor.monsherifv2.BaseApplication;
import com.norlenor.monsherifv2.contact.entities.DBContact;
import com.norlenor.monsherifv2.lib.DebugLogAdminKt;
import com.norlenor.monsherifv2.ui.contact.ContactActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Response;

/**
 * Detail screen for the SMS feature: edits the alert message, picks the contacts to alert and
 * stores both under the current button event id.
 */
public class DetailSmsActivity extends BaseDetailActivity implements RetrofitResponse {

    public static final String TAG = DetailSmsActivity.class.getSimpleName();
    @BindString(R.string.feature_sms_title)
    protected String mStringFeatureTitle;
    @BindString(R.string.feature_sms_exp)
    protected String mStringFeatureExp;
    private String mSmsMessage;

    /**
     * Puts the four extras ("FEATURE", "BOOLEAN", "ACTIONCLICK", "CLICKID") under the same keys
     * DetailVideoActivity.newInstance uses, then opens the screen with a fade.
     */
    public static void newInstance(Activity activity, Feature feature, boolean isNewFeature, int numActionClick, int numButtonClick) {

        try {
            Intent featureIntent =
                    new Intent(activity, DetailSmsActivity.class);
            Bundle args = new Bundle();
            args.putParcelable("FEATURE", feature);
            args.putBoolean("BOOLEAN", isNewFeature);
            args.putInt("ACTIONCLICK", numActionClick);
            args.putInt("CLICKID", numButtonClick);
            featureIntent.putExtras(args);
            activity.startActivity(featureIntent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_detail_feature);
            // Must follow setContentView: the binding looks its views up in the window's decor
            // view, and a missing required view throws.
            ButterKnife.bind(this);
            getBundle();
            initToolbar();
            init();
            // This screen passes the configuration strings, not the bound feature title and
            // description fields.
            initViewTitle(
                    getString(R.string.configuration_sms_title),
                    getString(R.string.configuration_sms_description),
                    R.color.colorSms,
                    R.drawable.sms_m);
            initView();
            setVisibleButtonSend();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    protected void initView() {
        try {
            mEtFeatureMessage.setVisibility(View.VISIBLE);
            initMessage();
            setListContact();
            ContactListClass.VIEW_DETAIL_DEFAULT_ACTIVITY = 1;
            initRecyclerViewContact();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * A non-zero click id means a message was already saved for this button, so it is loaded into
     * the field first.
     */
    protected void initMessage() {
        try {
            if (mClickId != 0) {
                DBSms dbSms = (DBSms) mCrudController.get("button_event_id",
                        String.valueOf(mClickId),
                        mCrudController.getHelper().getSmsDao(),
                        DBSms.class);
                mEtFeatureMessage.setText(dbSms.getMessage());
                mSmsMessage = dbSms.getMessage();
            }
            // The watcher is added after setText, so only user edits update the message through
            // it.
            mEtFeatureMessage.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reads the whole field, not just the changed span, and stores it as typed.
                    mSmsMessage = mEtFeatureMessage.getText().toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // Request code 5 is the one validate asks for. Granting it runs the same save as
            // validate: update the row for this button, and create it when the update matched no
            // row.
            if (requestCode == 5) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mButtonEventId = putClick();
                    DBSms dbSms = new DBSms().set(mSmsMessage, mButtonEventId);
                    UpdateBuilder<DBSms, Integer> updateBuilder = new DBSms()
                            .update(dbSms, mCrudController.getHelper().getSmsDao());
                    int update = mCrudController
                            .update("button_event_id",
                                    String.valueOf(mButtonEventId),
                                    mCrudController.getHelper().getSmsDao(),
                                    updateBuilder);
                    if (update == 0)
                        mCrudController.create(dbSms, mCrudController.getHelper().getSmsDao());
                    saveListAndFinish();
                } else {
                    SnackBarUtils.simpleMessage(this, mView, getString(R.string.permission_feature));
                }

            } else if (requestCode == 9) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ContactActivity.Companion.start(this, mFeature);
                } else
                    SnackBarUtils.simpleMessage(this, mView, getString(R.string.permission_contact));
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @OnClick(R.id.bt_feature_validate)
    public void validate(View view) {
        try {
            mView = view;
            if (PermissionsUtils.checkPermissions(this, 5, true) == 0) {
                if (BaseApplication.Companion.getListIsCheckContact().size() != 0) {
                    mButtonEventId = putClick();
                    DBSms dbSms = new DBSms().set(mSmsMessage, mButtonEventId);
                    UpdateBuilder<DBSms, Integer> updateBuilder = new DBSms()
                            .update(dbSms, mCrudController.getHelper().getSmsDao());
                    // Upsert: an update count of 0 means no SMS row exists yet for this button
                    // event id, so one is created.
                    int update = mCrudController
                            .update("button_event_id",
                                    String.valueOf(mButtonEventId),
                                    mCrudController.getHelper().getSmsDao(),
                                    updateBuilder);
                    if (update == 0)
                        mCrudController.create(dbSms, mCrudController.getHelper().getSmsDao());
                    saveListAndFinish();
                } else {
                    mButtonEventId = putClick();
                    mCrudController.delete("button_event_id",
                            SharedPreferencesManager.getNSPController().getSimpleClick() + "",
                            mCrudController.getHelper().getContactDao());
                    finish();
                }
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Matching accounts save the configuration on back instead of just leaving
            if (SharedPreferencesManager.getNSPController().getUser().email.contains("testuser")) {
                mBtFeatureValidate.callOnClick();
            } else {
                finish();
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public HashMap onBody() {
        HashMap hashMap = new HashMap();
        try {
            ArrayList contact = new ArrayList<>();
            for (DBContact dbContactIsCheck : BaseApplication.Companion.getListIsCheckContact()) {
                // With no stored contacts, every checked contact is sent as an E.164 number built
                // with the user's country code. A contact whose conversion throws is skipped.
                if (mListContact.isEmpty()) {
                    try {
                        contact.add(Helper.buildE164Number(this, dbContactIsCheck.getNumber().toString(), SharedPreferencesManager.getNSPController().getUser().countryCode));
                    } catch (ExceptionController exceptionController) {
                        exceptionController.printStackTrace();
                    }
                } else {
                    // Otherwise a checked contact that matches a stored contact by phone id is sent
                    // only if that row's info_role_angel is false, using the stored number. A
                    // checked contact with no stored row is new and is sent as E.164, as above.
                    boolean isStored = false;
                    for (DBContact dbContact : mListContact) {
                        if (dbContact.getContact_phone_id().equals(dbContactIsCheck.getContact_phone_id())) {
                            isStored = true;
                            if (!dbContact.getInfo_role_angel())
                                contact.add(dbContact.getNumber());
                        }
                    }
                    if (!isStored) {
                        try {
                            contact.add(Helper.buildE164Number(this, dbContactIsCheck.getNumber().toString(), SharedPreferencesManager.getNSPController().getUser().countryCode));
                        } catch (ExceptionController exceptionController) {
                            exceptionController.printStackTrace();
                        }
                    }
                }
            }
            hashMap.put("recipients", contact);
            hashMap.put("alert_type", "sms");
            hashMap.put("app_name", "monsherif");
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return hashMap;
    }

    @OnClick(R.id.bt_feature_send)
    public void send(View view) {
        try {
            saveListAndFinish();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onComplete(String response) {
        try {
            LogUtils.i(TAG, response);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onStatusResponse(Response response) {
        try {
            // Only 200 and 500 are logged. Every other status code is ignored.
            switch (response.code()) {
                case 200:
                    LogUtils.i(TAG, "onSuccess() 2131821257");
                    break;
                case 500:
                    LogUtils.i(TAG, "onError() 2131821216");
                    break;
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onFailureResponse(String errorMsg) {
        try {
            LogUtils.i(TAG, errorMsg);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @OnClick(R.id.ll_add_contact)
    public void addContact(View view) {
        try {
            mView = view;
            if (PermissionsUtils.checkPermissions(this, 9, true) == 0)
                ContactActivity.Companion.start(this, mFeature);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * mListContact is read before the stored rows for this button are deleted below.
     */
    protected void saveListAndFinish() {
        try {
            mListContact = (ArrayList) mCrudController.getList("button_event_id",
                    String.valueOf(mButtonEventId),
                    mCrudController.getHelper().getContactDao());
            try {
                // A failure here is only printed, and the contact rows are still replaced.
                mAppManager.getSmsRetrofitController().authSms(this, AUTH_NEW_SMS);
            } catch (ExceptionController exceptionController) {
                exceptionController.printStackTrace();
            }
            // Delete then recreate: the stored contacts for this button become exactly the current
            // selection, each marked info_role_angel true.
            mCrudController.delete("button_event_id", String.valueOf(mButtonEventId), mCrudController.getHelper().getContactDao());
            for (DBContact dbContactIsCheck : BaseApplication.Companion.getListIsCheckContact()) {
                dbContactIsCheck.setButton_event_id(mButtonEventId);
                dbContactIsCheck.setInfo_role_angel(true);
                mCrudController.create(dbContactIsCheck, mCrudController.getHelper().getContactDao());
            }
            finish();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onResume() {
        try {
            // Runs on every return to this screen, including after ContactActivity opened from
            // addContact, so the selection count and list are refreshed.
            super.onResume();
            setSwitchImageViewRecyclerViewContact();
            DebugLogAdminKt.displayLog(this, BaseApplication.Companion.getListIsCheckContact().size() + " contacts selectionn\u00e9s");
            setListContact();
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
