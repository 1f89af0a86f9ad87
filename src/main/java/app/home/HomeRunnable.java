/*
 * Main-thread tasks that update the home fragment. Kind 0 sets the SOS button text from the stored
 * alert flag. Every other kind refreshes the Bluetooth button through getBleSdkForNewButton and
 * then passes BluetoothConnector.isServiceRunning() to updateConnectionStatus. HomeConsumer and
 * HomeInitializer post these tasks; kind 1 lets exceptions propagate, while kinds 2 and up catch
 * them.
 */
package app.home;

import com.norlenor.sherif.R;

import com.norlenor.sherif.databinding.FragmentHomeBinding;
import app.bluetooth.permission.BluetoothConnector;
import checks.Intrinsics;

public final class HomeRunnable implements Runnable {
    public final int kind;
    public final HomeFragment fragment;

    public HomeRunnable(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                FragmentHomeBinding homeBinding = homeFragment.binding;
                Intrinsics.checkNotNull(homeBinding);
                // A true SHARED_PREF_IS_ALERT_ACTIVE value shows the stop-SOS label and false
                // shows the SOS label; the stored value is cast to Boolean and unboxed.
                homeBinding.sosButton.setText(((Boolean) homeFragment.getRxSharedPreferences().getPreference("SHARED_PREF_IS_ALERT_ACTIVE").getValue()).booleanValue() ? homeFragment.getString(R.string.home_button_stop_sos) : homeFragment.getString(R.string.home_button_sos));
                return;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                homeFragment2.getBleSdkForNewButton();
                homeFragment2.updateConnectionStatus(BluetoothConnector.isServiceRunning());
                return;
            default:
                HomeFragment homeFragment3 = this.fragment;
                try {
                    homeFragment3.getBleSdkForNewButton();
                    homeFragment3.updateConnectionStatus(BluetoothConnector.isServiceRunning());
                    return;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
        }
    }
}
