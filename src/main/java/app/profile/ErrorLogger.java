/*
 * A shared Consumer that takes a Throwable and passes it to io.sentry.config.a_2.z.
 */
package app.profile;

import functions.Consumer;

import kotlinsupport.Intrinsics;

public final class ErrorLogger implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private final void accept$lambda$0(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        io.sentry.config.a_2.z(th);
    }

    @Override // functions.Consumer
    public void accept(Object obj) {
        // A non-Throwable argument throws ClassCastException; null fails the not-null check on
        // "it".
        accept$lambda$0((Throwable) obj);
    }
}
