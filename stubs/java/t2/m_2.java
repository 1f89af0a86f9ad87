// Stand-in: androidx ViewModelProvider (R8-merged with Sentry/contacts internals) under part B's renamed name t2.m_2; hands on to androidx.lifecycle.ViewModelProvider (through app.dispatch2.m_2).
package t2;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Part B's fragment use: t2.m_2(owner, factory).Q(modelClass). */
public class m_2 extends app.dispatch2.m_2 {

    public m_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    /** Sentry scope members read by app/sentry/SentryAdapter's library cases (skeleton): l = traceId, m = spanId of the propagation context */
    public Object l;
    public Object m;

    /** getUser */
    public io.sentry.protocol.e0_2 F() {
        throw new UnsupportedOperationException();
    }

    /** getPropagationContext */
    public m_2 I() {
        throw new UnsupportedOperationException();
    }

    /** getSpan */
    public io.sentry.g1_2 h() {
        throw new UnsupportedOperationException();
    }

    /** withPropagationContext(callback) */
    public void x(Object callback) {
        throw new UnsupportedOperationException();
    }

    /** getClient: g(event, scope) captures a log event */
    public ScopeClient N() {
        throw new UnsupportedOperationException();
    }

    /** the client of a Sentry scope (skeleton) */
    public static class ScopeClient {
        public void g(Object event, Object scope) {
            throw new UnsupportedOperationException();
        }
    }

    /** Contacts Reboot type-field delegate getValue(property, thisRef) (library cases of app/bluetooth/Dispatcher; skeleton) */
    public Object T(Object property, Object thisRef) {
        throw new UnsupportedOperationException();
    }
}
