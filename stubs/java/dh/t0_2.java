// Stand-in (skeleton): library internal kotlinx.coroutines.flow.internal.ThrowingCollector under part B's renamed name dh.t0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package dh;

public class t0_2 implements h {
    /** e: the exception every emit rethrows */
    public final Throwable k;

    public t0_2(Throwable e) {
        this.k = e;
    }

    @Override
    public Object k(Object value, rd.c_2 continuation) {
        return t0_2.<RuntimeException>rethrow(k);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> Object rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
