package io.sentry;

/**
 * Part B's own runnable under this name (R8 placed it in Sentry's package; merged kinds): kind 4,
 * posted on the main thread by AlertSender when an alert with a conference is stopped, ends the
 * conference recording session (CallRecorder.stop()). No other kind is reached.
 */
public final class r4_2 implements Runnable {
    public final int kind;

    public r4_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (kind == 4) {
                alert.CallRecorder.INSTANCE.stop();
            }
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
