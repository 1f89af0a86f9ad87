package com.norlenor.monsherif.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.fragment.PhoneNumberBaseFragment;
import com.norlenor.monsherif.interfaces.Sms;
import com.norlenor.monsherif.utils.ExceptionUtils;

import java.util.StringTokenizer;

public class PhoneNumberAutoConfirmFragment extends PhoneNumberBaseFragment implements Sms {

    public static final String TAG = PhoneNumberAutoConfirmFragment.class.getSimpleName();
    /**
     * Static, so broadcastSms() can reach an instance without holding a reference to it. It holds
     * the instance whose init() ran last, until that instance's view is destroyed.
     */
    private static Sms mInterfaceSms;

    public PhoneNumberAutoConfirmFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            View v = inflater.inflate(R.layout.fragment_phone_number_2, container, false);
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
            bundle();
            init();
            initManager();
            initBase();
        }catch(Exception e){
            new ExceptionUtils(e);
        }
    }

    public void init() {
        try {
            mInterfaceSms = this;
            mPwSmsSend.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onDestroyView() {
        if (mInterfaceSms == this) {
            mInterfaceSms = null;
        }
        super.onDestroyView();
    }

    /**
     * @return the currently registered SMS receiver
     */
    public static Sms broadcastSms() {
        // Returns null while no instance whose init() has run still has its view.
        return mInterfaceSms;
    }

    @Override
    public void broadCastSmsReceived(String message) {
        try {
            // The code follows the first ':' in the message
            StringTokenizer tokens = new StringTokenizer(message, ":");
            // Tokens end at the next ':' and runs of ':' count as one delimiter. For example,
            // "Code:1234" gives "1234", "a::b:c" gives "b", and ":1234" throws because only one
            // token exists. A message with no ':' also throws. In both cases getCodeSms() is not
            // called.
            tokens.nextToken();
            mCodeSms = tokens.nextToken();

            getCodeSms();
        }catch(Exception e){
            new ExceptionUtils(e);
        }
    }
}
