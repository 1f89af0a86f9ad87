/*
 * Shows a dialog that flips the stored MonSherif setting as soon as its view is built, and tells
 * the user the result. A caller passes a FragmentManager and a RefreshDialog to show(), which
 * replaces any fragment tagged "SHERIF" with this one. Once the layout is inflated and bound,
 * onViewCreated tints the icon and runs initDialog, which reads and writes the flag through
 * SharedPreferencesManager. The close button leads to cancel(), and onDestroy reports back through
 * the RefreshDialog with the same "SHERIF" tag. Each overridden method hands thrown exceptions to
 * ExceptionUtils instead of letting them propagate.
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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.helpers.HelperDesign;
import com.norlenor.monsherif.interfaces.Dialog;
import com.norlenor.monsherif.interfaces.RefreshDialog;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherif.utils.ExceptionUtils;

/** Definition of a Dialog for enabling or disabling the MonSherif's feature */
public class DialogSherif extends DialogFragment implements Dialog {

    /**
     * Debugging tag.
     */
    public static final String TAG = DialogSherif.class.getSimpleName();

    /**
     * Context.
     */
    protected Context mContext;

    /**
     * Manager passed to show(); the transaction and previous fragment below both come from it.
     */
    protected FragmentManager mFragmentManager;

    protected FragmentTransaction mFragmentTransaction;

    /**
     * Fragment found under the "SHERIF" tag when show() ran, or null if there was none; cancel()
     * checks it before removing.
     */
    protected Fragment mPrevFragment;

    /**
     * Called from onDestroy; it is set only by show() with a non-null argument or by
     * setRefreshDialog.
     */
    protected RefreshDialog mRefreshDialog;

    /**
     * The three views below are filled by ButterKnife.bind in onCreateView and stay null until
     * then.
     */
    @BindView(R.id.iv_monsherif)
    public ImageView mIvSherif;

    @BindView(R.id.tv_detail_sherif)
    public TextView mTvDetailSherif;

    @BindView(R.id.tv_sherif)
    public TextView mTvSherif;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Drops the title bar so only the custom layout shows. requestFeature must run before
            // the window content is set.
            if (getDialog() != null) getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // Inflated without attaching (false), because the dialog adds the returned view
            // itself.
            View rootView = inflater.inflate(R.layout.fragment_dialog_sherif, container, false);
            ButterKnife.bind(this, rootView);
            return rootView;
        } catch (Exception ex) {
            new ExceptionUtils(ex);
            // After a failure the dialog gets no content view.
            return null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // Runs after binding, so the views are set; the colour is looked up from resources
            // through HelperDesign.
            mIvSherif.setColorFilter(HelperDesign.getColorWrapper(getContext(), R.color.paletteColorBlue500));
            // The text views must be bound before this call, because initDialog writes into them.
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

    public void setRefreshDialog(RefreshDialog refreshDialog) {
        mRefreshDialog = refreshDialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, RefreshDialog refreshDialog, Object object) {
        try {
            // A null argument keeps any listener that setRefreshDialog stored earlier.
            if (refreshDialog != null)
                setRefreshDialog(refreshDialog);

            mFragmentManager = fragmentManager;
            mFragmentTransaction = mFragmentManager.beginTransaction();
            // An earlier dialog under the same tag is removed in the same transaction that adds
            // this one, so it is replaced rather than stacked.
            mPrevFragment = mFragmentManager.findFragmentByTag("SHERIF");
            if (mPrevFragment != null)
                mFragmentTransaction.remove(mPrevFragment);
            mFragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
            mFragmentTransaction.add(this, "SHERIF");
            // commitAllowingStateLoss does not throw if the host has already saved its state; in
            // that case the change may be lost on restore.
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
            // Dismisses without the saved-state check, for the same reason that show() commits
            // this way.
            dismissAllowingStateLoss();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    @OnClick(R.id.ib_dialog_close)
    public void dialogClose(View v) {
        try {
            // The close button only dismisses. The flag was already written in initDialog, so
            // closing does not undo it.
            cancel();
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
            // Example: flag false with a Bluetooth device recorded sets the flag to true and shows
            // the service_on texts. Flag false with no device leaves it false and shows the
            // form_enabled_no_button texts. Flag true sets it to false and shows the service_off
            // texts. Because this runs from onViewCreated, each new view of the fragment applies
            // the toggle once more.
            if (!SharedPreferencesManager.getNSPController().getMonSherif()) {
                if (SharedPreferencesManager.getNSPController().isExistBluetoothDevice()) {
                    SharedPreferencesManager.getNSPController().putMonSherif(true);
                    mTvDetailSherif.setText(getString(R.string.materialdialog_service_on_title));
                    mTvSherif.setText(getString(R.string.materialdialog_service_on_content));
                } else {
                    SharedPreferencesManager.getNSPController().putMonSherif(false);
                    mTvDetailSherif.setText(getString(R.string.form_enabled_no_button_title_monsherif));
                    mTvSherif.setText(getString(R.string.form_enabled_no_button_monsherif));
                }
            } else {
                SharedPreferencesManager.getNSPController().putMonSherif(false);
                mTvDetailSherif.setText(getString(R.string.materialdialog_service_off_title));
                mTvSherif.setText(getString(R.string.materialdialog_service_off_content));
            }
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
            // Runs after the super call. The tag passed here matches the fragment tag used in
            // show().
            mRefreshDialog.refreshView("SHERIF");
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }
}
