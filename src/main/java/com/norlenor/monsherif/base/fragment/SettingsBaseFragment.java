/*
 * Base for settings fragments: it fetches the app and database singletons, sets which settings
 * rows show, and runs the monitoring-service toggle and sign-out. Views are filled by the
 * ButterKnife binding class. Stored state (saved user, saved Bluetooth device, the MonSherif flag)
 * is read and written through SharedPreferencesManager's NSP controller. The toggle runs in two
 * steps: showStatusService flips the stored flag and opens a dialog with this fragment as
 * listener, then getChoose reads that flag to start or stop BluetoothService and refresh the
 * status row. initManager must run before signout, which needs mCrudController, and every method
 * catches all exceptions and hands them to ExceptionUtils.
 */
package com.norlenor.monsherif.base.fragment;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norlenor.monsherif.activities.view.AuthMenuActivity;
import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherif.helpers.HelperDesign;
import com.norlenor.monsherif.interfaces.MaterialDialogCustom;
import com.norlenor.monsherif.singletons.AppManager;
import com.norlenor.monsherif.singletons.DBManager;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.MaterialDialogUtils;
import com.norlenor.monsherif.utils.SnackBarUtils;
import com.norlenor.monsherifv2.lib.services.BluetoothService;
import com.norlenor.sherif.R;

/**
 * @Description: Base fragment managing the settings view configuration used by child classes
 */

public abstract class SettingsBaseFragment extends BaseFragment implements MaterialDialogCustom {

    public static final String TAG = SettingsBaseFragment.class.getSimpleName();

    /**
     * This id comes from the com.norlenor.monsherif R class, while the other ids here use
     * com.norlenor.sherif.R. The binding class resolves it the same way.
     */
    @BindView(com.norlenor.monsherif.R.id.ll_status_sherif)
    protected LinearLayout mLlStatusSherif;
    /**
     * Like the field above, each view is filled by SettingsBaseFragment_ViewBinding with an
     * optional lookup, so it is null when the inflated layout lacks that id. A null view makes
     * initView or getChoose throw, and the catch there skips the rest of that method.
     */
    @BindView(R.id.iv_status_sherif)
    protected ImageView mIvStatusSherif;
    @BindView(R.id.tv_status_sherif)
    protected TextView mTvStatusSherif;
    @BindView(R.id.ll_cgu)
    protected LinearLayout mLlCgu;
    @BindView(R.id.ll_legal_terms)
    protected LinearLayout mLlLegalTerms;
    @BindView(R.id.ll_feature)
    protected LinearLayout mLlFeature;
    @BindView(R.id.ll_rate_rl)
    protected LinearLayout mLlRateRl;
    @BindView(R.id.ll_buy_sherif)
    protected LinearLayout mLlBuySherif;
    @BindView(R.id.ll_contact)
    protected LinearLayout mLlContact;
    @BindView(R.id.ll_demo)
    protected LinearLayout mLlDemo;
    @BindView(R.id.ll_permission)
    protected LinearLayout mLlPermission;
    @BindView(R.id.ll_bluetooth)
    protected LinearLayout mLlBluetooth;
    @BindView(R.id.iv_bluetooth)
    protected ImageView mIvBluetooth;
    @BindView(R.id.tv_bluetooth)
    protected TextView mTvBluetooth;
    @BindView(R.id.ll_signout)
    protected LinearLayout mLlSignout;
    @BindView(R.id.iv_signout)
    protected ImageView mIvSignout;

    protected boolean isEnableMonSherif;
    protected View mView;
    /**
     * Both this field and mCrudController are set only by initManager and stay null until it has
     * run.
     */
    protected AppManager mAppManager;
    protected CrudController mCrudController;

    //==================================================================================================================================
    //==================================================================================================================================
    //                                                 INITIALIZE MANAGER AND VIEW                                                     //
    //==================================================================================================================================
    //==================================================================================================================================

