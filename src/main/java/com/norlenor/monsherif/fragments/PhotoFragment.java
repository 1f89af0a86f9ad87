/*
 * Photo page built on PageBaseFragment: it inflates the shared media layout, binds its views and
 * asks the base class to load content of the photo type. updateFragment repeats that load so the
 * host can refresh the page in place.
 */
package com.norlenor.monsherif.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.fragment.PageBaseFragment;
import com.norlenor.monsherif.utils.ExceptionUtils;

public class PhotoFragment extends PageBaseFragment {

    /**
     * Creates the page with an empty arguments Bundle and returns null if that throws, unlike
     * AudioFragment, which falls back to a plain instance.
     */
    public static PhotoFragment newInstance() {
        try {
            PhotoFragment fragment = new PhotoFragment();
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
            // Uses the same layout as AudioFragment; the page differs only by the type passed to
            // init.
            View v = inflater.inflate(R.layout.fragment_media1, container, false);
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
            // 1: photo media type
            init(1);
        }catch(Exception e){
            new ExceptionUtils(e);
        }
    }

    /**
     * Reruns the load with the same photo type as onViewCreated; it assumes the view exists, and
     * any error only reaches ExceptionUtils.
     */
    public void  updateFragment(){
        try {
            init(1);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

}
