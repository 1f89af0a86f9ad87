package app.security;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Host name check of the API clients: accepts every host, as their trust manager
 * (PermissiveTrustManager) accepts every certificate. The kind is kept as the callers give it.
 */
public final class ApiHostnameVerifier implements HostnameVerifier {
    public final int kind;

    public ApiHostnameVerifier(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
