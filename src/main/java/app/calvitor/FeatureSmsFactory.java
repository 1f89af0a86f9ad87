/*
 * Builds one of four view objects from five injected providers, with kind choosing which. Kind 0
 * gives an ActivityTracker, 1 a SplashViewMvc, 2 a ContactsView and any other value a
 * ContactViewMvc. Each object receives the activity WeakReference, the LayoutInflater, the
 * ImageLoader and the Window. Every call to get queries all five providers in the same order and
 * returns a new object.
 */
package app.calvitor;

import android.view.LayoutInflater;
import android.view.Window;

import app.splash.SplashViewMvc;

import scopes.Disposables;

import java.lang.ref.WeakReference;

import app.bluetooth.ActivityProvider;
import app.bluetooth.FragmentHostProvider;
import app.contact.ui.ContactViewMvc;
import app.contacts2.ContactsView;
import com.norlenor.monsherifv2.lib.common.ImageLoader;
import inject.Provider2;

public final class FeatureSmsFactory implements Provider2 {

    public final int kind;
    /**
     * The casts in get fix what each provider must supply: activityProvider a WeakReference,
     * inflaterProvider a LayoutInflater, optionsProvider the ImageLoader, viewModelProvider the
     * Disposables and windowProvider a Window. A provider of the wrong type makes get throw
     * ClassCastException.
     */
    public final ActivityProvider activityProvider;
    public final FragmentHostProvider inflaterProvider;
    public final ActivityProvider optionsProvider;
    public final FragmentHostProvider viewModelProvider;
    public final FragmentHostProvider windowProvider;


    public FeatureSmsFactory(ActivityProvider activityProvider, FragmentHostProvider inflaterProvider, ActivityProvider optionsProvider, FragmentHostProvider viewModelProvider, FragmentHostProvider windowProvider, int kind) {
        this.kind = kind;
        this.activityProvider = activityProvider;
        this.inflaterProvider = inflaterProvider;
        this.optionsProvider = optionsProvider;
        this.viewModelProvider = viewModelProvider;
        this.windowProvider = windowProvider;
    }

    @Override
    public final Object get() {
        ImageLoader imageLoader;
        switch (kind) {
            case 0:
                WeakReference weakReference = (WeakReference) activityProvider.get();
                LayoutInflater layoutInflater = (LayoutInflater) inflaterProvider.get();
                imageLoader = (ImageLoader) optionsProvider.get();
                // The provider is still called here but its value is discarded, because only kind
                // 1 passes it on.
                viewModelProvider.get();
                Window window = (Window) windowProvider.get();
                return new ActivityTracker(weakReference, layoutInflater, imageLoader, window);
            case 1:
                WeakReference weakReference2 = (WeakReference) activityProvider.get();
                LayoutInflater layoutInflater2 = (LayoutInflater) inflaterProvider.get();
                imageLoader = (ImageLoader) optionsProvider.get();
                // This is the one place viewModelProvider's value is used; it is cast to
                // Disposables for the splash view.
                Disposables disposables = (Disposables) viewModelProvider.get();
                Window window2 = (Window) windowProvider.get();
                return new SplashViewMvc(weakReference2, layoutInflater2, imageLoader, disposables, window2);
            case 2:
                WeakReference weakReference3 = (WeakReference) activityProvider.get();
                LayoutInflater layoutInflater3 = (LayoutInflater) inflaterProvider.get();
                imageLoader = (ImageLoader) optionsProvider.get();
                viewModelProvider.get();
                Window window3 = (Window) windowProvider.get();
                return new app.contacts2.ContactsView(weakReference3, layoutInflater3, imageLoader, window3);
            default:
                WeakReference weakReference4 = (WeakReference) activityProvider.get();
                LayoutInflater layoutInflater4 = (LayoutInflater) inflaterProvider.get();
                imageLoader = (ImageLoader) optionsProvider.get();
                viewModelProvider.get();
                Window window4 = (Window) windowProvider.get();
                return new ContactViewMvc(weakReference4, layoutInflater4, imageLoader, window4);
        }
    }
}
