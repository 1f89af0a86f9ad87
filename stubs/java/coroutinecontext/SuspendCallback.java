// Stand-in (skeleton): library internal kotlinx.coroutines under part B's renamed name coroutinecontext.SuspendCallback, reached only from the library cases of part B's merged switch classes; not part of any job.
package coroutinecontext;

/** kotlin.coroutines.Continuation */
public interface SuspendCallback extends kotlin.coroutines.Continuation<Object> {
}
