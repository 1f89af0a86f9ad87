// Stand-in (skeleton): library internal concurrent-futures CallbackToFutureAdapter.Completer under part B's renamed name s.h, reached only from the library cases of part B's merged switch classes; not part of any job.
package s;

import java.util.concurrent.Future;

public class h {

    /** tag */
    public Object a;
    /** future (a SafeFuture around the delegate l) */
    public FutureRef b;
    /** cancellationFuture */
    public Object c;
    /** attemptedSetting */
    public boolean d;

    /** set(value) */
    public boolean a(Object value) {
        throw new UnsupportedOperationException();
    }

    /** setException(t) */
    public boolean b(Throwable t) {
        throw new UnsupportedOperationException();
    }

    /** SafeFuture */
    public static class FutureRef {
        /** delegate */
        public Future l;
    }
}
