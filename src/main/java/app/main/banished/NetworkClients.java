/*
 * Builds, once at class initialization, the HTTP client used by the banned-user service. It sets
 * the hostname verifier and connect, write and read timeouts of 12, 12 and 20.
 */
package app.main.banished;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

import http.HttpClient;
import http.HttpClientBuilder;

public abstract class NetworkClients {
    public static final HttpClient httpClient;
    public static final Lazy banishedUserService;

    static {
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.hostnameVerifier = new SessionHostnameVerifier(0);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(12L);
        builder.writeTimeout(12L);
        builder.readTimeout(20L);
        httpClient = new HttpClient(builder);
        // httpClient is assigned before this line, which ServiceProvider mode 0 relies on when the
        // lazy value is first read.
        banishedUserService = kotlin.LazyKt.lazy(new ServiceProvider(0));
    }
}
