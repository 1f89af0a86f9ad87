/*
 * Hostname verifier installed on the HTTP client in NetworkClients. Every mode defers to the
 * platform's default HTTPS hostname verifier.
 */
package app.main.banished;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import http.HttpClient;

public final class SessionHostnameVerifier implements HostnameVerifier {
    public final int mode;

    public SessionHostnameVerifier(int i) {
        this.mode = i;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        switch (mode) {
            case 0:
                HttpClient httpClient = NetworkClients.httpClient;
                return verifyWithDefault(hostname, session);
            default:
                return verifyWithDefault(hostname, session);
        }
    }

    // Checks the host name against the session's certificate using the platform verifier
    private static boolean verifyWithDefault(String hostname, SSLSession session) {
        // A null hostname or session returns false without consulting the platform verifier.
        return hostname != null && session != null
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
