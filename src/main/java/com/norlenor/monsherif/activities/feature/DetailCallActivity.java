/*
 * Lets the user pick contacts for a call alert, saves them against a button event id and builds
 * the SMS request body for them. Clicks arrive through ButterKnife: addContact opens the contact
 * picker, validate runs the overlay, device-admin and SMS permission steps before saving, and send
 * saves straight away. saveListAndFinish takes a snapshot of the rows already stored for the event
 * into mListContact and hands this activity to the SMS controller. It then replaces those rows
 * with the current selection from the shared BaseApplication list. onBody checks that selection
 * against the snapshot to build the recipient list.
 */
package com.norlenor.monsherif.activities.feature;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.activity.BaseDetailActivity;
import com.norlenor.monsherif.controllers.ExceptionController;
import com.norlenor.monsherif.helpers.Helper;
import com.norlenor.monsherif.interfaces.RetrofitResponse;
import com.norlenor.monsherif.modals.app.ContactListClass;
import com.norlenor.monsherif.modals.app.Feature;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;
import com.norlenor.monsherif.utils.PermissionsUtils;
import com.norlenor.monsherif.utils.SnackBarUtils;
import com.norlenor.monsherifv2.BaseApplication;
import com.norlenor.monsherifv2.contact.entities.DBContact;
import com.norlenor.monsherifv2.ui.contact.ContactActivity;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

public class DetailCallActivity extends BaseDetailActivity implements RetrofitResponse {
    public static final String TAG = DetailCallActivity.class.getSimpleName();
    @BindString(R.string.feature_call_title)
    protected String mStringFeatureTitle;
    @BindString(R.string.feature_call_exp)
    protected String mStringFeatureExp;