    protected void initManager() {
        // The singletons are fetched with the Application rather than the activity, so mActivity
        // must already be set; otherwise this throws and both fields stay null.
        try {
            mAppManager = AppManager.getInstance(mActivity.getApplication());
            mCrudController = DBManager.getInstance(mActivity.getApplication()).crudController();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }


    protected void initView() {
        try {
            mLlCgu.setVisibility(View.VISIBLE);
            mLlLegalTerms.setVisibility(View.VISIBLE);
            mLlFeature.setVisibility(View.GONE);
            mLlRateRl.setVisibility(View.VISIBLE);
            mLlBuySherif.setVisibility(View.VISIBLE);
            mLlContact.setVisibility(View.VISIBLE);
            mLlDemo.setVisibility(View.GONE);
            // The row is hidden first and shown again only from Android 6.0 (API 23), where
            // runtime permissions exist, so older devices never see it.
            mLlPermission.setVisibility(View.GONE);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                mLlPermission.setVisibility(View.VISIBLE);
            mLlBluetooth.setVisibility(View.VISIBLE);
            mLlSignout.setVisibility(View.VISIBLE);
            // The sign-out icon shows whether a user is stored: user_on when one exists, user_off
            // otherwise.
            if (SharedPreferencesManager.getNSPController().isExistUser())
                mIvSignout.setImageDrawable(HelperDesign.getDrawableWrapper(getContext(), com.norlenor.monsherif.R.drawable.user_on));
            else
                mIvSignout.setImageDrawable(HelperDesign.getDrawableWrapper(getContext(), com.norlenor.monsherif.R.drawable.user_off));
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    //==================================================================================================================================
    //==================================================================================================================================
    //                                                          VIEW ACTIONS                                                           //
    //==================================================================================================================================
    //==================================================================================================================================

    protected void signout() {
        try {
            // The saved Bluetooth device, if any, is forgotten before the account data is removed.
            if (SharedPreferencesManager.getNSPController().isExistBluetoothDevice())
                SharedPreferencesManager.getNSPController().removeBluetoothDevice();
            // This call has its own try block, so a failure to detach the service listener is
            // logged but does not stop the logout.
            try {
                BluetoothService.Companion.deleteListener();
            } catch (Exception e) {
                new ExceptionUtils(e);
            }
            // The id must be read before removeUser below, because it is the key used to delete
            // the user row.
            final int idUser = SharedPreferencesManager.getNSPController().getUser().getId();
            mCrudController.delete("id", String.valueOf(idUser), mCrudController.getHelper().getUserDao());
            SharedPreferencesManager.getNSPController().removeUser();
            mCrudController.delete("user_id", String.valueOf(0), mCrudController.getHelper().getTokenDao());
            // Opening the auth menu and then finishing this activity means back navigation cannot
            // return to the settings of the signed-out user.
            AuthMenuActivity.newInstance(mActivity);
            mActivity.finish();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    //==================================================================================================================================
    //==================================================================================================================================
    //                                                       LOGICS FUNCTIONS                                                          //
    //==================================================================================================================================
    //==================================================================================================================================


    public void showStatusService() {
        try {
            // The flag is toggled in three cases. If it is false and a device is saved, it becomes
            // true and the service-on dialog opens with this fragment as listener. If it is false
            // and no device is saved, it stays false and a plain dialog explains why. If it is
            // true, it becomes false and the service-off dialog opens with a listener.
            if (!SharedPreferencesManager.getNSPController().getMonSherif()) {
                if (SharedPreferencesManager.getNSPController().isExistBluetoothDevice()) {
                    SharedPreferencesManager.getNSPController().putMonSherif(true);
                    MaterialDialogUtils.INSTANCE.messageText(getContext(), this, getString(com.norlenor.monsherif.R.string.materialdialog_service_on_title), getString(com.norlenor.monsherif.R.string.materialdialog_service_on_content));
                } else {
                    // This overload takes no listener, so nothing in this class acts when this
                    // dialog closes.
                    SharedPreferencesManager.getNSPController().putMonSherif(false);
                    MaterialDialogUtils.INSTANCE.messageText(getContext(), getString(com.norlenor.monsherif.R.string.form_enabled_no_button_title_monsherif), getString(com.norlenor.monsherif.R.string.form_enabled_no_button_monsherif));
                }
            } else {
                SharedPreferencesManager.getNSPController().putMonSherif(false);
                MaterialDialogUtils.INSTANCE.messageText(getContext(), this, getString(com.norlenor.monsherif.R.string.materialdialog_service_off_title), getString(com.norlenor.monsherif.R.string.materialdialog_service_off_content));
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Both arguments are ignored. The action depends only on the stored flag written by
     * showStatusService, so that method must run first.
     */
    @Override
    public void getChoose(Object object, Object object2) {
        try {
            if (SharedPreferencesManager.getNSPController().getMonSherif()) {
                Intent intent = new Intent(getActivity(), BluetoothService.class);
                // From Android 8.0 (API 26) a service started this way must run as a foreground
                // service, so startForegroundService is used there and startService on older
                // versions.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
                    getActivity().startForegroundService(intent);
                else
                    getActivity().startService(intent);
                SharedPreferencesManager.getNSPController().putMonSherif(true);
                mIvStatusSherif.setBackground(HelperDesign.getDrawableWrapper(mActivity, com.norlenor.monsherif.R.drawable.app_monsherif_on));
                mTvStatusSherif.setText(getString(com.norlenor.monsherif.R.string.form_enabled_monsherif));
                SnackBarUtils.simpleMessage(getActivity(), mView, com.norlenor.monsherif.R.string.form_enabled_monsherif);
            } else {
                // Detaching the listener is isolated so the flag, icon and text still switch to
                // the off state if it throws.
                try {
                    BluetoothService.Companion.deleteListener();
                } catch (Exception e) {
                    new ExceptionUtils(e);
                }
                SharedPreferencesManager.getNSPController().putMonSherif(false);
                mIvStatusSherif.setBackground(HelperDesign.getDrawableWrapper(mActivity, com.norlenor.monsherif.R.drawable.app_monsherif_off));
                mTvStatusSherif.setText(getString(com.norlenor.monsherif.R.string.form_disable_monsherif));
                SnackBarUtils.simpleMessage(getActivity(), mView, com.norlenor.monsherif.R.string.form_disable_monsherif);
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
}
