// Stand-in: io.reactivex.Flowable (its bufferSize) under part B's renamed name qc.c_2; hands on to io.reactivex.Flowable.bufferSize().
package qc;

public final class c_2 {
    private c_2() {}

    /** Flowable.bufferSize() */
    public static final int a = io.reactivex.Flowable.bufferSize();
}
