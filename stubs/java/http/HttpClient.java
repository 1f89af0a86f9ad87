// Stand-in: okhttp3.OkHttpClient under part B's renamed name http.HttpClient (new HttpClient(builder) = builder.build()); holds the real okhttp3.OkHttpClient in field client.
package http;

import okhttp3.OkHttpClient;

public class HttpClient {
    public final OkHttpClient client;

    public HttpClient(HttpClientBuilder builder) { this.client = builder.build(); }
}
