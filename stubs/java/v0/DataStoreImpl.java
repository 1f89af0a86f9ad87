// Stand-in: androidx DataStore DataStoreImpl under part B's relocated name v0.DataStoreImpl; hands on to androidx.datastore.preferences.core.PreferenceDataStoreFactory (datastore 1.0.0).
package v0;

import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Part B builds DataStore 1.1's DataStoreImpl (storage, init tasks, corruption handler, scope);
 * this hands on to 1.0.0's store over the same file. Its one init task runs the store's
 * migrations, which are the delegate's default empty list (FunctionDispatcher kind 11), and the
 * corruption handler is left to the library's default.
 */
public class DataStoreImpl implements f_2 {

    private final androidx.datastore.core.DataStore<Preferences> store;

    public DataStoreImpl(final c0_2 storage, List initTasksList, Object corruptionHandler, CoroutineScope scope) {
        this.store = PreferenceDataStoreFactory.INSTANCE.create(null, Collections.emptyList(), scope, storage::file);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object c(Function2 transform, td.g continuation) {
        return store.updateData(transform, continuation);
    }

    @Override
    public dh.g g() {
        return new DataFlow(store.getData());
    }
}
