// Stand-in (skeleton): library internal kotlinx.coroutines blocking coroutine (an AbstractCoroutine) under part B's renamed name coroutines.CoroutineImpl, reached only from the library cases of part B's merged switch classes; not part of any job.
package coroutines;

public class CoroutineImpl extends AbstractCoroutine {
    public CoroutineImpl() {}
    public CoroutineImpl(Object p0, boolean p1) {}
}
