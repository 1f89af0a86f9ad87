// Stand-in: androidx DataStore under part B's renamed name v0.f_2; hands on to androidx.datastore.core.DataStore.
package v0;

import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Part B's stores implement c (updateData) and g (data); the real DataStore members hand on to
 * them, so a part B store is a real DataStore for the library's edit and data.
 */
public interface f_2 extends DataStore {

    /** updateData(transform) */
    Object c(Function2 transform, td.g continuation);

    /** data */
    dh.g g();

    @Override
    @SuppressWarnings("unchecked")
    default Flow<Preferences> getData() {
        return (Flow<Preferences>) (Object) g();
    }

    @Override
    default Object updateData(Function2 transform, Continuation continuation) {
        td.g resume = new td.g(2, continuation) {
            @Override
            public Object q(Object result) {
                ResultKt.throwOnFailure(result);
                return result;
            }
        };
        return c(transform, resume);
    }
}
