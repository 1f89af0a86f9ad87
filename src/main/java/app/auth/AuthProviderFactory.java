package app.auth;

import android.app.Application;
import android.view.LayoutInflater;

import app.account.AccountRepository;
import app.bluetooth.ButtonActionHandler;
import app.bluetooth.permission.BluetoothConnector;
import app.session.SessionManager;

/**
 * Provider of the DI graph; kind picks the product:
 * 0 the authentication screen's view (AuthViewHolder: inflater, then the pager adapter from
 *   the fifth provider; ActivityComponent),
 * 1 the SessionManager (application, account repository, Bluetooth connector, preferences),
 * 2 the BluetoothConnector "bleSdk" (application; its button action handler from the other three).
 * A new object on each get().
 */
public final class AuthProviderFactory implements lc.b_2 {
    public final int kind;
    public final Object module;
    public final lc.b_2 first;
    public final lc.b_2 second;
    public final lc.b_2 third;
    public final lc.b_2 fourth;

    public AuthProviderFactory(Object module, lc.b_2 first, lc.b_2 second, lc.b_2 third, lc.b_2 fourth, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // module: LayoutInflater provider; fourth: the AuthPagerAdapter provider.
                LayoutInflater inflater = (LayoutInflater) ((lc.b_2) module).get();
                AuthPagerAdapter pagerAdapter = (AuthPagerAdapter) fourth.get();
                return new AuthViewHolder(inflater, pagerAdapter);
            }
            case 1: {
                // first: application, second: account repository, third: bleSdk, fourth: preferences.
                Application application = (Application) first.get();
                AccountRepository accountRepository = (AccountRepository) second.get();
                BluetoothConnector bluetoothConnector = (BluetoothConnector) third.get();
                app.preferences.RxSharedPreferences preferences = (app.preferences.RxSharedPreferences) fourth.get();
                return new SessionManager(application, accountRepository, bluetoothConnector, preferences);
            }
            default: {
                // first: application, second: audio alarm controller, third: account repository,
                // fourth: preferences; the button action handler takes them in the order it reads them.
                Application application = (Application) first.get();
                return new BluetoothConnector(application, new ButtonActionHandler(application, third.get(), second.get(), fourth.get()));
            }
        }
    }
}
