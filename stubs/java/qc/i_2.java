// Stand-in: RxJava 2 ObservableTransformer under part B's renamed name qc.i_2 (e = apply); hands on to io.reactivex.ObservableTransformer.
package qc;

public interface i_2 extends io.reactivex.ObservableTransformer<Object, Object> {
    /** apply (R8 name). */
    f_2 e(f_2 upstream);

    @Override
    default io.reactivex.ObservableSource<Object> apply(io.reactivex.Observable<Object> upstream) {
        return e(f_2.from(upstream));
    }
}
