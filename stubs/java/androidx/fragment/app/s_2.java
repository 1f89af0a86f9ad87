// Stand-in: androidx DialogFragment under part B's renamed name androidx.fragment.app.s_2; hands on to androidx.fragment.app.DialogFragment (through y_2, which extends it).
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;

/**
 * Part B's dialogs; y_2 keeps showsDialog on for these only. The fields s0 (mDialog) and K (mTag)
 * are kept from the real ones when the dialog starts and when it is attached.
 */
public abstract class s_2 extends y_2 {

    /** mDialog */
    public Dialog s0;
    /** mTag */
    public String K;

    /**
     * mDismissed, mShownByMe, mViewDestroyed, mBackStackId, as written by part B's inlined show(transaction, tag)
     * (ContactSelectTask). The real ones are private: these are plain fields, and the a_2 transaction adds the dialog.
     */
    public boolean u0, v0, t0;
    public int p0_3;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        K = getTag();
    }

    @Override
    public void onStart() {
        super.onStart();
        s0 = getDialog();
    }

    /** dismiss() */
    public void V() {
        dismiss();
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss) [O3b: ContactDialogFragment/View] */
    public void W(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** setCancelable(cancelable) */
    public void Y(boolean cancelable) {
        setCancelable(cancelable);
    }

    /** show(manager, tag) */
    public void a0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** isAdded() */
    public final boolean u() {
        return isAdded();
    }
}
