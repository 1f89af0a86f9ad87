/*
 * View model for the profile screen, holding the user repository, preferences, HTTP gateway and
 * Bluetooth connector plus two observable holders: statusLiveData carries the Event-wrapped
 * current user, and resultLiveData receives profile update statuses from UserUpdateCoroutine.
 */
package app.profile;

import app.account.AccountRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e0_2;

import app.bluetooth.permission.BluetoothConnector;

import disposables.DisposableBag;

import events.Event;

import pb.CacheRepository;

import kotlinsupport.Intrinsics;

import rxpreferences.RxSharedPreferences;

public final class ProfileViewModel extends ViewModel {
    public final e0_2 resultLiveData;
    public final e0_2 statusLiveData;
    public final BluetoothConnector bleSdk;
    public final RxSharedPreferences rxSharedPreferences;
    public final AccountRepository userRepository;
    public final CacheRepository httpUserGateway;
    public final DisposableBag disposables;

    public ProfileViewModel(CacheRepository httpUserGateway, AccountRepository userRepository, RxSharedPreferences rxSharedPreferences, BluetoothConnector bleSdk) {
        // Each dependency is checked for null before any field is set, so a bad argument fails
        // construction with the parameter name.
        Intrinsics.checkNotNullParameter(httpUserGateway, "httpUserGateway");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(rxSharedPreferences, "rxSharedPreferences");
        Intrinsics.checkNotNullParameter(bleSdk, "bleSdk");
        this.httpUserGateway = httpUserGateway;
        this.userRepository = userRepository;
        this.rxSharedPreferences = rxSharedPreferences;
        this.bleSdk = bleSdk;
        this.disposables = new DisposableBag(0);
        this.statusLiveData = new e0_2();
        this.resultLiveData = new e0_2();
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        try {
            // Disposal comes first; if it throws, the null Event is never sent and the exception
            // is reported instead.
            this.disposables.dispose();
            this.statusLiveData.j(new Event(null));
        } catch (Exception e) {
            try {
                io.sentry.config.a_2.y(e);
            } catch (Exception e2) {
                io.sentry.config.a_2.y(e2);
            }
        }
    }

    public final void publishCurrentUser() {
        try {
            // Called after a successful profile update; a failure reading the current user is
            // reported, and nothing is published.
            this.statusLiveData.g(new Event(this.userRepository.getCurrentUser()));
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
