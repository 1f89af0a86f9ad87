/*
 * Receives an error from a reactive stream, null-checks it and passes it to a_2.z. If that call
 * throws, the exception is passed to a_2.y instead.
 */
package app.lorbevik.listeners;

import runtime.Intrinsics;

import reactive.Consumer;

public final class ConnectErrorConsumer implements Consumer {
    public static final ConnectErrorConsumer INSTANCE = new ConnectErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "err");
        try {
            io.sentry.config.a_2.z(th);
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
