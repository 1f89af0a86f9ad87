/*
 * Error callback for the ContactViewModel chains. In both modes it casts the value to Throwable,
 * checks it with j_2.f and passes it to io.sentry.config.a_2.z, so DEFAULT_LOGGER and ALT_LOGGER
 * behave the same and differ only in mode.
 */
package app.contacts2;

import ce.j_2;

public final class ErrorLogger implements tc.c_2 {
    public static final ErrorLogger ALT_LOGGER = new ErrorLogger(1);
    public static final ErrorLogger DEFAULT_LOGGER = new ErrorLogger(0);
    public final int mode;

    public ErrorLogger(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable throwable = (Throwable) obj;
                j_2.f(throwable, "it");
                io.sentry.config.a_2.z(throwable);
                return;
            default:
                Throwable throwable2 = (Throwable) obj;
                j_2.f(throwable2, "it");
                io.sentry.config.a_2.z(throwable2);
                return;
        }
    }
}
