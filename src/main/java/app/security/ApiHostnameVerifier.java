package app.security;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Host name check of the API clients: the certificate must match the host, by the platform's
 * default host name verifier. The kind is kept as the callers give it.
 */
public final class ApiHostnameVerifier implements HostnameVerifier {
    public final int kind;

    public ApiHostnameVerifier(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
