/*
 * Shows a title-less dialog that offers to turn on the device's Bluetooth adapter or to close the
 * prompt. A caller passes a FragmentManager to show(). show() commits a transaction that swaps any
 * fragment already under the tag DIALOG_BLUETOOTH for this one. After the view is inflated and
 * bound, initDialog runs a permission check that may open a further dialog. The enable button asks
 * AppManager's shared adapter to enable and closes the dialog two seconds later, while the close
 * and disable buttons close it at once. Each close path shown, including destruction, goes through
 * cancel().
 */
package com.norlenor.monsherif.factory.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.helpers.HelperFactory;
import com.norlenor.monsherif.interfaces.Dialog;
import com.norlenor.monsherif.interfaces.RefreshDialog;
import com.norlenor.monsherif.singletons.AppManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.PermissionsUtils;

/**
 * Un {@link DialogFragment} subclass.
 */
public class DialogBluetooth extends DialogFragment implements Dialog {

    /**
     * Simple class name of the dialog; show() itself uses the literal tag DIALOG_BLUETOOTH rather
     * than this value.
     */
    public static final String TAG = DialogBluetooth.class.getSimpleName();

    /**
     * Set by show() and reused by cancel(): the manager, the transaction that added this dialog,
     * and the fragment that already held the tag at that moment (null when none did).
     */
    protected FragmentManager mFragmentManager;
    protected FragmentTransaction mFragmentTransaction;
    protected Fragment mPrevFragment;
    /**
     * Set in onAttach to the hosting activity.
     */
    protected Context mContext;

    /**
     * Views from fragment_dialog_bluetooth, assigned by ButterKnife.bind in onCreateView; they
     * stay null until that call and must not be private so the binder can set them.
     */
    @BindView(R.id.ll_dialog_bluetooth)
    public LinearLayout mLlDialogBluetooth;
    @BindView(R.id.ll_dialog_bluetooth_title)
    public LinearLayout mLlDialogBluetoothTitle;
    @BindView(R.id.tv_dialog_bluetooth_title)
    public TextView mTvDialogBluetoothTitle;
    @BindView(R.id.ll_dialog_bluetooth_detail)
    public LinearLayout mLlDialogBluetoothDetail;
    @BindView(R.id.iv_dialog_bluetooth_detail)
    public ImageView mIvDialogBluetoothDetail;
    @BindView(R.id.tv_dialog_bluetooth_detail)
    public TextView mTvDialogBluetoothDetail;
    @BindView(R.id.tv_dialog_bluetooth_detail_text)
    public TextView mTvDialogBluetoothDetailText;
    @BindView(R.id.view_dialog_bluetooth_button)
    public View mViewDialogBluetoothButton;
    @BindView(R.id.tv_dialog_bluetooth_button_enable_text)
    public TextView mTvDialogBluetoothButtonEnableText;
    @BindView(R.id.tv_dialog_bluetooth_button_disable_text)
    public TextView mTvDialogBluetoothButtonDisableText;


    /**
     * The framework recreates fragments through this constructor, so state is passed through
     * show() rather than constructor arguments.
     */
    public DialogBluetooth() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        try {
            // getDialog() is null when the fragment is added without a dialog window; when
            // present, the title bar is removed before the content view is set, which
            // requestFeature requires.
            if (getDialog() != null) {
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
            // attachToRoot is false because the DialogFragment places the returned view into its
            // own window.
            View rootView = inflater.inflate(R.layout.fragment_dialog_bluetooth, container, false);
            ButterKnife.bind(this, rootView);
            return rootView;
        } catch (Exception e) {
            new ExceptionUtils(e);
            // On any failure no view is returned, so the dialog shows nothing and the bound fields
            // stay null.
            return null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);

            // The permission check runs after binding, once each time the view is created.
            initDialog();

        } catch (Exception e) {
            new ExceptionUtils(e);
        }


    }

    @Override
    public void show(FragmentManager fragmentManager, RefreshDialog refreshDialog, Object object) {
        try {
            // The manager and transaction are kept so cancel() can reuse them later.
            mFragmentManager = fragmentManager;
            mFragmentTransaction = mFragmentManager.beginTransaction();

            // Removing the fragment already under the same tag in the same transaction keeps at
            // most one DIALOG_BLUETOOTH fragment added through this path.
            mPrevFragment = mFragmentManager.findFragmentByTag("DIALOG_BLUETOOTH");
            if (mPrevFragment != null) {
                mFragmentTransaction.remove(mPrevFragment);
            }

            // Custom animations apply to operations added after this call, so they must precede
            // add().
            mFragmentTransaction.setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.fade_out);

            mFragmentTransaction.add(this, "DIALOG_BLUETOOTH");
            // commitAllowingStateLoss lets show() run even after the host saved its state, at the
            // cost that the change may be lost on restore; the refreshDialog and object arguments
            // are not used here.
            mFragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    @OnClick(R.id.ib_dialog_bluetooth_close)
    public void dialogClose(View view) {
        try {
            cancel();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    @Override
    public void cancel() {
        try {
            // mPrevFragment is only set in show(); if show() was never called, only dismiss()
            // runs.
            if (mPrevFragment != null) {
                mFragmentTransaction.remove(mPrevFragment);
            }
            dismiss();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    @Override
    public void initDialog() {
        try {
            // When the returned status is 2, HelperFactory is asked for dialog code 10 on the same
            // FragmentManager with no callback; any other status leaves this dialog as it is.
            int set = PermissionsUtils.checkPermissions(getActivity(), 10, false);
            if (set == 2) {
                HelperFactory.getDialogFactory(
                        getFragmentManager(),
                        null,
                        10);
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    @OnClick(R.id.tv_dialog_bluetooth_button_enable_text)
    public void bluetoothEnalbe(View view) {
        try {
            // Calls enable() on the BluetoothAdapter held by AppManager's system service
            // controller; the request returns without waiting for the adapter to reach its new
            // state.
            AppManager.getInstance(getActivity().getApplication()).getSystemServiceController().mBluetoothAdapter.enable();
            // The Handler binds to the calling thread's looper, here the UI thread of the click,
            // so cancel() runs there after 2000 ms; if enable() throws, no delayed close is
            // posted.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        cancel();
                    } catch (Exception e) {
                        new ExceptionUtils(e);
                    }
                }
            }, 2000);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    @OnClick(R.id.tv_dialog_bluetooth_button_disable_text)
    public void bluetoothDisable(View view) {
        try {
            cancel();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    /**
     * Required by the Dialog interface; this dialog has no extra action.
     */
    @Override
    public void actionDialog() {

    }

    @Override
    public void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            mContext = activity;
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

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
            // Destruction also goes through cancel(), the same path as the close buttons.
            cancel();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

}
