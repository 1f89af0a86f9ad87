// Stand-in: kotlin.coroutines.ContinuationInterceptor (its context key) under part B's renamed name rd.d_2; hands on to kotlin.coroutines.ContinuationInterceptor.
package rd;

import kotlin.coroutines.ContinuationInterceptor;

public final class d_2 {
    private d_2() {}

    /** ContinuationInterceptor.Key */
    public static final ContinuationInterceptor.Key k = ContinuationInterceptor.Key;
}
