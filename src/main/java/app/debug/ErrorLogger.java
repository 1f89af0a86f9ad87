/*
 * Consumer that sends each Throwable it receives to io.sentry.config.a_2.z after rejecting a null
 * one; INSTANCE is the shared instance.
 */
package app.debug;

import ce.Intrinsics;

import tc.Consumer;

public final class ErrorLogger implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public void accept(Object object) {
        Throwable error = (Throwable) object;
        Intrinsics.checkNotNullParameter(error, "it");
        io.sentry.config.a_2.z(error);
    }
}
