/*
 * Supplies activity-scoped objects chosen by id: the parent provider's object cast to Activity, a
 * weak reference to that object, or an ImageLoader built from the holder's activity. Every call
 * builds a new result, and nothing is cached.
 */
package app.bluetooth;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.norlenor.monsherifv2.lib.common.ImageLoader;

import java.lang.ref.WeakReference;

public final class ActivityProvider implements lc.b_2 {
    public final int id;
    public final FragmentHostProvider parentProvider;

    public ActivityProvider(FragmentHolder holder, FragmentHostProvider provider, int id) {
        this.id = id;
        this.parentProvider = provider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return (Activity) this.parentProvider.get();
            case 1:
                {
                    Activity activity = (Activity) this.parentProvider.get();
                    return new WeakReference<>(activity);
                }
            default:
                {
                    // This branch reads the activity straight from the parent's holder instead of
                    // calling the parent's get().
                    FragmentActivity fragmentActivity = this.parentProvider.holder.fragmentActivity;
                    return new ImageLoader(fragmentActivity);
                }
        }
    }
}
