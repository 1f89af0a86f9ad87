package app.callbacks;

import app.splash.SplashViewMvc;

/**
 * Runnables posted with a delay; kind 11: the splash delay has elapsed, so the splash view tells
 * its listeners (the splash screen then runs its checks).
 */
public final class DelayedCallback implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        try {
            switch (kind) {
                case 11:
                default:
                    ((SplashViewMvc) target).notifySplashDelayEnded();
                    break;
            }
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
