/*
 * Exposes parts of the held FragmentActivity by id. Id 0 gives q() when the activity is an f.i_2,
 * 1 the activity itself, 2 its support FragmentManager, 3 a LayoutInflater for it, and any other
 * id its Window. Each call reads the activity again.
 */
package app.bluetooth;

import android.view.LayoutInflater;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class FragmentHostProvider implements lc.b_2 {
    public final int id;
    public final FragmentHolder holder;

    public FragmentHostProvider(FragmentHolder m, int id) {
        this.id = id;
        this.holder = m;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                {
                    FragmentActivity fragmentActivity = this.holder.fragmentActivity;
                    // When the activity is not an f.i_2, this branch returns null instead of
                    // throwing.
                    f.i_2 host = fragmentActivity instanceof f.i_2 ? (f.i_2) fragmentActivity : null;
                    return host != null ? host.q() : null;
                }
            case 1:
                return this.holder.fragmentActivity;
            case 2:
                {
                    FragmentManager fragmentManager = this.holder.fragmentActivity.getSupportFragmentManager();
                    // Ids 2 to 4 each pass the platform result with its call text to ce.j_2.e
                    // before returning it.
                    ce.j_2.e(fragmentManager, "getSupportFragmentManager(...)");
                    return fragmentManager;
                }
            case 3:
                {
                    LayoutInflater inflater = LayoutInflater.from(this.holder.fragmentActivity);
                    ce.j_2.e(inflater, "from(...)");
                    return inflater;
                }
            default:
                {
                    Window window = this.holder.fragmentActivity.getWindow();
                    ce.j_2.e(window, "getWindow(...)");
                    return window;
                }
        }
    }
}
