// Stand-in: RxJava 2 ObservableSource under part B's renamed name qc.ObservableSource (b = subscribe); hands on to io.reactivex.ObservableSource.
package qc;

public interface ObservableSource<T> extends io.reactivex.ObservableSource<T> {
    default void b(io.reactivex.Observer<? super T> observer) { subscribe(observer); }
}
