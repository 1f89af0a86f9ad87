/*
 * Shows a dialog that lists the features a user can attach to one kind of click. show() stores a
 * map of string values and the refresh callback, removes any fragment tagged "ADD_FEATURE", and
 * adds itself with fade animations. On every resume, initDialog reads TYPE_CLICK, NAME_CLICK and
 * CLICK_ID from the map, sets the icon and title for click types 1–3, and fills the list with five
 * fixed features. Picking a feature opens its detail through Helper.instanceDetailFeature and
 * closes the dialog. Views are bound by ButterKnife in onCreateView, and the close button routes
 * to cancel.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.adapters.AddFeatureAdapter;
import com.norlenor.monsherif.helpers.Helper;
import com.norlenor.monsherif.helpers.HelperDesign;
import com.norlenor.monsherif.interfaces.Dialog;
import com.norlenor.monsherif.interfaces.RefreshDialog;
import com.norlenor.monsherif.modals.app.Feature;
import com.norlenor.monsherif.utils.ExceptionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DialogAddFeature extends DialogFragment implements Dialog {
    public static final String TAG = DialogAddFeature.class.getSimpleName();

    //View
    @BindView(R.id.iv_pressure)
    public ImageView mIvPressure;
    @BindView(R.id.tv_title_type_click)
    public TextView mTvTitleTypeClick;
    @BindView(R.id.rv_feature)
    protected RecyclerView mRvFeature;

    //List and String
    protected List<Feature> mFeatures = new ArrayList<>();
    protected String mNameClick;
    /**
     * Assigned only by show() when its object is non-null. It must map TYPE_CLICK and CLICK_ID to
     * integer strings, or initDialog fails before initView runs.
     */
    protected HashMap<String, String> mMaps;

    //Int
    protected int mStatusClick;
    protected int mClickId;

    //Manager
    protected FragmentTransaction mFragmentTransaction;
    protected Fragment mPrevFragment;
    protected Context mContext;
    protected FragmentManager mFragmentManager;
    protected RefreshDialog mRefreshDialog;

    /**
     * Builds five features with ids 1, 2, 6, 7 and 8. Each passes its title string twice and
     * stores its icon as a drawable resource id turned into a string. getString requires the
     * fragment to be attached.
     */
    protected void addFeatures() {
        try {
            //Clear
            mFeatures.clear();

            //Message
            Feature feature = new Feature(1, getString(R.string.kind_sms), getString(R.string.feature_sms_title), getString(R.string.feature_sms_title), getString(R.string.feature_sms_exp), String.valueOf(R.drawable.sms_m));
            mFeatures.add(feature);

            //Alarm
            Feature featureAlarm = new Feature(2, getString(R.string.kind_alarm), getString(R.string.feature_alarm_title), getString(R.string.feature_alarm_title), getString(R.string.feature_alarm_exp), String.valueOf(R.drawable.alarm_m));
            mFeatures.add(featureAlarm);

            //Lock
            Feature featureLock = new Feature(6, getString(R.string.kind_lock), getString(R.string.feature_lock_phone_title), getString(R.string.feature_lock_phone_title), getString(R.string.feature_lock_phone_exp), String.valueOf(R.drawable.block_m));
            mFeatures.add(featureLock);

            //Dictaphone
            Feature featureRecord = new Feature(7, getString(R.string.kind_recorder), getString(R.string.feature_dictaphone_title), getString(R.string.feature_dictaphone_title),
                    getString(R.string.feature_dictaphone_exp), String.valueOf(R.drawable.record_m));
            mFeatures.add(featureRecord);

            //Call
            Feature featureCall = new Feature(8, getString(R.string.kind_voice_call), getString(R.string.feature_voice_call_title), getString(R.string.feature_voice_call_title),
                    getString(R.string.feature_voice_call_exp), String.valueOf(R.drawable.call_m));
            mFeatures.add(featureCall);

        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public DialogAddFeature() {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            //Hide the title bar
            if (getDialog() != null) getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            //Get view
            View view = inflater.inflate(R.layout.fragment_dialog_add_feature, container, false);

            //Bind view with butterKnife
            ButterKnife.bind(this, view);

            return view;
        } catch (Exception ex) {
            new ExceptionUtils(ex);
            return null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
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
            //Manage object
            if (object != null) {
                // Unchecked cast: the object must be a HashMap of strings. A null object keeps
                // whatever map was stored before.
                mMaps = ((HashMap<String, String>) object);
            }

            //Refresh dialog interface
            if (refreshDialog != null) {
                setRefreshDialog(refreshDialog);
            }

            //transaction
            mFragmentManager = fragmentManager;
            mFragmentTransaction = mFragmentManager.beginTransaction();

            //Dismiss old dialogFragment, if any
            mPrevFragment = mFragmentManager.findFragmentByTag("ADD_FEATURE");
            if (mPrevFragment != null) {
                mFragmentTransaction.remove(mPrevFragment);
            }

            mFragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);

            //Show the dialogFragment
            mFragmentTransaction.add(this, "ADD_FEATURE");

            // Allows show() to run after the activity state has been saved, at the cost of the
            // transaction possibly not being restored.
            mFragmentTransaction.commitAllowingStateLoss();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    @Override
    public void cancel() {
        try {

            if (mPrevFragment != null) {
                mFragmentTransaction.remove(mPrevFragment);
            }

            dismiss();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }

    }

    @Override
    public void actionDialog() {

    }


    //Events

    /**
     * Button close dialog add Feature
     *
     * @param view
     */
    @OnClick(R.id.ib_dialog_feature_close)
    public void dialogClose(View view) {
        try {
            cancel();

        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    @Override
    public void initDialog() {
        //Init View
        try {
            //Get value
            mStatusClick = Integer.parseInt(mMaps.get("TYPE_CLICK"));
            mNameClick = mMaps.get("NAME_CLICK");
            mClickId = Integer.parseInt(mMaps.get("CLICK_ID"));

            initView();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }

    }

    public void initView() {

        try {
            String textTitle = "";
            // The title is the add/edit text, a space, then the pressure-type text for the chosen
            // click kind.
            switch (mStatusClick) {
                case 1://Simple tap
                    mIvPressure.setImageDrawable(HelperDesign.getDrawableWrapper(getContext(), R.drawable.onepressure));
                    //TextView set text
                    textTitle = getString(R.string.dialog_feature_add_edit) + " ";
                    textTitle += getString(R.string.simple_pressure_maj);
                    mTvTitleTypeClick.setText(textTitle);
                    break;
                case 2://Double tap
                    mIvPressure.setImageDrawable(HelperDesign.getDrawableWrapper(getContext(), R.drawable.twopressures));

                    //TextView set text
                    textTitle = getString(R.string.dialog_feature_add_edit) + " ";
                    textTitle += getString(R.string.double_pressure_maj);
                    mTvTitleTypeClick.setText(textTitle);
                    break;
                case 3://Long tap
                    mIvPressure.setImageDrawable(HelperDesign.getDrawableWrapper(getContext(), R.drawable.continuouspressure));
                    //TextView set text
                    textTitle = getString(R.string.dialog_feature_add_edit) + " ";
                    textTitle += getString(R.string.long_pressure_maj);
                    mTvTitleTypeClick.setText(textTitle);
                    break;
                default:
                    break;
            }
            //Get data
            addFeatures();

            //Adapter model
            mRvFeature.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRvFeature.setAdapter(new AddFeatureAdapter(getActivity(), mFeatures, new AddFeatureAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Feature feature) {
                    try {
                        //instance detail feature
                        Helper.instanceDetailFeature(getActivity(), null, feature.getTitle().toString(), mStatusClick, mClickId);

                        //Close Dialog
                        cancel();
                    } catch (Exception ex) {
                        new ExceptionUtils(ex);
                    }

                }
            }));
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }


    @Override
    public void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            // Stores the attached activity as the dialog's context.
            mContext = activity;
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }

    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Calling initDialog on every resume refreshes the icon, title and list whenever the
            // dialog returns to the foreground. It relies on show() having set mMaps first.
            initDialog();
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
            // Calls cancel, and so dismiss, while the fragment is being destroyed.
            cancel();
        } catch (Exception ex) {
            new ExceptionUtils(ex);

        }
    }
}
