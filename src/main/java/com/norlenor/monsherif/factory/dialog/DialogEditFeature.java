/*
 * Shows a dialog for one stored button event that lets the user remove it, open the ADD_FEATURE
 * dialog with the same values, or open its detail screen. show() takes a map with the keys
 * TYPE_CLICK, NAME_CLICK and CLICK_ID plus an optional RefreshDialog callback. It adds the
 * fragment under the tag EDIT_FEATURE. On every resume, initDialog parses that map into the click
 * type, feature name and id, and initView and initFeature fill the icons and titles from them. The
 * remove, change and edit handlers each use those three values and then close the dialog through
 * cancel(), the same path onDestroy takes.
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
import com.norlenor.monsherif.controllers.ExceptionController;
import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherif.factory.DialogFactory;
import com.norlenor.monsherif.helpers.Helper;
import com.norlenor.monsherif.helpers.HelperDesign;
import com.norlenor.monsherif.interfaces.Dialog;
import com.norlenor.monsherif.interfaces.RefreshDialog;
import com.norlenor.monsherif.modals.app.Feature;
import com.norlenor.monsherif.singletons.DBManager;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherif.utils.ExceptionUtils;

import java.util.HashMap;

/**
 * Un {@link DialogFragment} subclass.
 */
public class DialogEditFeature extends DialogFragment implements Dialog {
    public static final String TAG = DialogEditFeature.class.getSimpleName();

    protected FragmentManager mFragmentManager;
    protected FragmentTransaction mFragmentTransaction;
    protected Fragment mPrevFragment;
    protected Context mContext;

    /**
     * Values parsed from mMaps in initDialog: the click type (1, 2 and 3 are handled), the chosen
     * feature title, and the stored event id used for deletion.
     */
    protected int mStatusClick;
    protected String mNameClick;
    protected int mClickId;
    /**
     * Map passed to show(); if show() received none it stays null, initDialog then fails and the
     * views keep their layout defaults.
     */
    protected HashMap<String, String> mMaps;
    /**
     * Built by initFeature for the matched title; keeps its previous value when no title matches.
     */
    protected Feature mFeature;
    /**
     * Fetched from DBManager on each remove click.
     */
    protected CrudController mCrudController;

    /**
     * Callback notified after a removal; only set when a non-null one is supplied.
     */
    protected RefreshDialog mRefreshDialog;

    /**
     * Views from fragment_dialog_edit_feature, set by ButterKnife.bind in onCreateView.
     */
    @BindView(R.id.iv_pressure)
    public ImageView mIvPressure;
    @BindView(R.id.tv_type_click)
    public TextView mTvTypeClick;
    @BindView(R.id.iv_feature)
    public ImageView mIvFeature;
    @BindView(R.id.tv_title_click)
    public TextView mTvTitleClick;
    @BindView(R.id.ll_feature_change)
    public LinearLayout mLlFeatureChange;
    @BindView(R.id.ll_feature_edit)
    public LinearLayout mLlFeatureEdit;
    @BindView(R.id.ll_feature_remove)
    public LinearLayout mLlFeatureRemove;


