// Stand-in: Retrofit call adapter factory (RxJava2CallAdapterFactory.create(); the int is R8's merge kind) under part B's renamed name mj.k_2; hands on to retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory (and serves the renamed types mj.d_2 and qc.o_2 / c5.*).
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
        // Part B's renamed return types: mj.d_2 (a Call seen under that name), qc.o_2 and the other renamed Rx types.
        if (getRawType(returnType) == d_2.class) {
            Type body = returnType instanceof java.lang.reflect.ParameterizedType
                    ? getParameterUpperBound(0, (java.lang.reflect.ParameterizedType) returnType) : Object.class;
            return new CallAdapter<Object, Object>() {
                @Override public Type responseType() { return body; }
                @Override public Object adapt(retrofit2.Call<Object> call) { return renamed(call); }
            };
        }
        CallAdapter<?, ?> renamedRx = qc.o_2.CallAdapterFactory.create().get(returnType, annotations, retrofit);
        return renamedRx != null ? renamedRx : delegate.get(returnType, annotations, retrofit);
    }

    /** The call under the name d_2 (clone() stays a d_2). */
    static d_2<?> renamed(retrofit2.Call<?> call) {
        return (d_2<?>) java.lang.reflect.Proxy.newProxyInstance(d_2.class.getClassLoader(), new Class<?>[]{d_2.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("d0")) return call.request();
                    if (method.getName().equals("clone")) return renamed(call.clone());
                    try {
                        return method.invoke(call, args);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
