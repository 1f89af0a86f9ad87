// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.exception.a_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.exception;

public class a_2 extends RuntimeException {
    public io.sentry.protocol.k_2 k;
    public Throwable l;
    public Thread m;
    public boolean n;

    public a_2() {
    }

    /** ExceptionMechanismException(mechanism, throwable, thread, snapshot) */
    public a_2(io.sentry.protocol.k_2 mechanism, Throwable throwable, Thread thread, boolean snapshot) {
        this.k = mechanism;
        this.l = throwable;
        this.m = thread;
        this.n = snapshot;
    }
}
