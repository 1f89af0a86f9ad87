/*
 * Builds a new view model on each get call from a ContactCache taken from provider and a
 * FragmentManager taken from the FragmentHostProvider, wrapped by r0_2.of. Mode 0 gives this
 * package's ContactViewModel, mode 1 gives app.contact.ui.ContactViewModel, and any other mode
 * gives ContactResultViewModel. A provider value of another type fails its cast.
 */
package app.contacts2;

import androidx.fragment.app.r0_2;

import app.bluetooth.FragmentHostProvider;


import app.contactresult.ContactResultViewModel;

import app.contacts.ContactCache;

public final class ViewModelFactory implements lc.b_2 {
    public final int mode;
    public final FragmentHostProvider context;
    public final lc.b_2 provider;

    public ViewModelFactory(lc.b_2 provider, FragmentHostProvider fragmentHostProvider, int mode) {
        this.mode = mode;
        this.provider = provider;
        this.context = fragmentHostProvider;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return new ContactViewModel((ContactCache) this.provider.get(), r0_2.of((androidx.fragment.app.FragmentManager) this.context.get()));
            case 1:
                return new app.contact.ui.ContactViewModel((ContactCache) this.provider.get(), r0_2.of((androidx.fragment.app.FragmentManager) this.context.get()));
            default:
                return new ContactResultViewModel((ContactCache) this.provider.get(), r0_2.of((androidx.fragment.app.FragmentManager) this.context.get()));
        }
    }
}
