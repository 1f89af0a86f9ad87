// Stand-in (skeleton): library internal kotlinx.coroutines.channels (by package) under part B's renamed name ch.r_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ch;

public class r_2 {
    /** ProducerCoroutine(context, channel) */
    public r_2(Object context, Object channel) { throw new UnsupportedOperationException(); }
    /** the producer's channel (n.j = close(cause, cancel)) */
    public Channel n;
    public static class Channel {
        public boolean j(Throwable cause, boolean cancel) { throw new UnsupportedOperationException(); }
    }
    /** trySend / offer(value) */
    public Object h(Object value) { throw new UnsupportedOperationException(); }
    /** start(start, receiver, block) */
    public void f0(Object start, Object receiver, Object block) { throw new UnsupportedOperationException(); }
}
