// Stand-in: androidx HasDefaultViewModelProviderFactory under part B's renamed name androidx.lifecycle.j_2; hands on to androidx.lifecycle.HasDefaultViewModelProviderFactory.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface j_2 extends HasDefaultViewModelProviderFactory {

    /** getDefaultViewModelCreationExtras() */
    default CreationExtras c() {
        return getDefaultViewModelCreationExtras();
    }
}
