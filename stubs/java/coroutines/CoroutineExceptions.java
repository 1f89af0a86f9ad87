// Stand-in (skeleton): library internal kotlinx.coroutines under part B's renamed name coroutines.CoroutineExceptions, reached only from the library cases of part B's merged switch classes; not part of any job.
package coroutines;

public class CoroutineExceptions {
    public static <T> T handle(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
