/*
 * Produces a saved-state Bundle by one of three branches chosen by a. Branch 0 copies the
 * request-code map b, the key collection d and the pending-result Bundle g of the h held in u into
 * a Bundle. Branch 1 repeats a b0_2 call until it returns false, dispatches ON_STOP and returns an
 * empty Bundle. Any other value returns r0_2's Y.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.HashMap;

import u1.SavedStateProvider;

public final class e_2 implements SavedStateProvider {
    public final int a;
    public final Object b;

    public e_2(int i, Object o) {
        this.a = i;
        this.b = o;
    }

    @Override // u1.SavedStateProvider
    public final Bundle saveState() {
        switch (this.a) {
            case 0:
                l_2 activity = (l_2) this.b;
                Bundle bundle = new Bundle();
                h registry = activity.u;
                HashMap keyToRc = registry.b;
                // Values and keys are copied from the same unmodified HashMap, so their orders
                // match: index i of RCS pairs with index i of KEYS. For example, {"k"→7} gives RCS
                // [7] and KEYS ["k"].
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<Integer>(keyToRc.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<String>(keyToRc.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<String>(registry.d));
                // The Bundle is cloned, which makes a shallow copy, so later changes to g do not
                // alter the saved state.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.g.clone());
                return bundle;
            case 1:
                b0_2 host = (b0_2) this.b;
                // Repeat until the call reports that nothing more changed.
                while (b0_2.o(host.n())) {
                }
                // ON_STOP is dispatched only after the loop has ended.
                host.D.d(Lifecycle.Event.ON_STOP);
                return new Bundle();
            default:
                return ((r0_2) this.b).Y();
        }
    }
}
