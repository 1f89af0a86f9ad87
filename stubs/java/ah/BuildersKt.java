// Stand-in: kotlinx.coroutines.BuildersKt under part B's renamed name ah.BuildersKt; hands on to kotlinx.coroutines.BuildersKt (through ah.y_2.q).
package ah;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class BuildersKt {
    private BuildersKt() {}

    /** launch(scope, context, start, block) with Kotlin's default mask */
    @SuppressWarnings("rawtypes")
    public static Job q(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return y_2.q(scope, context, start, block, mask);
    }
}
