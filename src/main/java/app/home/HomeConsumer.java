/*
 * Receives values from a reactive stream and moves the home fragment's view work onto the main
 * looper, so the view updates run on the main thread whatever thread emits. The kind set at
 * construction decides which task gets posted.
 */
package app.home;

import android.os.Handler;
import android.os.Looper;

import checks.Intrinsics;
import geo.FallDetectionEvent;
import reactive.Consumer;

public final class HomeConsumer implements Consumer {
    public final int kind;
    public final HomeFragment fragment;

    public HomeConsumer(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override // reactive.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The Boolean is only null-checked; HomeRunnable kind 0 reads the alert flag from
                // preferences itself.
                Intrinsics.checkNotNullParameter((Boolean) obj, "it");
                new Handler(Looper.getMainLooper()).post(new HomeRunnable(this.fragment, 0));
                return;
            case 1:
                new Handler(Looper.getMainLooper()).post(new androidx.lifecycle.f_2(this.fragment, 28, (FallDetectionEvent) obj));
                return;
            default:
                Intrinsics.checkNotNullParameter((Integer) obj, "it");
                // The Integer is ignored past its null check; HomeRunnable kind 2 refreshes the
                // Bluetooth button and connection status 100 ms later and catches its own
                // exceptions.
                new Handler(Looper.getMainLooper()).postDelayed(new HomeRunnable(this.fragment, 2), 100L);
                return;
        }
    }
}
