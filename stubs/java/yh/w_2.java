// Stand-in: OkHttp 3 OkHttpClient.Builder under part B's renamed name yh.w_2 (c = interceptors list and sslSocketFactory(factory, trustManager), s = hostnameVerifier, h_2 = proxy selector, a/b/d = connect/read/write timeout in seconds); hands on to okhttp3.OkHttpClient.Builder.
package yh;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class w_2 {
    public final OkHttpClient.Builder real = new OkHttpClient.Builder();
    /** Application interceptors (R8 field name). */
    public final List<Interceptor> c = new ArrayList<>();
    /** Hostname verifier (R8 field name); null keeps OkHttp's default. */
    public HostnameVerifier s;
    /** Proxy selector / proxy authenticator / dns, by the type given (R8 field name as part B reads it). */
    public Object h_2;

    public w_2() {}

    public w_2 c(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) { real.sslSocketFactory(sslSocketFactory, trustManager); return this; }
    public w_2 a(long seconds) { real.connectTimeout(seconds, TimeUnit.SECONDS); return this; }
    public w_2 b(long seconds) { real.readTimeout(seconds, TimeUnit.SECONDS); return this; }
    public w_2 d(long seconds) { real.writeTimeout(seconds, TimeUnit.SECONDS); return this; }

    /** The real builder with the fields above applied. */
    public OkHttpClient.Builder toReal() {
        for (Interceptor i : c) if (!real.interceptors().contains(i)) real.addInterceptor(i);
        if (s != null) real.hostnameVerifier(s);
        if (h_2 instanceof java.net.ProxySelector) real.proxySelector((java.net.ProxySelector) h_2);
        else if (h_2 instanceof okhttp3.Authenticator) real.proxyAuthenticator((okhttp3.Authenticator) h_2);
        else if (h_2 instanceof okhttp3.Dns) real.dns((okhttp3.Dns) h_2);
        return real;
    }

    public x_2 build() { return new x_2(this); }
}
