// Stand-in: RxJava 2 ObservableSource under part B's renamed name qc.h; hands on to io.reactivex.ObservableSource.
package qc;

public interface h extends io.reactivex.ObservableSource<Object> {
    /** subscribe (R8 name). */
    default void b(io.reactivex.Observer<Object> observer) { subscribe(observer); }
}
