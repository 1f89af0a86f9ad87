/*
 * A dialog fragment that lets the user pick a gender. show removes any fragment already tagged
 * "GENDER", adds this one under that tag with fade animations, and commits the transaction. Each
 * of the two rows passes its localized label to the RefreshDialog listener and then closes the
 * dialog. The listener comes from show, or, when none is set, from onAttach through the parent
 * fragment or the activity. Each lifecycle override wraps its work in a try block and passes any
 * exception to ExceptionUtils instead of letting it escape.
 */
package com.norlenor.monsherif.factory.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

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

public class DialogGender extends DialogFragment implements Dialog {
    public static final String TAG = DialogGender.class.getSimpleName();

    /**
     * DATA
     */
    protected Context mContext;
    /**
     * show sets these three fields and cancel reads them, so cancel relies on show having run
     * first.
     */
    protected FragmentManager mFragmentManager;
    protected FragmentTransaction mFragmentTransaction;
    protected Fragment mPrevFragment;
    /**
     * Gets the chosen label; it may stay null if show got none and no host implements
     * RefreshDialog.
     */
    protected RefreshDialog mRefreshDialog;

    /**
     * BUTTERKNIFE
     */
    @BindView(R.id.ll_gender_male)
    public LinearLayout mLlGenderMale;
    @BindView(R.id.ll_gender_female)
    public LinearLayout mLlGenderFemale;

    /**
     * =============================================================================================
     * ANDROID LIFECYCLE
     * =============================================================================================
     */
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
        try {
            // Removes the window's title bar, before the dialog's content is set.
            if (getDialog() != null) getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // attachToRoot is false because the fragment itself attaches the view it returns.
            View view = inflater.inflate(R.layout.fragment_dialog_gender, container, false);
            // Fills the two row fields and wires the click methods through
            // DialogGender_ViewBinding.
            ButterKnife.bind(this, view);
            return view;
        } catch (Exception e) {
            new ExceptionUtils(e);
            // A null return leaves the dialog with no content view.
            return null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Replaces any earlier listener unconditionally.
     */
    public void setRefreshDialog(RefreshDialog refreshDialog) {
        this.mRefreshDialog = refreshDialog;
    }

    /**
     * =============================================================================================
     * DIALOG INTERFACE
     * =============================================================================================
     */
    @Override
    public void show(FragmentManager fragmentManager, RefreshDialog refreshDialog, Object data) {
        try {
            // A null argument keeps whatever listener was already set, for example one found in
            // onAttach.
            if (refreshDialog != null) {
                setRefreshDialog(refreshDialog);
            }
            this.mFragmentManager = fragmentManager;
            this.mFragmentTransaction = this.mFragmentManager.beginTransaction();
            // An instance already under this tag is removed in the same transaction, so at most
            // one gender dialog stays in the manager.
            this.mPrevFragment = this.mFragmentManager.findFragmentByTag("GENDER");

            if (this.mPrevFragment != null) {
                this.mFragmentTransaction.remove(this.mPrevFragment);
            }
            // Animations apply only to operations added after this call, so it must come before
            // add.
            this.mFragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
            // Add this dialog to the transaction, then commit it.
            this.mFragmentTransaction.add(this, "GENDER");
            // Unlike commit, this does not throw when the host has already saved its state, but
            // the change may then be lost if the host is restored.
            this.mFragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void cancel() {
        try {
            // mPrevFragment is only found during show, so a dialog restored without calling show
            // skips this step.
            if (this.mPrevFragment != null) {
                this.mFragmentTransaction.remove(this.mPrevFragment);
            }
            // The allowing-state-loss form does not throw if the host has already saved its state.
            this.dismissAllowingStateLoss();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    @Override
    public void actionDialog() {

    }

    @Override
    public void initDialog() {

    }


    /**
     * =============================================================================================
     * BUTTERKNIFE -
     * =============================================================================================
     */
    @OnClick(R.id.ib_dialog_feature_close)
    public void dialogClose(View view) {
        try {
            // Same path as the OK actions minus the listener call, so closing reports no value.
            this.cancel();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @OnClick(R.id.ll_gender_male)
    protected void genderMale(View view) {
        try {
            // The listener receives the displayed string resource text, so the value it gets
            // depends on the device language.
            String result = this.getString(R.string.registration_form_sexe_homme);
            // With no RefreshDialog from show or the host, this throws, the exception goes to
            // ExceptionUtils, and the dialog stays open because cancel is skipped.
            mRefreshDialog.refreshView(result);
            this.cancel();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @OnClick(R.id.ll_gender_female)
    protected void genderFemale(View view) {
        try {
            // Mirrors genderMale, sending the female label instead.
            String result = this.getString(R.string.registration_form_sexe_femme);
            mRefreshDialog.refreshView(result);
            this.cancel();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * =============================================================================================
     * ANDROID LIFE CYCLE
     * =============================================================================================
     */
    @Override
    public void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            this.mContext = activity;
            // After recreation the listener given to show is gone, so the host is used when it
            // implements RefreshDialog.
            if (this.mRefreshDialog == null) {
                // The parent fragment is checked first, so it wins when both it and the activity
                // implement RefreshDialog.
                if (getParentFragment() instanceof RefreshDialog) {
                    setRefreshDialog((RefreshDialog) getParentFragment());
                } else if (activity instanceof RefreshDialog) {
                    setRefreshDialog((RefreshDialog) activity);
                }
            }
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
            // cancel runs after the fragment is destroyed; anything it throws is passed to
            // ExceptionUtils like the rest.
            this.cancel();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
}
