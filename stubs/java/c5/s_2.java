// Stand-in: RxJava 2 Single under part B's renamed name c5.s_2 (Retrofit return type; see qc.o_2.CallAdapterFactory); it is itself an io.reactivex.Single and hands on to it.
package c5;

import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;

public abstract class s_2<T> extends io.reactivex.Single<T> {

    /** A real Single seen under this name. */
    public static <T> s_2<T> from(SingleSource<T> source) {
        if (source instanceof s_2) return (s_2<T>) source;
        return new s_2<T>() {
            @Override protected void subscribeActual(SingleObserver<? super T> observer) { source.subscribe(observer); }
        };
    }

    /** Single.create under this name. */
    public static <T> s_2<T> create(SingleOnSubscribe<T> source) { return from(io.reactivex.Single.create(source)); }
}
