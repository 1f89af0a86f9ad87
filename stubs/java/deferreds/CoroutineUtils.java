// Stand-in (skeleton): library internal kotlinx.coroutines under part B's renamed name deferreds.CoroutineUtils, reached only from the library cases of part B's merged switch classes; not part of any job.
package deferreds;

public class CoroutineUtils {
    /** the CompletableDeferred behind a deferred (skeleton) */
    public static kotlinx.coroutines.CompletableDeferred<Object> resolve(Object p0) { throw new UnsupportedOperationException(); }
    public static Object launch(Object p0, Object p1, Object p2, Object p3, Object p4) { throw new UnsupportedOperationException(); }
}
