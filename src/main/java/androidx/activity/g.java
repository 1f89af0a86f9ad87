/*
 * A Runnable that stores an int index, a kind and two objects, and performs one of five actions
 * chosen by kind. Kinds 0 and 1 deliver activity results for request code index through an h. Kind
 * 2 applies a typeface style, kind 3 adds an intent to a ResultDispatcher, and any other kind sets
 * a bottom-sheet state. The three constructors fill the same fields in different argument orders.
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import d.ResultValue;
import n2.ResultDispatcher;

public final class g implements Runnable {
    public final int l;
    public final int k;
    public final Object m;
    public final Object n;

    /**
     * payload goes to n and owner goes to m. The other two constructors assign m and n by role.
     */
    public g(int index, int kind, Object payload, Object owner) {
        this.k = kind;
        this.n = payload;
        this.m = owner;
        this.l = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.k;
        int index = this.l;
        Object payload = this.n;
        Object owner = this.m;
        switch (kind) {
            case 0:
                h activityResultRegistry = (h) owner;
                Object value = ((ResultValue) payload).value;
                // An unregistered request code drops the result without storing it.
                String key = (String) activityResultRegistry.a.get(index);
                if (key == null) {
                    return;
                }
                androidx.activity.result.d_2 entry = (androidx.activity.result.d_2) activityResultRegistry.e.get(key);
                // When no callback entry exists for the key, the value is parked in f and any
                // older entry for it in g is removed, so it can be delivered later.
                if (entry == null) {
                    activityResultRegistry.g.remove(key);
                    activityResultRegistry.f.put(key, value);
                    return;
                }
                ActivityResultCallback activityResultCallback = entry.a;
                // The callback fires only if the key was still in d. Removing the key means a
                // second delivery for the same key is ignored.
                if (activityResultRegistry.d.remove(key)) {
                    activityResultCallback.onActivityResult(value);
                    return;
                }
                return;
            case 1:
                ActivityResultRegistry activityResultRegistry2 = (h) owner;
                // Result code 0 is RESULT_CANCELED. The SendIntentException travels as an extra on
                // the intent.
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) payload);
                activityResultRegistry2.dispatchResult(index, 0, intent);
                return;
            case 2:
                TextView textView = (TextView) payload;
                // index is used as the typeface style.
                textView.setTypeface((Typeface) owner, index);
                return;
            // Here payload is the dispatcher and owner is the Intent, which is the reverse of the
            // roles in kinds 0 and 1.
            case 3:
                ((ResultDispatcher) payload).add((Intent) owner, index);
                return;
            default:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) owner;
                // index is the target state, given as one of BottomSheetBehavior's STATE_ values.
                bottomSheetBehavior.setState(index);
                return;
        }
    }

    public g(h registry, int index, Object payload, int kind) {
        this.k = kind;
        this.m = registry;
        this.l = index;
        this.n = payload;
    }

    public g(BottomSheetBehavior bottomSheetBehavior, View view, int index) {
        this.k = 4;
        this.m = bottomSheetBehavior;
        this.n = view;
        this.l = index;
    }
}
