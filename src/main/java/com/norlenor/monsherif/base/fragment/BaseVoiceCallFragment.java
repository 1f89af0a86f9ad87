package com.norlenor.monsherif.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.adapters.VoiceCallAdapter;
import com.norlenor.monsherif.inappbilling.BillingManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;

/**
 * Binds rv_inapppurchase and hands it, together with mVoiceCallAdapter, to the BillingManager
 * singleton.
 */
public abstract class BaseVoiceCallFragment extends BaseFragment {

    public static final String     TAG                  = BaseVoiceCallFragment.class.getSimpleName();
    @BindView(R.id.rv_inapppurchase)
    public         RecyclerView mRvInAppPurchase;
    protected      VoiceCallAdapter mVoiceCallAdapter;

    /**
     * @param requestCode
     *     A request code
     * @param resultCode
     *     A result code
     * @param data
     *     The Intent data.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        try {
            // Every activity result is forwarded to BillingManager, whatever the requestCode.
            BillingManager.getInstance().onActivityResult(requestCode, resultCode, data);
            LogUtils.i(TAG, "onActivityResult");
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    protected void initBillingManager() {
        try {
            // Needs mRvInAppPurchase bound and mVoiceCallAdapter assigned by the subclass. init is
            // called before availableForPurchase.
            BillingManager.getInstance().init(mRvInAppPurchase, mVoiceCallAdapter);
            BillingManager.getInstance().availableForPurchase();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    protected void initRecyclerView() {
        try {
            // Call after binding. If the view is missing, the exception is only passed to
            // ExceptionUtils.
            mRvInAppPurchase.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onAttach(final Context context) {
        try {
            super.onAttach(context);
            // Stays null when the context is not an Activity.
            mActivity = context instanceof Activity ? (Activity) context : null;
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onDetach() {
        try {
            super.onDetach();
            // Cleared so the fragment holds no reference to the activity after detaching.
            mActivity = null;
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
}
