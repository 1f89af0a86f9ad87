// Stand-in: androidx ViewModelProvider under part B's renamed name app.dispatch2.m_2; hands on to androidx.lifecycle.ViewModelProvider.
package app.dispatch2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class m_2 extends ViewModelProvider {

    public m_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    /** get(modelClass) */
    public <T extends ViewModel> T Q(Class<T> modelClass) {
        return get(modelClass);
    }
}
