package app.bluetooth;

import com.norlenor.sherif.ApplicationMonSherif;

import app.network.NetworkComponent;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import app.support.CommonUtils;

public final class TokenAuthenticator implements NetworkComponent, Authenticator {
    // Returns the request again with the refreshed token, or null when it
    // should not be retried.
    @Override
    public Request authenticate(Route key, Response user) {
        Request request = user.request(); // The original request

        try {
            // Only handle 401 Unauthorized status codes, not the refresh call's own (refused: the session is over)
            if (user.code() != 401 || request.url().encodedPath().endsWith("/refresh_token")) return null;

            ApplicationMonSherif application = ApplicationMonSherif.instance;
            // Without an application instance, or with a session check that is not TRUE, the
            // request is not retried.
            Boolean sessionValid = application != null
                    ? application.preferences.checkSession() // Refresh session
                    : null;

            if (!Boolean.TRUE.equals(sessionValid)) return null; // Session invalid, stop retrying

            // The token itself is kept out of the log
            CommonUtils.printLine("NEW TOKEN TO USE");

            io.sentry.internal.debugmeta.c_2 meta = io.sentry.internal.debugmeta.c_2.n;
            String empty = "";
            // Which header carries the token depends on meta.x(). The old header is removed first
            // so that only one token value is sent.
            if (meta != null && meta.x()) {
                Request.Builder builder = request.newBuilder();
                builder.removeHeader("Authorization");
                io.sentry.internal.debugmeta.c_2 current = io.sentry.internal.debugmeta.c_2.n;
                builder.addHeader("Authorization", "Bearer ".concat(current != null ? current.u() : empty)); // set the updated access token
                return builder.build();
            }
            Request.Builder builder = request.newBuilder();
            builder.removeHeader("X-Access-Token");
            io.sentry.internal.debugmeta.c_2 current = io.sentry.internal.debugmeta.c_2.n;
            builder.addHeader("X-Access-Token", "Bearer ".concat(current != null ? current.u() : empty)); // set the updated access token
            return builder.build();

        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
            return null; // Stop retrying
        }
    }
}
