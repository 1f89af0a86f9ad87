package app.recordpassword;

import app.account.AccountRepository;
import app.bluetooth.permission.BluetoothConnector;
import app.login.LoginViewModel;
import app.session.CacheHolder;
import app.splash.SplashViewModel;

import dialog.contact.ContactDialogViewModel;

/**
 * View model provider of ActivityComponent over three providers; kind picks the view model (a new
 * one on each get()):
 * 0 RecordPasswordViewModel (preferences, account repository, Bluetooth connector),
 * 1 SplashViewModel (user gateway, account repository, preferences),
 * 2 LoginViewModel (account repository, preferences, user gateway holder),
 * 3 ContactDialogViewModel (needs none of them).
 */
public final class RecordProviderFactory implements lc.b_2 {
    public final int kind;
    public final lc.b_2 first;
    public final lc.b_2 second;
    public final lc.b_2 third;

    public RecordProviderFactory(lc.b_2 first, lc.b_2 second, lc.b_2 third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new RecordPasswordViewModel((b4.d_2) first.get(), (AccountRepository) second.get(), (BluetoothConnector) third.get());
            case 1:
                return new SplashViewModel(first.get(), (AccountRepository) second.get(), (b4.d_2) third.get());
            case 2:
                return new LoginViewModel((AccountRepository) first.get(), (b4.d_2) second.get(), (CacheHolder) third.get());
            default:
                return new ContactDialogViewModel();
        }
    }
}
