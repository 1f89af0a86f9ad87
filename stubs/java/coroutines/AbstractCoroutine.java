// Stand-in (skeleton): library internal kotlinx.coroutines.AbstractCoroutine under part B's renamed name coroutines.AbstractCoroutine, reached only from the library cases of part B's merged switch classes; not part of any job.
package coroutines;

public class AbstractCoroutine {
    /** start(start, receiver, block) */
    public void start(Object start, Object receiver, Object block) { throw new UnsupportedOperationException(); }
}
