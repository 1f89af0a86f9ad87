package com.norlenor.monsherif.base.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.helpers.Helper;
import com.norlenor.monsherif.modals.app.Feature;
import com.norlenor.monsherif.utils.ExceptionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a fixed list of seven features for the rv_feature list and opens a feature's detail view.
 */
public class FeatureBaseFragment extends BaseFragment{


    /** BindView */
    @BindView(R.id.rv_feature)
    protected         RecyclerView mRvFeature;

    /** Constant */
    public static final String TAG                  = FeatureBaseFragment.class.getSimpleName();

    protected List<Feature> mFeatures =new ArrayList<>();

    protected void initView(){
        try{
            // mRvFeature is an optional binding and may be null. The exception that causes is only
            // passed to ExceptionUtils.
            mRvFeature.setLayoutManager(new LinearLayoutManager(getActivity()));
        }catch (final Exception e){
            new ExceptionUtils(e);
        }
    }

    protected void addFeatures(){
        try {

            // Clearing first means repeat calls do not duplicate entries. A full run always leaves
            // seven entries with ids 1 to 7.
            mFeatures.clear();
            // The drawable resource id is stored as its decimal string, not as an int.
            Feature feature_sms = new Feature(1, getString(R.string.kind_sms), getString(R.string.feature_sms_title), getString(R.string.feature_sms_title), getString(R.string.feature_sms_exp), String.valueOf(R.drawable.sms));
            mFeatures.add(feature_sms);
            Feature feature_alarm = new Feature(2, getString(R.string.kind_alarm), getString(R.string.feature_alarm_title), getString(R.string.feature_alarm_title), getString(R.string.feature_alarm_exp), String.valueOf(R.drawable.alarm));
            mFeatures.add(feature_alarm);
            Feature feature_call = new Feature(3, getString(R.string.kind_call), getString(R.string.feature_call_title), getString(R.string.feature_call_title), getString(R.string.feature_call_exp), String.valueOf(R.drawable.call));
            mFeatures.add(feature_call);
            Feature feature_picture = new Feature(4, getString(R.string.kind_picture), getString(R.string.feature_photo_title), getString(R.string.feature_photo_title), getString(R.string.feature_photo_exp), String.valueOf(R.drawable.photograph));
            mFeatures.add(feature_picture);
            Feature feature_video = new Feature(5, getString(R.string.kind_video), getString(R.string.feature_video_title), getString(R.string.feature_video_title), getString(R.string.feature_video_exp), String.valueOf(R.drawable.feature_video_listview));
            mFeatures.add(feature_video);
            Feature feature_lock = new Feature(6, getString(R.string.kind_lock), getString(R.string.feature_lock_phone_title), getString(R.string.feature_lock_phone_title), getString(R.string.feature_lock_phone_exp), String.valueOf(R.drawable.block));
            mFeatures.add(feature_lock);
            Feature feature_dictaphone = new Feature(7, getString(R.string.kind_recorder), getString(R.string.feature_dictaphone_title),getString(R.string.feature_dictaphone_title), getString(R.string.feature_dictaphone_exp), String.valueOf(R.drawable.record));
            mFeatures.add(feature_dictaphone);


        }catch (final Exception e){
            new ExceptionUtils(e);
        }
    }

    protected void getDetailFeature(final Feature feature) {
        try {
            // Uses mActivity as it stands. This class never assigns it, so it is null unless a
            // subclass sets it.
            Helper.instanceDetailFeature(mActivity, feature, null, 0, 0);
        } catch (final Exception e) {
            new ExceptionUtils(e);
        }
    }



    /**
     * These lifecycle overrides only send exceptions from super to ExceptionUtils.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
        } catch (final Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
        } catch (final Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        } catch (final Exception e) {
            new ExceptionUtils(e);
        }
    }

}
