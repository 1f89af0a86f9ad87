// Stand-in (skeleton): library internal kotlinx.coroutines.flow.internal (by package) under part B's renamed name eh.e_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package eh;

public class e_2 {
    /** ChannelFlow: context k, capacity l, onBufferOverflow m */
    public kotlin.coroutines.CoroutineContext k;
    public int l;
    public kotlinx.coroutines.channels.BufferOverflow m;
    /** collectTo(scope, continuation) */
    public Object d(Object scope, Object continuation) { throw new UnsupportedOperationException(); }
}
