/*
 * Supplies preference objects by id: id 0 wraps the SharedPreferences from its provider in a new
 * RxSharedPreferences, and any other id opens the application's package-named preferences file.
 * One provider field serves both cases, so it must yield SharedPreferences for id 0 and an
 * Application for any other id.
 */
package app.bluetooth;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import b4.RxSharedPreferences;

public final class PreferencesProvider implements lc.b_2 {
    public final int id;
    public final PassThroughTransformer module;
    public final lc.b_2 applicationProvider;

    public PreferencesProvider(PassThroughTransformer g, lc.b_2 provider, int id) {
        this.id = id;
        this.module = g;
        this.applicationProvider = provider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                {
                    SharedPreferences sharedPrefs = (SharedPreferences) this.applicationProvider.get();
                    this.module.getClass();
                    ce.j_2.f(sharedPrefs, "sharedPrefs");
                    return new RxSharedPreferences(sharedPrefs);
                }
            default:
                {
                    Context context = (Application) this.applicationProvider.get();
                    this.module.getClass();
                    ce.j_2.f(context, "application");
                    // The name is the package name plus "_preferences", the same name Android uses
                    // for the default preferences file.
                    SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName()
                            + "_preferences", 0);
                    ce.j_2.e(sharedPreferences, "getDefaultSharedPreferences(...)");
                    return sharedPreferences;
                }
        }
    }
}
