/*
 * Consumes a value as a Throwable, passes it under the name "it" to ce.j_2.f, then hands it to
 * io.sentry.config.a_2.z. Eight shared instances with ids 0 to 7 are created up front. Every id
 * takes the same path, so the instance a caller picks does not change the result.
 */
package app.home;

public final class ErrorLogger implements tc.c_2 {
    /**
     * Callers can reuse these constants instead of constructing new instances; an id above 7
     * passed to the constructor still reaches the default branch.
     */
    public static final ErrorLogger LOGGER_0 = new ErrorLogger(0);
    public static final ErrorLogger LOGGER_1 = new ErrorLogger(1);
    public static final ErrorLogger LOGGER_2 = new ErrorLogger(2);
    public static final ErrorLogger LOGGER_3 = new ErrorLogger(3);
    public static final ErrorLogger LOGGER_4 = new ErrorLogger(4);
    public static final ErrorLogger LOGGER_5 = new ErrorLogger(5);
    public static final ErrorLogger LOGGER_6 = new ErrorLogger(6);
    public static final ErrorLogger LOGGER_7 = new ErrorLogger(7);
    public final int $id;

    public ErrorLogger(int i) {
        this.$id = i;
    }

    @Override
    public final void accept(Object t) {
        switch (this.$id) {
            case 0:
                // A value that is not a Throwable makes this cast throw ClassCastException before
                // anything is handed on.
                Throwable th = (Throwable) t;
                ce.j_2.f(th, "it");
                io.sentry.config.a_2.z(th);
                return;
            case 1:
                Throwable th2 = (Throwable) t;
                ce.j_2.f(th2, "it");
                io.sentry.config.a_2.z(th2);
                return;
            case 2:
                Throwable th3 = (Throwable) t;
                ce.j_2.f(th3, "it");
                io.sentry.config.a_2.z(th3);
                return;
            case 3:
                Throwable th4 = (Throwable) t;
                ce.j_2.f(th4, "it");
                io.sentry.config.a_2.z(th4);
                return;
            case 4:
                Throwable th5 = (Throwable) t;
                ce.j_2.f(th5, "it");
                io.sentry.config.a_2.z(th5);
                return;
            case 5:
                Throwable th6 = (Throwable) t;
                ce.j_2.f(th6, "it");
                io.sentry.config.a_2.z(th6);
                return;
            case 6:
                Throwable th7 = (Throwable) t;
                ce.j_2.f(th7, "it");
                io.sentry.config.a_2.z(th7);
                return;
            default:
                Throwable th8 = (Throwable) t;
                ce.j_2.f(th8, "it");
                io.sentry.config.a_2.z(th8);
                return;
        }
    }
}
