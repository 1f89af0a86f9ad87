// Stand-in: RxJava 2 Single under part B's renamed name qc.o_2; it is itself an io.reactivex.Single. Retrofit's RxJava2CallAdapterFactory makes only io.reactivex.Single, so the Retrofit builder must also be given o_2.CallAdapterFactory (below), which adapts qc.o_2, c5.s_2, c5.Single and c5.a.
package qc;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class o_2<T> extends Single<T> {

    /** A real Single seen under this name. */
    public static <T> o_2<T> from(SingleSource<T> source) {
        if (source instanceof o_2) return (o_2<T>) source;
        return new o_2<T>() {
            @Override protected void subscribeActual(SingleObserver<? super T> observer) { source.subscribe(observer); }
        };
    }

    /** Retrofit call adapters for part B's renamed Rx return types, handing on to RxJava2CallAdapterFactory. */
    public static final class CallAdapterFactory extends retrofit2.CallAdapter.Factory {
        private final retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory rx = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();

        public static CallAdapterFactory create() { return new CallAdapterFactory(); }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public retrofit2.CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, retrofit2.Retrofit retrofit) {
            Class<?> raw = getRawType(returnType);
            final int kind;
            if (raw == o_2.class) kind = 0;
            else if (raw == c5.s_2.class) kind = 1;
            else if (raw == c5.Single.class) kind = 2;
            else if (raw == c5.a.class) kind = 3;
            else return null;
            Type realType = kind == 3 ? io.reactivex.Completable.class
                    : new ParameterizedTypeImpl(Single.class, getParameterUpperBound(0, (java.lang.reflect.ParameterizedType) returnType));
            final retrofit2.CallAdapter inner = rx.get(realType, annotations, retrofit);
            return new retrofit2.CallAdapter<Object, Object>() {
                @Override public Type responseType() { return inner.responseType(); }
                @Override public Object adapt(retrofit2.Call<Object> call) {
                    Object real = inner.adapt(call);
                    switch (kind) {
                        case 0: return o_2.from((Single) real);
                        case 1: return c5.s_2.from((Single) real);
                        case 2: return c5.Single.from((Single) real);
                        default: return c5.a.from((io.reactivex.Completable) real);
                    }
                }
            };
        }
    }

    private static final class ParameterizedTypeImpl implements java.lang.reflect.ParameterizedType {
        private final Type raw, arg;
        ParameterizedTypeImpl(Type raw, Type arg) { this.raw = raw; this.arg = arg; }
        @Override public Type[] getActualTypeArguments() { return new Type[]{arg}; }
        @Override public Type getRawType() { return raw; }
        @Override public Type getOwnerType() { return null; }
    }
}
