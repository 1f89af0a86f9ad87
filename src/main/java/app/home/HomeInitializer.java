/*
 * Connection listener that, when onAppear fires, schedules a refresh of the home fragment's
 * Bluetooth button and connection status 500 ms later on the main looper. It also launches
 * BackgroundActionLambda in the fragment's r0_2 scope on the main dispatcher.
 */
package app.home;

import app.callbacks.BackgroundActionLambda;
import connection.ConnectionListener;
import coroutines.BuildersKt;
import coroutines.Dispatchers;
import scheduling.CoroutineContextType;
import scheduling.MainDispatcher;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.r0_2;

public final class HomeInitializer implements ConnectionListener {
    public final HomeFragment viewModel;

    public HomeInitializer(HomeFragment homeFragment) {
        this.viewModel = homeFragment;
    }

    @Override // connection.ConnectionListener
    public final void onAppear() {
        HomeFragment homeFragment = this.viewModel;
        // HomeRunnable kind 1 calls getBleSdkForNewButton and then updateConnectionStatus, with no
        // catch around either.
        new Handler(Looper.getMainLooper()).postDelayed(new HomeRunnable(homeFragment, 1), 500L);
        LifecycleCoroutineScopeImpl lifecycleScope = r0_2.b(homeFragment);
        CoroutineContextType coroutineContextType = Dispatchers.Default;
        BuildersKt.launch(lifecycleScope, MainDispatcher.Main, null, new BackgroundActionLambda(2, null, 4), 2);
    }
}
