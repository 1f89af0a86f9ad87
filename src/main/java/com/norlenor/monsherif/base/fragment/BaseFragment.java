package com.norlenor.monsherif.base.fragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    /**
     * Nothing in this class assigns mActivity. BaseVoiceCallFragment sets it in onAttach and
     * clears it in onDetach.
     */
    protected Activity mActivity;
}
