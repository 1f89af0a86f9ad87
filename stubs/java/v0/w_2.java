// Stand-in (skeleton): library internal DataStore 1.1 DataStoreImpl transformAndWrite lambda under part B's renamed name v0.w_2, reached only from the library cases of part B's merged switch classes (v0.DataStoreImpl hands on to datastore 1.0.0 instead); not part of any job.
package v0;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class w_2 implements Function2<Object, Object, Object> {

    public w_2(z_2 store, CoroutineContext context, Function2 transform, Object continuation) {
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }
}
