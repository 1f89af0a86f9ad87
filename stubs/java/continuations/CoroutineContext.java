// Stand-in (skeleton): library internal kotlin.coroutines under part B's renamed name continuations.CoroutineContext, reached only from the library cases of part B's merged switch classes; not part of any job.
package continuations;

public class CoroutineContext {
    public <T> T get(Object p0) { throw new UnsupportedOperationException(); }
    public <T> T plus(Object p0) { throw new UnsupportedOperationException(); }
}
