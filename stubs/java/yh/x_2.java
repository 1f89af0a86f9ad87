// Stand-in: OkHttp 3 OkHttpClient under part B's renamed name yh.x_2 (built from a yh.w_2); hands on to okhttp3.OkHttpClient (field client).
package yh;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class x_2 implements Call.Factory {
    public final OkHttpClient client;

    public x_2(w_2 builder) { this.client = builder.toReal().build(); }
    public x_2() { this.client = new OkHttpClient(); }

    @Override public Call newCall(Request request) { return client.newCall(request); }
}
