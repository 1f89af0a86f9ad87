// Stand-in: retrofit2.Retrofit.Builder under part B's renamed name app.dispatch2.MergedHolder (the int is R8's kind; first holds the yh.x_2 OkHttp client; build gives part B's mj.s0_2 Retrofit); hands on to retrofit2.Retrofit.Builder, with qc.o_2.CallAdapterFactory as the other Retrofit builders of part B.
package app.dispatch2;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** ApiClientProvider's builder of the pro API client. [O1b] */
public class MergedHolder {
    public final Retrofit.Builder builder = new Retrofit.Builder();
    /** the OkHttp client (client(...)) for kind 21; the row's root view for kind 9 */
    public Object first;
    /** kind 9 (the timeline row binding of app.home.TimelineAdapter): description, status image, title [O3c] */
    public Object second;
    public Object third;
    public Object fourth;

    public MergedHolder(int kind) {
    }

    /** kind 9: a view binding of four views (root, description, status image, title) [O3c] */
    public MergedHolder(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /** baseUrl(url) */
    public MergedHolder setBaseUrl(String url) {
        builder.baseUrl(url);
        return this;
    }

    /** addCallAdapterFactory(factory) (ApiClientProvider passes mj.k_2, Rx 2's) */
    public MergedHolder addInterceptor(CallAdapter.Factory factory) {
        builder.addCallAdapterFactory(factory);
        return this;
    }

    /** addConverterFactory(factory) */
    public MergedHolder addConverterFactory(Converter.Factory factory) {
        builder.addConverterFactory(factory);
        return this;
    }

    /** build() */
    public mj.s0_2 build() {
        if (first != null) {
            builder.client(((yh.x_2) first).client);
        }
        builder.addCallAdapterFactory(qc.o_2.CallAdapterFactory.create());
        return new mj.s0_2(builder.build());
    }
}
