// Stand-in: okhttp3.OkHttpClient.Builder under part B's renamed name http.HttpClientBuilder (timeouts in seconds, as the callers pass them; hostnameVerifier is a field); hands on to okhttp3.OkHttpClient.Builder.
package http;

import java.util.concurrent.TimeUnit;
import javax.net.ssl.HostnameVerifier;
import okhttp3.OkHttpClient;

public class HttpClientBuilder {
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    public HostnameVerifier hostnameVerifier;

    public HttpClientBuilder connectTimeout(long seconds) { builder.connectTimeout(seconds, TimeUnit.SECONDS); return this; }
    public HttpClientBuilder readTimeout(long seconds) { builder.readTimeout(seconds, TimeUnit.SECONDS); return this; }
    public HttpClientBuilder writeTimeout(long seconds) { builder.writeTimeout(seconds, TimeUnit.SECONDS); return this; }

    /** The real client with everything set here. */
    public OkHttpClient build() {
        if (hostnameVerifier != null) builder.hostnameVerifier(hostnameVerifier);
        return builder.build();
    }
}
