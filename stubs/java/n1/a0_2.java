// Stand-in (skeleton): library internal Room 2.7 TransactionElement (its context key) under part B's renamed name n1.a0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package n1;

import kotlin.coroutines.CoroutineContext;

public class a0_2 {

    /** Key */
    public static final CoroutineContext.Key l = new CoroutineContext.Key() {
    };
}
