/*
 * Feature page built on FeatureBaseFragment. It inflates and binds its layout, then runs the base
 * class's addFeatures and initView before its own init hook, and keeps mActivity in step with
 * attachment. Each step catches and logs its own exceptions, so one failure stops the steps after
 * it in the same method but never crashes the host.
 */
package com.norlenor.monsherif.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.fragment.FeatureBaseFragment;
import com.norlenor.monsherif.utils.ExceptionUtils;

public class FeatureFragment  extends FeatureBaseFragment {

    public static final String TAG = FeatureFragment.class.getSimpleName();

    /**
     * Gives back a fragment with an empty arguments Bundle, or null if creation throws, so callers
     * must check the result.
     */
    public static FeatureFragment newInstance(int position) {
        try {
            FeatureFragment fragment = new FeatureFragment();

            Bundle args = new Bundle();
            fragment.setArguments(args);

            return fragment;
        }catch(Exception e){
            new ExceptionUtils(e);
            return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            View v = inflater.inflate(R.layout.fragment_feature, container, false);
            ButterKnife.bind(this, v);
            return v;
        }catch(Exception e){
            new ExceptionUtils(e);
            return null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // Features are added before initView so the view setup can work with them; init()
            // comes last as an empty hook for subclasses.
            addFeatures();
            initView();
            init();
        }catch(Exception e){
            new ExceptionUtils(e);
        }
    }

    /**
     * Empty here, so subclasses can add setup that runs after the base view setup.
     */
    public void init(){

    }
    // ------------------------------------------------------------------------------------
    //  Lifecycle
    // ------------------------------------------------------------------------------------

    @Override
    public void onAttach(Context context) {
        try {
            super.onAttach(context);
            // Stores the host only when it is an Activity; any other Context leaves mActivity
            // null, so code using it must check.
            mActivity = context instanceof Activity ? (Activity) context : null;
        }catch(Exception e){
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onDetach() {
        try {
            super.onDetach();
            // Cleared on detach so the fragment stops pointing at an activity it no longer belongs
            // to.
            mActivity = null;
        }catch(Exception e){
            new ExceptionUtils(e);
        }
    }
}
