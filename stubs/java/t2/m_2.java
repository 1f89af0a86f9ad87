// Stand-in: androidx ViewModelProvider (R8-merged with Sentry/contacts internals) under part B's renamed name t2.m_2; hands on to androidx.lifecycle.ViewModelProvider (through app.dispatch2.m_2).
package t2;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Part B's fragment use: t2.m_2(owner, factory).Q(modelClass). */
public class m_2 extends app.dispatch2.m_2 {

    public m_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    /** Contacts Reboot type-field delegate getValue(property, thisRef) (library cases of app/bluetooth/Dispatcher; skeleton) */
    public Object T(Object property, Object thisRef) {
        throw new UnsupportedOperationException();
    }
}
