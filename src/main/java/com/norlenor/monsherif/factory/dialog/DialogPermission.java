/*
 * Shows a dialog explaining a permission request, with its title chosen from an integer code
 * passed as show's data. show stores the code, removes any fragment tagged "DIALOG_PERMISSION",
 * and shows this one through the same transaction. onViewCreated then runs initDialog, which maps
 * codes 0 to 10 to fixed English titles. The code is written in onSaveInstanceState and read back
 * in onCreate, so a recreated dialog keeps its title. The OK text and the close button both
 * dismiss through cancel; the refreshDialog argument to show is not used.
 */
package com.norlenor.monsherif.factory.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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
import com.norlenor.monsherif.interfaces.Dialog;
import com.norlenor.monsherif.interfaces.RefreshDialog;
import com.norlenor.monsherif.utils.ExceptionUtils;

/**
 * Explain to user our app needs this permission
 */
public class DialogPermission extends DialogFragment implements Dialog {

    /**
     * DATA
     */
    protected Context mContext;
    /**
     * show fills these three fields and cancel reads them, as in the other dialogs of this
     * package.
     */
    protected FragmentManager mFragmentManager;
    protected FragmentTransaction mFragmentTransaction;
    protected Fragment mPrevFragment;
    /**
     * Which permission the dialog describes, taken from show's data and kept in the saved state.
     * It stays 0 until show sets it, which picks the fine location title.
     */
    protected int mValue;

    /**
     * BUTTERKNIFE DECLARATION
     */
    @BindView(R.id.ll_dialog_permission)
    public LinearLayout mLlDialogPermission;
    @BindView(R.id.ll_dialog_permission_title)
    public LinearLayout mLlDialogPermissionTitle;
    @BindView(R.id.tv_dialog_permission_title)
    public TextView mTvDialogPermissionTitle;
    @BindView(R.id.ll_dialog_permission_detail)
    public LinearLayout mLlDialogPermissionDetail;
    @BindView(R.id.iv_dialog_permission_detail)
    public ImageView mIvDialogPermissionDetail;
    @BindView(R.id.tv_dialog_permission_detail_text)
    public TextView mTvDialogPermissionDetailText;
    @BindView(R.id.view_dialog_permission_button)
    public View mViewDialogPermissionButton;
    @BindView(R.id.tv_dialog_permission_button_text)
    public TextView mTvDialogPermissionButtonText;

    /**
     * =============================================================================================
     * ANDROID LIFECYCLE
     * =============================================================================================
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                // The current mValue is the default, so a bundle without the key keeps the value
                // already held.
                mValue = savedInstanceState.getInt("DIALOG_PERMISSION_VALUE", mValue);
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The title bar must be dropped before the dialog's content is set.
            if (getDialog() != null) getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // attachToRoot is false because the fragment attaches the returned view itself.
            View view = inflater.inflate(R.layout.fragment_dialog_permission, container, false);
            ButterKnife.bind(this, view);
            return view;
        } catch (Exception e) {
            new ExceptionUtils(e);
            return null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // initDialog writes to the bound title view, so it has to run after ButterKnife.bind
            // in onCreateView; called earlier it would throw, and the exception would go to
            // ExceptionUtils.
            initDialog();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }



    /**
     * =============================================================================================
     * DIALOG INTERFACE
     * =============================================================================================
     */
    @Override
    public void show(FragmentManager fragmentManager, RefreshDialog refreshDialog, Object data) {
        try {
            // data must be an Integer: null throws on unboxing and any other type fails the cast.
            // Either way the exception goes to ExceptionUtils before any transaction begins, so
            // nothing is shown.
            mValue = (Integer) data;
            this.mFragmentManager = fragmentManager;
            this.mFragmentTransaction = this.mFragmentManager.beginTransaction();
            this.mPrevFragment = this.mFragmentManager.findFragmentByTag("DIALOG_PERMISSION");

            // Removing the old instance in the transaction that shows this one keeps one dialog
            // under the tag.
            if(this.mPrevFragment!=null){
                this.mFragmentTransaction.remove(this.mPrevFragment);
            }

            this.mFragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
            // DialogFragment.show adds this fragment with the tag to the given transaction and
            // commits it; the returned id is discarded.
            show(this.mFragmentTransaction, "DIALOG_PERMISSION");
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void cancel() {
        try {
            if(this.mPrevFragment!=null){
                // The transaction here is the one show already committed.
                this.mFragmentTransaction.remove(mPrevFragment);
            }
            // Plain dismiss commits normally, so after the host saved its state it throws, and the
            // exception is caught below.
            this.dismiss();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void actionDialog() {

    }

    @Override
    public void initDialog() {
        try {
            // For example, data 2 sets "Permission camera". Codes outside 0 to 10 match no case
            // and leave the title from the layout.
            switch (mValue) {
                case 0:
                    mTvDialogPermissionTitle.setText("Permission fine location");
                    break;
                case 1:
                    mTvDialogPermissionTitle.setText("Permission coarse location");
                    break;
                case 2:
                    mTvDialogPermissionTitle.setText("Permission camera");
                    break;
                case 3:
                    mTvDialogPermissionTitle.setText("Permission read external storage");
                    break;
                case 4:
                    mTvDialogPermissionTitle.setText("Permission write external storage");
                    break;
                case 5:
                    mTvDialogPermissionTitle.setText("Permission send sms");
                    break;
                case 6:
                    mTvDialogPermissionTitle.setText("Permission call phone");
                    break;
                case 7:
                    mTvDialogPermissionTitle.setText("Permission record audio");
                    break;
                case 8:
                    mTvDialogPermissionTitle.setText("Permission system alert window");
                    break;
                case 9:
                    mTvDialogPermissionTitle.setText("Permission read contact");
                    break;
                case 10:
                    mTvDialogPermissionTitle.setText("Permission bluetooth");
                    break;
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * =============================================================================================
     * BUTTERKNIFE -
     * =============================================================================================
     */
    @OnClick(R.id.tv_dialog_permission_button_text)
    public void permissionOk(View view) {
        try {
            // The OK action only closes the dialog; it neither requests nor records anything.
            this.cancel();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @OnClick(R.id.ib_dialog_permission_close)
    public void dialogClose(View view) {
        try {
            this.cancel();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * =============================================================================================
     * ANDROID LIFECYCLE
     * =============================================================================================
     */
    @Override
    public void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            this.mContext = activity;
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written after super so the key goes into the same bundle that onCreate reads on
        // recreation.
        outState.putInt("DIALOG_PERMISSION_VALUE", mValue);
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // Runs cancel after destruction; any failure is passed to ExceptionUtils.
            this.cancel();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
}
