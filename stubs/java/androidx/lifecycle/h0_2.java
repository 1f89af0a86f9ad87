// Stand-in (skeleton): library internal androidx PausingDispatcher under part B's renamed name androidx.lifecycle.h0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

public class h0_2 extends kotlinx.coroutines.CoroutineDispatcher {

    /** dispatchQueue */
    public Object m;

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        throw new UnsupportedOperationException();
    }
}
