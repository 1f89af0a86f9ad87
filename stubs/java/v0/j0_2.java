// Stand-in (skeleton): library internal DataStore 1.1 Message.Update under part B's renamed name v0.j0_2, reached only from the library cases of part B's merged switch classes (v0.DataStoreImpl hands on to datastore 1.0.0 instead); not part of any job.
package v0;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class j0_2 {

    /** transform, ack, lastState, callerContext */
    public final Function2 a;
    public final Object b;
    public final r0_2 c;
    public final CoroutineContext d;

    public j0_2(Function2 transform, Object ack, r0_2 lastState, CoroutineContext callerContext) {
        this.a = transform;
        this.b = ack;
        this.c = lastState;
        this.d = callerContext;
    }
}
