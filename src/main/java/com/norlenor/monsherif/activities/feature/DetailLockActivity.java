/*
 * Lets the user choose a lock action, a wipe action or both for a button event, and stores the
 * choice as a DBLock row. initCheckBox restores both checkboxes from the row stored under
 * mClickId, copies their state into mCheckLock and mCheckWipe, then attaches listeners that keep
 * those fields current. Ticking wipe opens a confirmation dialog, whose answer comes back through
 * getChoose. validate writes the two fields under a new event id, updating an existing row or
 * creating one, and closes the screen.
 */
package com.norlenor.monsherif.activities.feature;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.j256.ormlite.stmt.UpdateBuilder;
import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.activity.BaseDetailActivity;
import com.norlenor.monsherif.interfaces.MaterialDialogCustom;
import com.norlenor.monsherif.modals.app.Feature;
import com.norlenor.monsherif.modals.database.DBLock;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.MaterialDialogUtils;
import com.norlenor.monsherif.utils.SnackBarUtils;

public class DetailLockActivity extends BaseDetailActivity implements MaterialDialogCustom {
    public static final String TAG = DetailLockActivity.class.getSimpleName();
    @BindString(R.string.feature_lock_phone_title)
    protected String mStringFeatureTitle;
    @BindString(R.string.feature_lock_phone_exp)
    protected String mStringFeatureExp;
    /**
     * These mirror the checkboxes and start from the restored state. A tick sets mCheckWipe
     * only after the dialog is confirmed.
     */
    private Boolean mCheckLock = false;
    private Boolean mCheckWipe = false;

    /**
     * Uses the same bundle keys and fade transition as DetailCallActivity.newInstance; a failure
     * goes to ExceptionUtils and the caller gets no error.
     */
    public static void newInstance(Activity activity, Feature feature, boolean isFeatureOn, int actionClick, int clickId) {
        try {
            Intent mIntent = new Intent(activity, DetailLockActivity.class);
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

    @OnClick(R.id.bt_feature_validate)
    public void validate(View view) {
        try {
            mView = view;
            overlayPermission();
            deviceAdministrator();
            // The check reads the checkboxes, but the row is built from mCheckLock and mCheckWipe.
            // So a wipe box still waiting for its dialog answer passes this check but is stored as
            // false.
            if (!mCbFeatureChoiceLock.isChecked() && !mCbFeatureChoiceWipe.isChecked()) {
                SnackBarUtils.simpleMessage(this, mView, "Selectionner une action");
            } else {
                deviceAdministrator();
                mButtonEventId = putClick();
                // The row is saved as an upsert keyed on the new event id. update returns the
                // number of rows changed, and 0, as on the first save for an id, leads to create.
                DBLock mLock = new DBLock().set(mCheckLock, mCheckWipe, mButtonEventId);
                UpdateBuilder<DBLock, Integer> mUpdateBuilder = (UpdateBuilder<DBLock, Integer>) new DBLock().update(mLock, mCrudController.getHelper().getLockDao());
                int idUpdated = mCrudController.update("button_event_id", String.valueOf(mButtonEventId), mCrudController.getHelper().getLockDao(), mUpdateBuilder);
                if (idUpdated == 0) {
                    mCrudController.create(mLock, mCrudController.getHelper().getLockDao());
                }
                finish();
            }
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    @OnClick(R.id.bt_feature_send)
    public void send(View view) {
        try {
            // Closes without storing anything.
            finish();
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    @Override
    protected void onCreate(Bundle mSavedInstanceState) {
        try {
            super.onCreate(mSavedInstanceState);
            setContentView(R.layout.activity_detail_feature);
            ButterKnife.bind(this);
            getBundle();
            initToolbar();
            init();
            // initViewTitle uses the fields filled by ButterKnife.bind above, so it must stay
            // after the bind.
            initViewTitle(mStringFeatureTitle, mStringFeatureExp, R.color.lock, R.drawable.block_m);
            initView();
            setVisibleButtonSend();
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    protected void initView() {
        try {
            // The checkboxes are shown and labelled before their state is restored and their
            // listeners attached.
            initViewCheckBox();
            initCheckBox();
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    protected void initViewCheckBox() {
        try {
            mCbFeatureChoiceLock.setVisibility(View.VISIBLE);
            mCbFeatureChoiceLock.setText(getString(R.string.feature_lock_phone_title));
            mCbFeatureChoiceWipe.setVisibility(View.VISIBLE);
            mCbFeatureChoiceWipe.setText(getString(R.string.feature_wipe_data_title));
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    protected void initCheckBox() {
        try {
            // Checked state is restored before the listeners are attached. So a stored wipe does
            // not reopen the dialog, and mCheckLock and mCheckWipe start from the restored state.
            initViewAndSharePrefCheckBox();
            mCheckLock = mCbFeatureChoiceLock.isChecked();
            mCheckWipe = mCbFeatureChoiceWipe.isChecked();
            mContext = this;
            mMaterialDialogCustom = this;
            mCbFeatureChoiceLock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // mCheckLock follows the lock box directly, with no confirmation step.
                    mCheckLock = false;
                    if (isChecked) mCheckLock = true;
                }
            });
            mCbFeatureChoiceWipe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Ticking wipe only opens the dialog, and mCheckWipe becomes true later in
                    // getChoose. Unticking clears mCheckWipe at once.
                    if (isChecked) {
                        MaterialDialogUtils.INSTANCE.messageAlert(mContext, mMaterialDialogCustom, getString(R.string.wipe_data_popup_title),
                                getString(R.string.wipe_data_popup_exp));
                    } else {
                        mCheckWipe = false;
                    }
                }
            });
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    protected void initViewAndSharePrefCheckBox() {
        try {
            // The stored row is looked up by mClickId, while validate saves under a new id from
            // putClick. If the lookup fails or finds no row, the exception goes to ExceptionUtils
            // and both boxes keep their layout state.
            DBLock mLock = (DBLock) mCrudController.get("button_event_id", String.valueOf(mClickId), mCrudController.getHelper().getLockDao(), DBLock.class);
            if (mLock.getBlock()) {
                mCbFeatureChoiceLock.setChecked(true);
            } else {
                mCbFeatureChoiceLock.setChecked(false);
            }
            if (mLock.getWipe()) {
                mCbFeatureChoiceWipe.setChecked(true);
            } else {
                mCbFeatureChoiceWipe.setChecked(false);
            }
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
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
            if (Build.VERSION.SDK_INT >= 23) {
                if (!Settings.canDrawOverlays(this)) {
                    // On API 23 and later, where canDrawOverlays exists, opens the overlay
                    // settings screen for this package with request code 1234 when the permission
                    // is missing.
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
            if (mRequestCode == 1234) {
                // When request 1234 returns with overlay permission still missing, the device
                // admin check runs again.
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
            finish();
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

    @Override
    public void getChoose(Object operation, Object type) {
        try {
            // A non-null operation sets mCheckWipe. A null one unticks the wipe box, whose
            // listener then sets mCheckWipe to false, so the box and the field agree after the
            // dialog.
            if (operation != null) {
                mCheckWipe = true;
            } else {
                mCbFeatureChoiceWipe.setChecked(false);
            }
        } catch (Exception exception) {
            new ExceptionUtils(exception);
        }
    }

}
