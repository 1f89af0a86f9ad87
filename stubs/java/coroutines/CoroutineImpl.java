// Stand-in (skeleton): library internal kotlinx.coroutines under part B's renamed name coroutines.CoroutineImpl, reached only from the library cases of part B's merged switch classes; not part of any job.
package coroutines;

public class CoroutineImpl {
    public CoroutineImpl() {}
    public CoroutineImpl(Object p0, boolean p1) {}
}
