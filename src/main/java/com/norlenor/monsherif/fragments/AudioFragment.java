/*
 * Media page for audio content, built on PageBaseFragment: it inflates the shared media layout,
 * binds its views, and hands loading to the base class's init with the audio type. updateFragment
 * reruns that same load so a host can refresh the page without recreating it.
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

public class AudioFragment extends PageBaseFragment {

    /**
     * Arguments are an empty Bundle; if building fails, a plain instance is still returned, so
     * callers never receive null from this factory.
     */
    public static AudioFragment newInstance() {
        try {
            AudioFragment fragment = new AudioFragment();

            Bundle args = new Bundle();
            fragment.setArguments(args);

            return fragment;
        }catch(Exception e){
            new ExceptionUtils(e);
            return new AudioFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            View v = inflater.inflate(R.layout.fragment_media1, container, false);
            ButterKnife.bind(this, v);
            return v;
        }catch(Exception e){
            new ExceptionUtils(e);
            // Returning null leaves the fragment with no view, so onViewCreated is not called and
            // nothing is loaded.
            return null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // 3: audio media type
            init(3);
        }catch(Exception e){
            new ExceptionUtils(e);
        }
    }

    /**
     * Reloads with the same type as onViewCreated; it needs the view to exist, and any failure is
     * only logged through ExceptionUtils.
     */
    public void  updateFragment(){
        try {
            init(3);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

}
