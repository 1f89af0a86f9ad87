/*
 * Holds the FragmentActivity that FragmentHostProvider and ActivityProvider read from.
 */
package app.bluetooth;

import androidx.fragment.app.FragmentActivity;

public final class FragmentHolder {
    public final FragmentActivity fragmentActivity;

    public FragmentHolder(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }
}
