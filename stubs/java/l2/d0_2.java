// Stand-in (skeleton): library internal WorkManager WorkerWrapperKt (awaitWithin) under part B's renamed name l2.d0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package l2;

public final class d0_2 {

    private d0_2() {
    }

    /** awaitWithin(future, worker, continuation) */
    public static Object a(Object future, Object worker, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
