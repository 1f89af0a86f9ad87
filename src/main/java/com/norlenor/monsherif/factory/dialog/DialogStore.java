/*
 * Shows a prompt, added under the "STORE" tag, with three actions. The close icon clears the popup
 * flag, calls setRecurringAlarm and dismisses. The yes button asks DialogFactory for the
 * "STORE_APP" dialog, shows it on the same FragmentManager, and dismisses this one. The no button
 * clears the popup flag, offers an email to support through a chooser, and dismisses. mContext
 * comes from onAttach and is used both for the alarm call and for looking up a mail app. Failures
 * anywhere are passed to ExceptionUtils.
 */
package com.norlenor.monsherif.factory.dialog;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.fragment.BaseDialogStore;
import com.norlenor.monsherif.factory.DialogFactory;
import com.norlenor.monsherif.interfaces.Dialog;
import com.norlenor.monsherif.interfaces.RefreshDialog;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.Utils.ToastUtils;

/** Definition of a Dialog containing information for the user */
public class DialogStore extends BaseDialogStore implements Dialog {

    /**
     * Debugging tag.
     */
    public static final String TAG = DialogStore.class.getSimpleName();

    /**
     * Context.
     */
    protected Context mContext;

    /**
     * Set only in show(). dialogOui() hands it to the next dialog, falling back to this fragment's
     * own manager when show() has not run.
     */
    protected FragmentManager mFragmentManager;

    /**
     * Transaction built in show(); cancel() uses it again.
     */
    protected FragmentTransaction mFragmentTransaction;

    /**
     * Fragment found under "STORE" when show() ran, or null.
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
            View rootView = inflater.inflate(R.layout.fragment_dialog_store, container, false);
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
            // An earlier "STORE" fragment is removed in the same transaction that adds this one,
            // so it is replaced rather than stacked.
            mPrevFragment = mFragmentManager.findFragmentByTag("STORE");
            if (mPrevFragment != null)
                mFragmentTransaction.remove(mPrevFragment);
            mFragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
            mFragmentTransaction.add(this, "STORE");
            // This commit does not throw if the host has already saved its state, but the change
            // may then be lost on restore.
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
            // Dismisses without the saved-state check.
            dismissAllowingStateLoss();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    @OnClick(R.id.iv_dialog_feature_close)
    public void dialogClose() {
        try {
            // Clears the popup flag, then passes the attached context to setRecurringAlarm;
            // mContext is null if the fragment was never attached.
            SharedPreferencesManager.getNSPController().putPopup(false);
            setRecurringAlarm(mContext);
            cancel();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }
    
    @OnClick(R.id.bt_dialog_oui)
    public void dialogOui() {
        try {
            FragmentManager fragmentManager = mFragmentManager != null ? mFragmentManager : getFragmentManager();
            // The follow-up dialog is shown first and this one is dismissed afterwards. The popup
            // flag is left unchanged on this path.
            new DialogFactory().getDialog("STORE_APP").show(fragmentManager, null, null);
            cancel();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    @OnClick(R.id.bt_dialog_non)
    public void dialogNon() {
        try {
            // The flag is cleared before the email attempt, so it stays cleared even when no mail
            // app is found.
            SharedPreferencesManager.getNSPController().putPopup(false);
            sendEmail();
            cancel();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    private void sendEmail() {
        try {
            // ACTION_SENDTO with a bare mailto: URI matches only mail apps. The recipient, a
            // subject built from the device maker, model, SDK level and app version, and a French
            // body text are passed as extras.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO)
                    .setData(new Uri.Builder().scheme("mailto").build())
                    .putExtra(Intent.EXTRA_EMAIL, new String[]{"Support <contact@support.example>"})
                    .putExtra(Intent.EXTRA_SUBJECT, Build.MANUFACTURER + " " + Build.MODEL + " - SDK: " + Build.VERSION.SDK_INT + " - Version code: 132 - Version App: 1.4.4.132")
                    .putExtra(Intent.EXTRA_TEXT, "Vous n’êtes pas satisfait de l’application Monsherif ? Aidez-nous à l’améliorer en nous donnant vos commentaires et vos suggestions ci-dessous :");
            // resolveActivity returns null when nothing can handle the intent.
            ComponentName emailApp = emailIntent.resolveActivity(mContext.getPackageManager());
            // The platform's fallback activity for unhandled actions counts the same as no match.
            ComponentName unsupportedAction = ComponentName.unflattenFromString("com.android.fallback/.Fallback");
            if (emailApp != null && !emailApp.equals(unsupportedAction)) {
                try {
                    // On success the method returns, so the toast below is skipped.
                    startActivity(Intent.createChooser(emailIntent, "Envoyer email avec"));
                    return;
                } catch (Exception ex) {
                    new ExceptionUtils(ex);
                }
            }
            // No usable mail client, or launching it failed
            try {
                ToastUtils.Companion.showToastWithString(mContext, "Aucun client mail installé !", Toast.LENGTH_LONG);
            } catch (Exception ex) {
                new ExceptionUtils(ex);
            }
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    @Override
    public void actionDialog() {
        /* NOTHING FOR THE MOMENT */
    }

    @Override
    public void initDialog() {
        try {
            // SRC_ATOP keeps the icon's shape and replaces its colour with the fixed tint.
            mIvFeatureClose.setColorFilter(Color.parseColor("#F9F9F9"), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            // Set only here; dialogClose and sendEmail both rely on it.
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
}
