/*
 * Builds one of four objects on each get() call, chosen by kind: a tutorial popup, a login view, a
 * contact dialog or a ContactCache. Each case pulls its inputs by calling the stored providers'
 * get() in a fixed order and casting the results, so every provider must yield the type its slot
 * expects for that kind. The two view-building cases catch any exception during setup, hand it to
 * io.sentry.config.a_2.y and still return the view. Every call creates a new object, and nothing
 * is cached between calls.
 */
package ui.view;

import app.callbacks.ActionClickListener;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.norlenor.sherif.R;
import com.norlenor.sherif.shared.room.AppDatabase;

import app.login.LoginButtonClickListener;
import app.login.LoginFragment2;

import scopes.Disposables;

import app.bluetooth.ActivityProvider;
import app.bluetooth.FragmentHostProvider;

import com.norlenor.monsherifv2.lib.common.ImageLoader;

import dialog.contact.ContactDialogView;

import ui.base.BaseDialogView;

import app.account.AccountRepository;

import app.contacts.ContactCache;

import contact.db.ContactStore;

import lc.b_2;

public final class ViewProvider implements b_2 {
    // 0: tutorial popup, 1: login view, 2: contact dialog, other: contact cache
    public final int kind;
    public final Object source;
    public final b_2 firstProvider;
    public final b_2 secondProvider;
    public final b_2 thirdProvider;

    /**
     * General form: kind picks the case in get(), and for kinds 0 to 2 source must be a b_2.
     */
    public ViewProvider(Object source, b_2 firstProvider, b_2 secondProvider, b_2 thirdProvider, int kind) {
        this.kind = kind;
        this.source = source;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Fixes kind to 2. The ActivityProvider goes into firstProvider, which case 2 reads as the
     * ImageLoader, and the first parameter becomes source for the inflater.
     */
    public ViewProvider(FragmentHostProvider inflaterProvider, FragmentHostProvider secondProvider,
            FragmentHostProvider windowProvider, ActivityProvider firstProvider) {
        kind = 2;
        source = inflaterProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = windowProvider;
        this.firstProvider = firstProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                LayoutInflater inflater = (LayoutInflater) ((b_2) source).get();
                firstProvider.get();
                Disposables disposables = (Disposables) secondProvider.get();
                thirdProvider.get();
                BaseDialogView popup = new TutorialPopup();
                try {
                    // Inflated with no parent and not attached. rootView is assigned before the
                    // close-button lookup, so a failure after inflation still leaves the view on
                    // the returned popup.
                    View view = inflater.inflate(R.layout.popup_record_sync_tutorial, null, false);
                    popup.rootView = view;
                    if (view != null) {
                        View closeButton = view.findViewById(R.id.closePopupRecordSyncTutorial);
                        if (closeButton != null) {
                            closeButton.setOnClickListener(new ActionClickListener(2, popup));
                        }
                    }
                    if (disposables != null) {
                        disposables.clear();
                    }
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                }
                return popup;
            }
            case 1: {
                LayoutInflater inflater = (LayoutInflater) ((b_2) source).get();
                firstProvider.get();
                Disposables disposables = (Disposables) secondProvider.get();
                thirdProvider.get();
                LoginFragment2 loginView = new LoginFragment2();
                try {
                    // One try covers every step after inflation, so an exception from one lookup
                    // skips all later button setup.
                    loginView.rootView = inflater.inflate(R.layout.fragment_login, null, false);
                    if (disposables != null) {
                        disposables.clear();
                    }
                    View loginButton = (Button) loginView.findView(R.id.btn_login);
                    if (loginButton != null) {
                        // The login and password-lost buttons share the LoginButtonClickListener
                        // class, told apart by the second argument, 0 or 1.
                        loginButton.setOnClickListener(new LoginButtonClickListener(loginView, 0));
                    }
                    View proVersionButton = (Button) loginView.findView(R.id.btn_pro_version);
                    if (proVersionButton != null) {
                        // The pro-version and demo buttons are hidden with GONE, which also
                        // removes their space from the layout.
                        proVersionButton.setVisibility(View.GONE);
                    }
                    View demoModeButton = (Button) loginView.findView(R.id.btn_mode_demo);
                    if (demoModeButton != null) {
                        demoModeButton.setVisibility(View.GONE);
                    }
                    View passwordLostButton = (Button) loginView.findView(R.id.btn_password_lost);
                    if (passwordLostButton != null) {
                        passwordLostButton.setOnClickListener(new LoginButtonClickListener(loginView, 1));
                    }
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                }
                return loginView;
            }
            case 2: {
                LayoutInflater inflater = (LayoutInflater) ((b_2) source).get();
                secondProvider.get();
                Window window = (Window) thirdProvider.get();
                // There is no try block here, unlike kinds 0 and 1, so a failed cast or
                // constructor error propagates to the caller.
                ImageLoader imageLoader = (ImageLoader) firstProvider.get();
                return new ContactDialogView(inflater, window, imageLoader);
            }
            // Any kind other than 0, 1 or 2, such as 3 or -1, ends up here. The database provider
            // must return a non-null AppDatabase, since its contactStore() is called directly.
            default: {
                AppDatabase database = (AppDatabase) firstProvider.get();
                AccountRepository userRepository = (AccountRepository) secondProvider.get();
                Application application = (Application) thirdProvider.get();
                ContactStore contactStore = database.contactStore();
                return new ContactCache(application, contactStore, userRepository);
            }
        }
    }
}
