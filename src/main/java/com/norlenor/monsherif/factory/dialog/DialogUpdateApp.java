/*
 * Shows a modal dialog asking whether to update the app, with the wording and the presence of a
 * "no" choice depending on whether the update is required. A caller first calls show(), which
 * stores the callback and the required flag and then adds this fragment through its own
 * transaction. The framework then creates the view, and onViewCreated runs initDialog(), which
 * reads that flag. A tap on yes or no reports true or false to the stored RefreshDialog and closes
 * the dialog; the close button and onDestroy just close it. Every method catches its own
 * exceptions and hands them to ExceptionUtils, so failures never reach the caller.
 */
package com.norlenor.monsherif.factory.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
 * Update prompt whose state lives in the fields below; mCheckRequired and mRefreshDialog must be
 * set by show() or setRefreshDialog before the user can interact.
 */
public class DialogUpdateApp extends DialogFragment implements Dialog{
    public static final String TAG = DialogUpdateApp.class.getSimpleName();
    protected Context mContext;
    protected FragmentManager mFragmentManager;
    protected FragmentTransaction mFragmentTransaction;
    protected Fragment mPrevFragment;
    protected RefreshDialog mRefreshDialog;
    /**
     * Boxed, so it stays null until show() runs; initDialog then fails on unboxing and the error
     * is only passed to ExceptionUtils, leaving the default layout text.
     */
    protected Boolean mCheckRequired;

    @BindView(R.id.tv_update_app)
    public TextView mTvUpdateApp;
    @BindView(R.id.tv_no)
    public TextView mTvNo;
    @BindView(R.id.tv_yes)
    public TextView mTvYes;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // Before the view is made: the dialog takes it as its content right after onCreateView.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            View view = inflater.inflate(R.layout.fragment_dialog_update_app, container, false);
            ButterKnife.bind(this, view);
            return view;
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // Set after the dialog exists, so it applies to the dialog's own window and not to the
            // host activity.
            this.getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            initDialog();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Replaces any earlier callback; show() calls this only for a non-null argument, so a null
     * there keeps the one already stored.
     */
    public void setRefreshDialog(RefreshDialog refreshDialog){
        this.mRefreshDialog = refreshDialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, RefreshDialog refreshDialog, Object checkRequired) {
        try {
            if (refreshDialog != null) {
                setRefreshDialog(refreshDialog);
            }
            mCheckRequired = Boolean.valueOf(checkRequired.toString());
            this.mFragmentManager = fragmentManager;
            this.mFragmentTransaction = mFragmentManager.beginTransaction();
            // Only one dialog under this tag is kept: an existing one is removed in the same
            // transaction that adds this instance, so a repeated show() replaces rather than
            // stacks.
            mPrevFragment = mFragmentManager.findFragmentByTag("GENDER");
            if (mPrevFragment != null) {
                mFragmentTransaction.remove(mPrevFragment);
            }
            mFragmentTransaction.add(this, "GENDER");
            // Allowing state loss lets show() run after the host has saved its state, at the cost
            // that the add may not survive a restore.
            mFragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    @Override
    public void cancel(){
        try {
            if (mPrevFragment != null) {
                mFragmentTransaction.remove(mPrevFragment);
            }
            dismissAllowingStateLoss();

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }


    @OnClick(R.id.ib_dialog_feature_close)
    public void dialogClose(View view) {
        try {
            cancel();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void initDialog() {
        try {
            // Required update: hiding "no" leaves only yes and close, so the callback can only
            // ever receive true from a button here.
            if(mCheckRequired){
                mTvUpdateApp.setText("Cette mise à jour est obligatoire, le boutton OUI vous redirigera directement sur le store de google.");
                mTvNo.setVisibility(View.GONE);
            }else{
                mTvUpdateApp.setText("Cette mise à jour n'est pas obligatoire mais est fortement recommandé pour pouvoir profiter des dernières fonctionnalitées de l'application.");
                mTvNo.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void actionDialog() {

    }

    /**
     * Reports the choice before closing; if no RefreshDialog was set, the call throws, the dialog
     * stays open and the error only reaches ExceptionUtils.
     */
    @OnClick(R.id.tv_yes)
    public void clickYes() {
        try {
            mRefreshDialog.refreshView(true);
            cancel();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @OnClick(R.id.tv_no)
    public void clickNo() {
        try {
            mRefreshDialog.refreshView(false);
            cancel();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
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
    public void onDestroy(){
        try {
            super.onDestroy();
            // Runs cancel() after the fragment is already being destroyed, so the dismiss happens
            // even when the host tears the dialog down.
            cancel();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
}