    /**
     * Packs the feature and the other three arguments into one Bundle under fixed keys, then
     * starts the activity. The fade transition is set after startActivity so that it applies to
     * this launch. A failure is passed to ExceptionUtils, so the caller gets no error.
     */
    public static void newInstance(Activity activity, Feature feature, boolean isFeatureOn, int actionClick, int clickId) {
        try {
            Intent mIntent = new Intent(activity, DetailCallActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putParcelable("FEATURE", feature);
            mBundle.putBoolean("BOOLEAN", isFeatureOn);
            mBundle.putInt("ACTIONCLICK", actionClick);
            mBundle.putInt("CLICKID", clickId);
            mIntent.putExtras(mBundle);
            activity.startActivity(mIntent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }
    @OnClick(R.id.ll_add_contact)
    public void addContact(View view) {
        try {
            // mView is stored first because the snackbar shown from onRequestPermissionsResult
            // anchors on it if the permission is refused later.
            mView = view;
            // Request code 9: contacts permission
            if (PermissionsUtils.checkPermissions(this, 9, true) == PackageManager.PERMISSION_GRANTED) {

                ContactActivity.Companion.start(this, mFeature);
            }
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    @OnClick(R.id.bt_feature_validate)
    public void validate(View view) {
        try {
            // overlayPermission only launches the settings screen and returns at once, so
            // deviceAdministrator and the SMS check run without waiting for the user's answer
            // there.
            mView = view;
            overlayPermission();
            deviceAdministrator();
            // Request code 6: SMS permission
            if (PermissionsUtils.checkPermissions(this, 6, true) == PackageManager.PERMISSION_GRANTED) {

                // An empty shared selection stops here with a message. Otherwise a fresh event id
                // from putClick goes into mButtonEventId before saving, because saveListAndFinish
                // keys every row on it.
                if (BaseApplication.Companion.getListIsCheckContact().size() != 0) {
                    mButtonEventId = putClick();
                    saveListAndFinish();
                } else {
                    SnackBarUtils.simpleMessage(this, mView, "Aucun contact selectionn\u00e9");
                }
            }
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    @OnClick(R.id.bt_feature_send)
    public void send(View view) {
        try {
            // Saves under mButtonEventId as it stands, with no putClick, permission check or
            // empty-selection check.
            saveListAndFinish();
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    @Override
    protected void onCreate(Bundle mSavedInstanceState) {
        try {
            // setContentView must come before ButterKnife.bind, which looks up the bound views in
            // the inflated layout. An exception at any step skips the remaining steps, but the
            // activity stays open.
            super.onCreate(mSavedInstanceState);
            setContentView(R.layout.activity_detail_feature);
            ButterKnife.bind(this);
            getBundle();
            initToolbar();
            init();
            initViewTitle(getString(R.string.configuration_alerte_sos_title), getString(R.string.configuration_alerte_sos_description), R.color.colorCall, R.drawable.call_m);
            initView();
            setVisibleButtonSend();
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    protected void initView() {
        try {
            setListContact();
            ContactListClass.VIEW_DETAIL_DEFAULT_ACTIVITY = 3;
            initRecyclerViewContact();
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    protected void saveListAndFinish() {
        try {
            // Reads the rows already stored for this event before the delete below removes them.
            // onBody compares the selection against this snapshot, so doing the read after the
            // delete would lose the earlier rows.
            mListContact = (ArrayList<DBContact>) mCrudController.getList("button_event_id", String.valueOf(mButtonEventId), mCrudController.getHelper().getContactDao());
            // The SMS controller gets this activity as its RetrofitResponse, which supplies onBody
            // and the status and failure callbacks.
            mAppManager.getSmsRetrofitController().authSms(this, AUTH_NEW_SMS);
            // Old rows for the event are deleted and each selected contact is written back with
            // the event id. The stored set then matches the current selection: for example, stored
            // A and B with selected B and C leaves rows B and C.
            mCrudController.delete("button_event_id", String.valueOf(mButtonEventId), mCrudController.getHelper().getContactDao());
            for (DBContact mDbContact : BaseApplication.Companion.getListIsCheckContact()) {
                mDbContact.setButton_event_id(mButtonEventId);
                // Saved rows carry this flag as true. onBody skips stored contacts whose
                // flag is true.
                mDbContact.setInfo_role_angel(true);
                mCrudController.create(mDbContact, mCrudController.getHelper().getContactDao());
            }
            // An exception in any step above skips finish, and the activity stays open.
            finish();
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            switch (requestCode) {
                case 6: {
                    // An empty grantResults, as when the request is cancelled, counts as refused
                    // and shows the permission message on mView.
                    if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                        SnackBarUtils.simpleMessage(this, mView, getString(R.string.permission_feature));
                    } else {
                        // A granted SMS permission carries on the save that validate started: a
                        // new event id, then saveListAndFinish.
                        mButtonEventId = putClick();
                        saveListAndFinish();
                    }
                    break;
                }
                case 9: {
                    if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                        SnackBarUtils.simpleMessage(this, mView, getString(R.string.permission_contact));
                    } else {
                        ContactActivity.Companion.start(this, mFeature);
                    }
                }
            }
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }
    @Override
    public HashMap onBody() {
        // The body holds recipients, alert_type fixed to call and app_name. An exception part way
        // through goes to ExceptionUtils, and the map is returned with whatever was put so far,
        // possibly nothing.
        HashMap body = new HashMap();
        try {
            ArrayList recipientes = new ArrayList();
            for (DBContact model : BaseApplication.Companion.getListIsCheckContact()) {
                // With no stored rows, every selected number is converted to E.164 using the saved
                // user's country code, so two selected contacts give two recipients. A number that
                // fails to convert is skipped with a stack trace, and the loop goes on.
                if (mListContact.isEmpty()) {
                    try {
                        recipientes.add(Helper.buildE164Number(this, model.getNumber().toString(), SharedPreferencesManager.getNSPController().getUser().countryCode));
                    } catch (ExceptionController exceptionController) {
                        exceptionController.printStackTrace();
                    }
                } else {
                    // Stored contacts are matched by phone id and must have the flag false; the
                    // number comes from the stored record. Example: selected A and B, stored A
                    // (false) and B (true) gives recipients [A's stored number]. A selected contact
                    // with no stored row is converted to E.164 as above.
                    boolean isStored = false;
                    // Every stored row with a matching phone id is checked, so two unflagged rows
                    // for one contact add its number twice.
                    for (DBContact oldModel : mListContact) {
                        if (oldModel.getContact_phone_id().equals(model.getContact_phone_id())) {
                            isStored = true;
                            if (!oldModel.getInfo_role_angel()) {
                                recipientes.add(oldModel.getNumber());
                            }
                        }
                    }
                    if (!isStored) {
                        try {
                            recipientes.add(Helper.buildE164Number(this, model.getNumber().toString(), SharedPreferencesManager.getNSPController().getUser().countryCode));
                        } catch (ExceptionController exceptionController) {
                            exceptionController.printStackTrace();
                        }
                    }
                }
            }
            body.put("recipients", recipientes);
            body.put("alert_type", "call");
            body.put("app_name", "monsherif");
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
        return body;
    }

    @Override
    public void onComplete(String message) {
        try {
            LogUtils.i(TAG, message);
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    @Override
    public void onStatusResponse(Response response) {
        try {
            // Only 200 and 500 are logged; any other status code is ignored.
            switch (response.code()) {
                case 200:
                    LogUtils.i(TAG, "onSuccess() 2131821257");
                    break;
                case 500:
                    LogUtils.i(TAG, "onError() 2131821216");
                    break;
                default:
                    break;
            }
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    @Override
    public void onFailureResponse(String message) {
        try {
            LogUtils.i(TAG, message);
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            setSwitchImageViewRecyclerViewContact();
            // The counter shows the size of the shared selection list, read again on each resume,
            // so changes made while the activity was paused appear here.
            mTvCountContact.setText(String.valueOf(BaseApplication.Companion.getListIsCheckContact().size()));
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    protected void deviceAdministrator() {
        try {
            mAppManager.getDeviceAdminController().checkDeviceAdmin(this);
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    public void overlayPermission() {
        try {
            // canDrawOverlays exists from API 23, so older versions skip the check. When the
            // permission is missing, the overlay settings screen for this package opens with
            // request code 1234.
            if (Build.VERSION.SDK_INT >= 23) {
                if (!Settings.canDrawOverlays(this)) {
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 1234);
                }
            }
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    @Override
    protected void onActivityResult(int mRequestCode, int mResultCode, Intent mIntent) {
        try {
            // When the overlay settings screen returns with the permission still missing, the
            // device admin check runs again; the result code and data are ignored.
            if (mRequestCode == 1234) {
                if (!Settings.canDrawOverlays(this)) {
                    deviceAdministrator();
                }
            }
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }
}
