// Stand-in: androidx ViewModelProvider under part B's relocated name p2.ViewModelProvider; hands on to androidx.lifecycle.ViewModelProvider.
package p2;

import androidx.lifecycle.ViewModelStoreOwner;

/** The real class under the name part B imports; get(modelClass) is inherited. */
public class ViewModelProvider extends androidx.lifecycle.ViewModelProvider {

    public ViewModelProvider(ViewModelStoreOwner owner, androidx.lifecycle.ViewModelProvider.Factory factory) {
        super(owner, factory);
    }
}
