// Stand-in: Retrofit call adapter factory (RxJava2CallAdapterFactory.create(); the int is R8's merge kind) under part B's renamed name mj.k_2; hands on to retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory (through qc.o_2.CallAdapterFactory for part B's renamed Rx types).
package mj;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class k_2 extends CallAdapter.Factory {
    private final CallAdapter.Factory delegate;

    public k_2(int kind) {
        this.delegate = RxJava2CallAdapterFactory.create();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Part B's renamed Rx return types (c5.s_2, qc.o_2, ...) first: RxJava2CallAdapterFactory knows only io.reactivex's.
        CallAdapter<?, ?> renamed = qc.o_2.CallAdapterFactory.create().get(returnType, annotations, retrofit);
        return renamed != null ? renamed : delegate.get(returnType, annotations, retrofit);
    }
}
