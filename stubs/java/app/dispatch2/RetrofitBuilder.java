// Stand-in: retrofit2.Retrofit.Builder under part B's renamed name app.dispatch2.RetrofitBuilder (the int is R8's kind; client is a field holding an http.HttpClient); hands on to retrofit2.Retrofit.Builder, with qc.o_2.CallAdapterFactory and RxJava2CallAdapterFactory as the other Retrofit builders of part B.
package app.dispatch2;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class RetrofitBuilder {
    public final Retrofit.Builder builder = new Retrofit.Builder();
    public http.HttpClient client;

    public RetrofitBuilder(int kind) {}

    public RetrofitBuilder baseUrl(String url) { builder.baseUrl(url); return this; }
    public RetrofitBuilder addConverterFactory(Converter.Factory factory) { builder.addConverterFactory(factory); return this; }

    public Retrofit build() {
        if (client != null) builder.client(client.client);
        builder.addCallAdapterFactory(qc.o_2.CallAdapterFactory.create());
        builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        // enqueue callbacks on the main thread, as Retrofit does on a device (it finds no Dalvik VM here)
        builder.callbackExecutor(r -> new android.os.Handler(android.os.Looper.getMainLooper()).post(r));
        return builder.build();
    }
}
