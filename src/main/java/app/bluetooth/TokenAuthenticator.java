package app.bluetooth;

import com.norlenor.sherif.ApplicationMonSherif;

import app.builders.HeadersBuilder;
import app.builders.RequestBuilder;
import app.http.AuthRetryHandler;
import app.http.ConfigKey;
import app.http.User;
import app.network.NetworkComponent;
import app.request.HttpRequest;
import app.support.CommonUtils;

public final class TokenAuthenticator implements NetworkComponent, AuthRetryHandler {
    // Returns the request again with the refreshed token, or null when it
    // should not be retried.
    @Override
    public HttpRequest authenticate(ConfigKey key, User user) {
        HttpRequest request = user.request; // The original request

        try {
            // Only handle 401 Unauthorized status codes
            if (user.code != 401) return null;

            ApplicationMonSherif application = ApplicationMonSherif.instance;
            // Without an application instance, or with a session check that is not TRUE, the
            // request is not retried.
            Boolean sessionValid = application != null
                    ? application.tokenRefreshManager.checkSession() // Refresh session
                    : null;

            if (!Boolean.TRUE.equals(sessionValid)) return null; // Session invalid, stop retrying

            // The token itself is kept out of the log
            CommonUtils.printLine("NEW TOKEN TO USE");

            io.sentry.internal.debugmeta.c_2 meta = io.sentry.internal.debugmeta.c_2.n;
            String empty = "";
            // Which header carries the token depends on meta.x(). The old header is removed first
            // so that only one token value is sent.
            if (meta != null && meta.x()) {
                RequestBuilder builder = request.newBuilder();
                ((HeadersBuilder) builder.headers).removeAll("Authorization");
                io.sentry.internal.debugmeta.c_2 current = io.sentry.internal.debugmeta.c_2.n;
                builder.addHeader("Authorization", "Bearer ".concat(current != null ? current.u() : empty)); // set the updated access token
                return new HttpRequest(builder);
            }
            RequestBuilder builder = request.newBuilder();
            ((HeadersBuilder) builder.headers).removeAll("X-Access-Token");
            io.sentry.internal.debugmeta.c_2 current = io.sentry.internal.debugmeta.c_2.n;
            builder.addHeader("X-Access-Token", "Bearer ".concat(current != null ? current.u() : empty)); // set the updated access token
            return new HttpRequest(builder);

        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
            return null; // Stop retrying
        }
    }
}