    public DialogEditFeature() {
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
            // Removes the title bar when the fragment is shown as a dialog; getDialog() is null
            // otherwise.
            if (getDialog() != null) getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            View rootView = inflater.inflate(R.layout.fragment_dialog_edit_feature, container, false);
            ButterKnife.bind(this, rootView);
            return rootView;
        } catch (Exception e) {
            new ExceptionUtils(e);
            // On failure no view is returned and the bound fields stay null.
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

    public void setRefreshDialog(RefreshDialog refreshDialog) {
        mRefreshDialog = refreshDialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, RefreshDialog refreshDialog, Object object) {
        try {
            if (object != null) {
                // The cast checks only HashMap; the String types of keys and values are checked
                // when the values are read. Any other type throws, and show() stops before adding
                // the fragment.
                mMaps = (HashMap<String, String>) object;
            }
            if (refreshDialog != null) {
                setRefreshDialog(refreshDialog);
            }

            mFragmentManager = fragmentManager;
            mFragmentTransaction = mFragmentManager.beginTransaction();

            // A fragment already under EDIT_FEATURE is removed in the same transaction that adds
            // this one, and is remembered for cancel().
            mPrevFragment = mFragmentManager.findFragmentByTag("EDIT_FEATURE");
            if (mPrevFragment != null) {
                mFragmentTransaction.remove(mPrevFragment);
            }

            mFragmentTransaction.setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.fade_out);

            mFragmentTransaction.add(this, "EDIT_FEATURE");
            // commitAllowingStateLoss permits showing after the host saved its state; the change
            // may then be lost on restore.
            mFragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    @Override
    public void cancel() {
        try {
            // Only set when show() found an earlier fragment; otherwise cancel() just dismisses.
            if (mPrevFragment != null) {
                mFragmentTransaction.remove(mPrevFragment);
            }
            dismiss();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    @OnClick(R.id.ib_dialog_edit_feature_close)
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
            // Integer.parseInt throws on a missing or non-numeric value (for example TYPE_CLICK
            // "x"), as does a null mMaps. The catch then skips initView and the views stay
            // unfilled. Because onResume calls this method, the views are refilled on each resume.
            mStatusClick = Integer.parseInt(mMaps.get("TYPE_CLICK"));
            mNameClick = mMaps.get("NAME_CLICK");
            mClickId = Integer.parseInt(mMaps.get("CLICK_ID"));
            initView();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    @Override
    public void actionDialog() {

    }

    public void initView() {
        try {
            // Picks the press icon and label from the click type: 1 single, 2 double, 3 long. Any
            // other value leaves both views unchanged but still fills the feature.
            switch (mStatusClick) {
                case 1:
                    mIvPressure.setImageDrawable(HelperDesign.getDrawableWrapper(getContext(), R.drawable.onepressure));
                    mTvTypeClick.setText(getString(R.string.simple_pressure));
                    break;
                case 2:
                    mIvPressure.setImageDrawable(HelperDesign.getDrawableWrapper(getContext(), R.drawable.twopressures));
                    mTvTypeClick.setText(getString(R.string.double_pressure));
                    break;
                case 3:
                    mIvPressure.setImageDrawable(HelperDesign.getDrawableWrapper(getContext(), R.drawable.continuouspressure));
                    mTvTypeClick.setText(getString(R.string.long_pressure));
                    break;
            }
            initFeature();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    protected void initFeature() {
        try {
            // The name must equal a title in the current locale exactly; a null name throws and is
            // caught, and a name matching none leaves mFeature and the views unchanged. The checks
            // are separate ifs, so with distinct titles at most one applies.
            if (mNameClick.equals(getActivity().getString(R.string.feature_sms_title))) {
                // The Feature receives a numeric code, the kind string, the title twice, the
                // explanation text and the drawable id as a decimal string; the dialog itself
                // shows a different drawable.
                mFeature = new Feature(
                        1,
                        getString(R.string.kind_sms),
                        getString(R.string.feature_sms_title)
                        , getString(R.string.feature_sms_title),
                        getString(R.string.feature_sms_exp),
                        String.valueOf(R.drawable.sms_m));

                mIvFeature.setImageDrawable(HelperDesign.getDrawableWrapper(getContext(), R.drawable.sms_s_v2));
                mTvTitleClick.setText(getActivity().getString(R.string.feature_sms_title));

            }
            if (mNameClick.equals(getActivity().getString(R.string.feature_alarm_title))) { // Alarm Creation
                mFeature = new Feature(
                        2,
                        getString(R.string.kind_alarm),
                        getString(R.string.feature_alarm_title),
                        getString(R.string.feature_alarm_title),
                        getString(R.string.feature_alarm_exp),
                        String.valueOf(R.drawable.alarm_m));

                mIvFeature.setImageDrawable(HelperDesign.getDrawableWrapper(getContext(), R.drawable.alarm_s_v2));
                mTvTitleClick.setText(getActivity().getString(R.string.feature_alarm_title));
            }
            if (mNameClick.equals(getActivity().getString(R.string.feature_lock_phone_title))) { // Lock Phone Creation
                mFeature = new Feature(
                        6,
                        getString(R.string.kind_lock),
                        getString(R.string.feature_lock_phone_title),
                        getString(R.string.feature_lock_phone_title),
                        getString(R.string.feature_lock_phone_exp),
                        String.valueOf(R.drawable.block_m));
                mIvFeature.setImageDrawable(HelperDesign.getDrawableWrapper(getContext(), R.drawable.block_s_v2));
                mTvTitleClick.setText(getActivity().getString(R.string.feature_lock_phone_title));
            }
            if (mNameClick.equals(getActivity().getString(R.string.feature_dictaphone_title))) { // Dictaphone Creation
                mFeature = new Feature(
                        7,
                        getString(R.string.kind_recorder),
                        getString(R.string.feature_dictaphone_title),
                        getString(R.string.feature_dictaphone_title),
                        getString(R.string.feature_dictaphone_exp),
                        String.valueOf(R.drawable.record_m));
                mIvFeature.setImageDrawable(HelperDesign.getDrawableWrapper(getContext(), R.drawable.record_s_v2));
                mTvTitleClick.setText(getActivity().getString(R.string.feature_dictaphone_title));
            }
            if (mNameClick.equals(getActivity().getString(R.string.feature_voice_call_title))) { // Voice Call Creation
                mFeature = new Feature(
                        7,
                        getString(R.string.kind_voice_call),
                        getString(R.string.feature_voice_call_title),
                        getString(R.string.feature_voice_call_title),
                        getString(R.string.feature_voice_call_exp),
                        String.valueOf(R.drawable.call_m));
                mIvFeature.setImageDrawable(HelperDesign.getDrawableWrapper(getContext(), R.drawable.call_s_v2));
                mTvTitleClick.setText(getActivity().getString(R.string.feature_voice_call_title));
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    @OnClick(R.id.ll_feature_remove)
    protected void featureRemove(View view) {
        try {
            mCrudController = DBManager.getInstance(getActivity().getApplication()).crudController();
            // Each handled type deletes the event row whose id column equals mClickId, then resets
            // the matching stored simple, double or long click value to 0. An ExceptionController
            // thrown there is printed and skips the rest of that block, but the refresh and close
            // below still run. Any other type deletes nothing yet still refreshes and closes.
            switch (mStatusClick) {
                case 1:
                    try {
                        mCrudController.delete(
                                "id",
                                String.valueOf(mClickId),
                                mCrudController.getHelper().getButtonEventDao());
                        SharedPreferencesManager.getNSPController().putSimpleClick(0);
                    } catch (ExceptionController e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    try {
                        mCrudController.delete(
                                "id",
                                String.valueOf(mClickId),
                                mCrudController.getHelper().getButtonEventDao());
                        SharedPreferencesManager.getNSPController().putDoubleClick(0);
                    } catch (ExceptionController e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    try {
                        mCrudController.delete(
                                "id",
                                String.valueOf(mClickId),
                                mCrudController.getHelper().getButtonEventDao());
                        SharedPreferencesManager.getNSPController().putLongClick(0);
                    } catch (ExceptionController e) {
                        e.printStackTrace();
                    }
                    break;
            }
            // Notifies the caller with the tag EDIT_FEATURE before this dialog closes.
            mRefreshDialog.refreshView("EDIT_FEATURE");
            cancel();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    @OnClick(R.id.ll_feature_change)
    protected void featureChange(View view) {
        try {
            // A new map with the same three keys carries this event's values to the ADD_FEATURE
            // dialog; no refresh callback is passed to it.
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("TYPE_CLICK", String.valueOf(mStatusClick));
            stringStringHashMap.put("NAME_CLICK", mNameClick);
            stringStringHashMap.put("CLICK_ID", String.valueOf(mClickId));
            com.norlenor.monsherif.interfaces.Dialog addFeatureDialog = new DialogFactory().getDialog("ADD_FEATURE");
            addFeatureDialog.show(
                    getFragmentManager(),
                    null,
                    stringStringHashMap);
            // This dialog closes only after the next one was shown on the same FragmentManager.
            cancel();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    @OnClick(R.id.ll_feature_edit)
    protected void featureEdit(View view) {
        try {
            // Opens the detail for this feature with its name, click type and id; the second
            // argument is passed as null.
            Helper.instanceDetailFeature(
                    getActivity(),
                    null,
                    mNameClick,
                    mStatusClick,
                    mClickId);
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
            // initDialog runs here rather than in onViewCreated, so the views are refilled from
            // mMaps on each resume.
            initDialog();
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
            // Destruction also closes through cancel(), like the buttons.
            cancel();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }
}
