// Stand-in (skeleton): library internal kotlinx.coroutines.channels (by package) under part B's renamed name ch.o_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ch;

public class o_2 extends IllegalStateException {
    /** ClosedSendChannelException(message) */
    public o_2(String message) { super(message); }
}
