// Stand-in (skeleton): library internal kotlinx.coroutines under part B's renamed name coroutines.BlockingEventLoop, reached only from the library cases of part B's merged switch classes; not part of any job.
package coroutines;

/** The deferred job a blocking start completes (androidx.lifecycle.i0_2 case 8 takes it as a Deferred). */
public abstract class BlockingEventLoop implements kotlinx.coroutines.Deferred<Object> {
}
