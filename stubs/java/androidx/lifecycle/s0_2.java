// Stand-in (skeleton): library internal WorkManager constraint tracker's awaitClose block ({ unregister() }) under part B's renamed name androidx.lifecycle.s0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class s0_2 implements Function0<Unit> {
    /** the unregister action */
    public final Object a;

    public s0_2(Object unregister) {
        this.a = unregister;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Unit invoke() {
        if (a instanceof Function0) {
            ((Function0) a).invoke();
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException();
    }
}
