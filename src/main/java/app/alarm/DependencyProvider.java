/*
 * Builds one of four objects on each get call, chosen by kind, taking its inputs from module and
 * from the firstProvider and secondProvider fields. Kind 0 makes an AlarmSelectionView, kind 1 a
 * FeatureSmsViewModel, kind 2 a FallPendingStore, and any other kind returns the result of an i_2
 * set up with a base URL, an x_2 and the Gson instance. Provider values are fetched on every call,
 * so kinds 0 to 2 return a new instance each time.
 */
package app.alarm;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import app.bluetooth.FragmentHostProvider;
import app.bluetooth.ServiceProvider2;
import app.bluetooth.ActivityProvider;
import app.contacts.ContactCache;
import app.factory.ConfigFactory;
import app.factory.ServiceFactory;
import app.location.FallPendingStore;
import app.calvitor.FeatureSmsViewModel;

import ce.j_2;

import com.google.gson.Gson;

import prefs.RxSharedPreferences;

import mj.k_2;

import oj.a_2;

import com.norlenor.monsherifv2.lib.common.ImageLoader;
import app.dispatch2.i_2;

import yh.x_2;

public final class DependencyProvider implements lc.b_2 {
    public final lc.b_2 firstProvider;
    /**
     * Cast by kind: FragmentHostProvider for 0, ActivityProvider for 1, ServiceFactory for 2 and
     * ConfigFactory otherwise.
     */
    public final Object module;
    public final int kind;
    public final lc.b_2 secondProvider;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                FragmentHostProvider fragment = (FragmentHostProvider) this.module;
                ActivityProvider imageLoader = (ActivityProvider) this.firstProvider;
                lc.b_2 prefsProvider = this.secondProvider;
                // Kind 0 takes the inflater from module, the image loader from firstProvider and
                // the preferences from secondProvider.
                LayoutInflater inflater = (LayoutInflater) fragment.get();
                ImageLoader loader = (ImageLoader) imageLoader.get();
                b4.d_2 prefs = (b4.d_2) prefsProvider.get();
                return new AlarmSelectionView(inflater, loader, prefs);
            }
            case 1: {
                ActivityProvider contextProvider = (ActivityProvider) this.module;
                lc.b_2 cache = this.secondProvider;
                lc.b_2 prefsProvider = this.firstProvider;
                Context context = (Context) contextProvider.get();
                ContactCache contactCache = (ContactCache) cache.get();
                b4.d_2 prefs = (b4.d_2) prefsProvider.get();
                return new FeatureSmsViewModel(context, contactCache, (preferences.RxSharedPreferences) prefs);
            }
            case 2: {
                ServiceFactory factory = (ServiceFactory) this.module;
                lc.b_2 appProvider = this.secondProvider;
                lc.b_2 prefsProvider = this.firstProvider;
                Application application = (Application) appProvider.get();
                b4.d_2 prefs = (b4.d_2) prefsProvider.get();
                // getClass() throws a NullPointerException when module is null, before anything is
                // built.
                factory.getClass();
                j_2.f(application, "application");
                j_2.f(prefs, "rxSharedPreferences");
                return new FallPendingStore(application, (RxSharedPreferences) prefs);
            }
            default: {
                ConfigFactory configFactory = (ConfigFactory) this.module;
                lc.b_2 okProvider = this.firstProvider;
                lc.b_2 gsonProvider = this.secondProvider;
                // Here both firstProvider and secondProvider are cast to ServiceProvider2, so this
                // kind needs that type for each.
                x_2 httpClient = (x_2) ((ServiceProvider2) okProvider).get();
                Gson gson = (Gson) ((ServiceProvider2) gsonProvider).get();
                configFactory.getClass();

                i_2 retrofitBuilder = new i_2(21);
                // The base URL comes from the sherif.b.service.url system property and falls back
                // to a built-in address when the property is unset.
                retrofitBuilder.i(System.getProperty("sherif.b.service.url", "https://api.service.example/"));
                retrofitBuilder.l = (x_2) httpClient;
                k_2 callAdapter = new k_2(1);
                retrofitBuilder.c(callAdapter);
                a_2 converter = oj.a_2.c(gson);
                retrofitBuilder.e(converter);

                return retrofitBuilder.r();
            }
        }
    }

    /**
     * Parameter order is module, second, first: the same positional arguments land in the opposite
     * fields compared with the four-argument constructor, and the boolean is ignored.
     */
    public DependencyProvider(Object module, lc.b_2 secondProvider, lc.b_2 firstProvider, int kind, boolean unused) {
        this.kind = kind;
        this.module = module;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public DependencyProvider(Object module, lc.b_2 firstProvider, lc.b_2 secondProvider, int kind) {
        this.kind = kind;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
