// Stand-in: androidx Fragment under part B's renamed name androidx.fragment.app.y_2; hands on to androidx.fragment.app.Fragment.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

/**
 * The renamed members part B's fragments use. The renamed lifecycle hooks are called from the
 * real ones: B onCreateView, L onViewCreated, J onStart, H onResume, G onPause, K onStop,
 * D onDestroyView, C onDestroy. The field P is the "super was called" flag the hooks set.
 * [L3] It extends DialogFragment (dialogs off) so that part B's DialogFragment s_2 can be a y_2,
 * as part B's casts require; for every other fragment onCreate turns showsDialog off, and it
 * then acts as the plain Fragment.
 */
public abstract class y_2 extends DialogFragment {

    /** Set by the renamed hooks (Fragment's mCalled). */
    public boolean P;

    /** Cached layout inflater (Fragment's mLayoutInflater). */
    public LayoutInflater W;

    /** The arguments (Fragment's mArguments), kept by setArguments. */
    public Bundle q;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(this instanceof s_2)) {
            setShowsDialog(false);
        }
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        q = args;
    }

    /** setArguments(args) */
    public final void S(Bundle args) {
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return B(inflater, container);
    }

    public View B(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L(view);
    }

    public void L(View view) {
        P = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        J();
    }

    public void J() {
        P = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        H();
    }

    public void H() {
        P = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        G();
    }

    public void G() {
        P = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        K();
    }

    public void K() {
        P = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        D();
    }

    public void D() {
        P = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        C();
    }

    public void C() {
        P = true;
    }

    /** getContext() */
    public final Context P() {
        return getContext();
    }

    /** requireActivity() (part B's hosts are b0_2 activities) */
    public final b0_2 O() {
        return (b0_2) requireActivity();
    }

    /** getContext() (nullable; app.render.DispatchingHandler.togglePlayback reads it on the records page) */
    public final Context m() {
        return getContext();
    }

    /** getActivity() */
    public final FragmentActivity k() {
        return getActivity();
    }

    /** getViewLifecycleOwner() */
    public final LifecycleOwner r() {
        return getViewLifecycleOwner();
    }

    /** getResources() */
    public final Resources p() {
        return getResources();
    }

    /** getString(id) */
    public final String q(int resId) {
        return getString(resId);
    }

    /** startActivity(intent) */
    public final void U(Intent intent) {
        startActivity(intent);
    }

    /** getViewModelStore() */
    public final ViewModelStore e() {
        return getViewModelStore();
    }

    /** onGetLayoutInflater(savedInstanceState) */
    public final LayoutInflater F(Bundle savedInstanceState) {
        return onGetLayoutInflater(savedInstanceState);
    }
}
