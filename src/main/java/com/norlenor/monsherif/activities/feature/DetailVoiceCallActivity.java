/*
 * Lets the user pick contacts for a voice-call alert, stores them under a button event id, and
 * asks the SMS service to send an alert of type call. onCreate reads the launch bundle through the
 * base class and builds the toolbar, title and contact list. onResume refreshes the count, which
 * comes from the application-wide checked-contact list. validate and send both lead to
 * saveListAndFinish, which fills mListContact with the rows stored earlier for mButtonEventId
 * before calling authSms with this activity. onBody reads that list to build the request body, and
 * the three response callbacks only log.
 */
package com.norlenor.monsherif.activities.feature;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.norlenor.monsherifv2.BaseApplication;
import com.norlenor.monsherifv2.contact.entities.DBContact;
import com.norlenor.monsherifv2.ui.contact.ContactActivity;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

public class DetailVoiceCallActivity extends BaseDetailActivity implements RetrofitResponse {
    public static final String TAG = DetailVoiceCallActivity.class.getSimpleName();

    @BindString(R.string.feature_voice_call_title)
    protected String mStringVoiceCallTitle;
    @BindString(R.string.feature_voice_call_exp)
    protected String getmStringVoiceCallExp;

    //region Instance
    public static void newInstance(Activity activity, Feature feature, boolean isGroup, int copyList, int clickId) {
        try {
            Intent registrationActivityIntent = new Intent(activity, DetailVoiceCallActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("FEATURE", feature);
            bundle.putBoolean("BOOLEAN", isGroup);
            bundle.putInt("ACTIONCLICK", copyList);
            bundle.putInt("CLICKID", clickId);
            registrationActivityIntent.putExtras(bundle);
            activity.startActivity(registrationActivityIntent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
    //endregion Instance

    //region Cycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_detail_feature);
            // ButterKnife.bind has to follow setContentView so the layout's views exist to be
            // bound.
            ButterKnife.bind(this);
            getBundle();
            initToolbar();
            init();
            initViewTitle(getString(R.string.configuration_alerte_sos_title),
                    getString(R.string.configuration_alerte_sos_description),
                    R.color.colorVoiceCall,
                    R.drawable.call_m);
            initView();
            setVisibleButtonSend();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
    //endregion Cycle

    //region Init
    protected void initView() {
        try {
            setListContact();
            ContactListClass.VIEW_DETAIL_DEFAULT_ACTIVITY = 8;
            initRecyclerViewContact();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
    //endregion Init

    //region OnClick
    @OnClick(R.id.ll_add_contact)
    public void addContact(View view) {
        try {
            this.mView = view;
            // The contact picker opens only when checkPermissions returns 0 for code 9; otherwise
            // the click does nothing here.
            if (PermissionsUtils.checkPermissions(this, 9, true) == 0) {
                ContactActivity.Companion.start(this, mFeature);
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }


    @OnClick(R.id.bt_feature_validate)
    public void validate(View view) {
        try {
            this.mView = view;
            // Both permission checks must return 0 before anything is saved or deleted.
            if (PermissionsUtils.checkPermissions(this, 6, true) == 0 &&
                    PermissionsUtils.checkPermissions(this, 5, true) == 0) {
                // A non-empty checked list is saved under a fresh id from putClick. An empty one
                // deletes the rows stored under the id held in the double-click preference, and
                // the screen closes without sending anything.
                if (BaseApplication.Companion.getListIsCheckContact().size() !=0) {
                    mButtonEventId = putClick();
                    saveListAndFinish();
                } else {
                    mButtonEventId = putClick();

                    mCrudController.delete("button_event_id",SharedPreferencesManager.getNSPController().getDoubleClick()+"", mCrudController.getHelper().getContactDao());
                    finish();
                }
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @OnClick(R.id.bt_feature_send)
    public void send(View view) {
        try {
            saveListAndFinish();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    protected void saveListAndFinish() {
        try {
            // The stored rows are read before the delete below, so onBody can still see which
            // contacts were already saved and with which info_role_angel flag.
            mListContact = (ArrayList<DBContact>)mCrudController.getList("button_event_id", String.valueOf(mButtonEventId), mCrudController.getHelper().getContactDao());

            try {
                // A failure from authSms is only printed, and the save below still runs.
                mAppManager.getSmsRetrofitController().authSms(this,AUTH_NEW_SMS);
            } catch (ExceptionController e) {
                e.printStackTrace();
            }

            // Replaces the stored set: every old row for this id is removed, then each checked
            // contact is stored with this id and info_role_angel set to true. On the next save,
            // all of them therefore count as stored angels.
            mCrudController.delete("button_event_id", String.valueOf(mButtonEventId), mCrudController.getHelper().getContactDao());
            for (DBContact dbContact : BaseApplication.Companion.getListIsCheckContact()) {
                dbContact.setButton_event_id(mButtonEventId);
                dbContact.setInfo_role_angel(true);
                mCrudController.create(dbContact, mCrudController.getHelper().getContactDao());
            }

            finish();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }


    //endregion OnClick

    //region Interface
    @Override
    public HashMap onBody() {
        HashMap body = new HashMap();
        try {
            ArrayList destination = new ArrayList();
            for (DBContact dbContact : BaseApplication.Companion.getListIsCheckContact()) {
                // A checked contact is formatted to E.164 with the user's country code when
                // nothing was stored or no stored row with its phone id has the angel flag.
                // Otherwise the raw number of each matching stored row without the flag is added.
                // Example: stored {A with flag}, checked {A, B}: A reaches the else branch and
                // adds nothing, while B is formatted and added.
                if (mListContact.isEmpty() || !isStoredAngel(dbContact)) {
                    try {
                        // A number that fails to format is skipped, and the remaining contacts are
                        // still processed.
                        destination.add(Helper.buildE164Number(this,dbContact.getNumber().toString(),SharedPreferencesManager.getNSPController().getUser().countryCode));
                    } catch (ExceptionController exceptionController) {
                        exceptionController.printStackTrace();
                    }
                } else {
                    for (DBContact dbContact1 : mListContact) {
                        if (dbContact1.getContact_phone_id().equals(dbContact.getContact_phone_id()) && !dbContact1.getInfo_role_angel()) {
                            destination.add(dbContact1.getNumber());
                        }
                    }
                }
            }
            body.put("recipients", destination);
            body.put("alert_type", "call");
            body.put("app_name", "monsherif");
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        // If an exception is thrown before the puts, the returned map is missing those keys.
        return body;
    }


    /**
     * True when any stored row shares the contact's phone id and has info_role_angel set. A
     * duplicate row with the same id but no flag doesn't change the result.
     */
    private boolean isStoredAngel(DBContact contact) {
        for (DBContact stored : mListContact) {
            if (stored.getContact_phone_id().equals(contact.getContact_phone_id()) && stored.getInfo_role_angel()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onComplete(String result) {
        try {
            LogUtils.i(TAG,result);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }


    @Override
    public void onStatusResponse(Response response) {
        try {
            // Only codes 200 and 500 are logged; any other code passes without a trace.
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
    public void onFailureResponse(String t) {
        try{
            LogUtils.i(TAG, t);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
    //endregion Interface

    //region activity life cycle
    @Override
    public void onResume() {
        try{
            super.onResume();
            setSwitchImageViewRecyclerViewContact();
            // Shows the number of checked contacts over 5, for example 3/5. It is refreshed each
            // time the screen comes back to the front, such as after the contact picker.
            mTvCountContact.setText(String.valueOf(BaseApplication.Companion.getListIsCheckContact().size())+"/5");
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onDestroy() {
        try{
            super.onDestroy();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    //endregion activity life cycle

}
