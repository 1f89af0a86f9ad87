package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Headers of the API clients' requests (R8 merged interceptor; the kind picks the client):
 * odd kinds (1 pro core API, 3 user API, 5 ServiceProvider2's first client) ask for JSON; even kinds add the stored access token,
 * 2 as "Authorization: Bearer" (pro), 4 as "X-Access-Token: Bearer" (non-pro), the headers that
 * TokenAuthenticator renews. Kind 5, the service client's only interceptor, adds "X-Access-Token"
 * too: that client also carries the user gateway (PUT api/users/{id}). Which kind adds which header is a guess: the code only shows the pairs.
 */
public final class RequestInterceptor implements Interceptor {
    public final int kind;

    public RequestInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (kind % 2 == 1) {
            if (request.header("Accept") == null) {
                builder.header("Accept", "application/json");
            }
        }
        if (kind % 2 == 0 || kind == 5) {
            io.sentry.internal.debugmeta.c_2 store = io.sentry.internal.debugmeta.c_2.n;
            String token = null;
            try {
                token = store != null ? store.u() : null;
            } catch (Exception e) {
                io.sentry.config.a_2.y(e);
            }
            // A header the call sets itself (the reset calls' "authorization: ClientId …") is kept.
            String name = kind == 2 ? "Authorization" : "X-Access-Token";
            if (token != null && token.length() != 0 && request.header(name) == null) {
                builder.header(name, "Bearer " + token);
            }
        }
        return chain.proceed(builder.build());
    }
}
