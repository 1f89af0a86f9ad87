/*
 * Shows a prompt, added under the "STORE_APP" tag, that can send the user to this app's store
 * page. Each of its four actions clears the popup flag and dismisses; they differ only in the
 * alarm calls. Yes opens the store listing, then calls cancelAlarm. No calls only cancelAlarm. The
 * "last" text calls only setRecurringAlarm. The close icon calls setRecurringAlarm and then
 * cancelAlarm. The alarm helpers come from BaseDialogStore, and setRecurringAlarm uses the
 * mContext set in onAttach.
 */
package com.norlenor.monsherif.factory.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.fragment.BaseDialogStore;
import com.norlenor.monsherif.controllers.ExceptionController;
import com.norlenor.monsherif.interfaces.Dialog;
import com.norlenor.monsherif.interfaces.RefreshDialog;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherif.utils.ExceptionUtils;

/** Definition of a Dialog containing information for the user */
public class DialogStoreApp extends BaseDialogStore implements Dialog {

    /**
     * Debugging tag.
     */
    public static final String TAG = DialogStoreApp.class.getSimpleName();

    /**
     * Context.
     */
    protected Context mContext;

    /**
     * Manager passed to show(); the transaction and previous fragment below come from it.
     */
    protected FragmentManager mFragmentManager;

    protected FragmentTransaction mFragmentTransaction;

    /**
     * Fragment found under "STORE_APP" when show() ran, or null.
     */
    protected Fragment mPrevFragment;

    /**
     * Close icon. It is bound, tinted in initDialog, and is also the click target for dialogClose.
     */
    @BindView(R.id.iv_dialog_feature_close)
    public ImageView mIvFeatureClose;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Before the view is made: the dialog takes it as its content right after onCreateView.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // Inflated without attaching; the dialog attaches the returned view itself.
            View rootView = inflater.inflate(R.layout.fragment_dialog_store_app, container, false);
            ButterKnife.bind(this, rootView);
            return rootView;
        } catch (Exception ex) {
            new ExceptionUtils(ex);
            return null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            initDialog();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, RefreshDialog refreshDialog, Object object) {
        try {
            mFragmentManager = fragmentManager;
            mFragmentTransaction = mFragmentManager.beginTransaction();
            // An earlier "STORE_APP" fragment is removed in the same transaction that adds this
            // one, so it is replaced rather than stacked.
            mPrevFragment = mFragmentManager.findFragmentByTag("STORE_APP");
            if (mPrevFragment != null)
                mFragmentTransaction.remove(mPrevFragment);
            mFragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
            mFragmentTransaction.add(this, "STORE_APP");
            mFragmentTransaction.commitAllowingStateLoss();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    @Override
    public void cancel() {
        try {
            if (mPrevFragment != null)
                mFragmentTransaction.remove(mPrevFragment);
            // Dismisses without the saved-state check, just as show() commits.
            dismissAllowingStateLoss();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    @OnClick(R.id.iv_dialog_feature_close)
    public void dialogClose() {
        try {
            SharedPreferencesManager.getNSPController().putPopup(false);
            // Unlike dialogLast, this path also calls cancelAlarm after setRecurringAlarm.
            setRecurringAlarm(mContext);
            cancelAlarm();
            cancel();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    @Override
    public void initDialog() {
        try {
            mIvFeatureClose.setColorFilter(Color.parseColor("#F9F9F9"), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    @OnClick(R.id.bt_dialog_oui)
    public void dialogOui() {
        try {
            // Package name of the running app, used in both store URIs.
            String appPackageName = mContext.getPackageName();
            // Open the store app, falling back to the store web page
            try {
                // If no app handles the market: scheme, the ActivityNotFoundException switches to
                // the https page. If that launch also fails, the outer catch runs, and the flag,
                // alarm and dismissal below are all skipped.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
            try {
                // Only ExceptionController is caught here, so a failed flag write still lets the
                // alarm be cancelled and the dialog close.
                SharedPreferencesManager.getNSPController().putPopup(false);
            } catch (ExceptionController ex) {
                ex.printStackTrace();
            }
            cancelAlarm();
            cancel();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    @OnClick(R.id.bt_dialog_non)
    public void dialogNon() {
        try {
            SharedPreferencesManager.getNSPController().putPopup(false);
            // Declining cancels the alarm but, unlike dialogLast, sets no new recurring one.
            cancelAlarm();
            cancel();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    @OnClick(R.id.tv_dialog_last)
    public void dialogLast() {
        try {
            SharedPreferencesManager.getNSPController().putPopup(false);
            // Unlike dialogNon, this path calls setRecurringAlarm and leaves cancelAlarm uncalled.
            setRecurringAlarm(mContext);
            cancel();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            // Set only here, so it is null until the fragment is attached.
            mContext = activity;
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // Calls cancel() as the fragment is torn down; any failure there is reported rather
            // than thrown.
            cancel();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    @Override
    public void actionDialog() {
        /* NOTHING FOR THE MOMENT */
    }
}
