package app.callbacks;

/**
 * Runnable whose behaviour is chosen by {@code kind}; {@code target} is the object it works on.
 * Kind 2: the pending command of a report-fully-drawn executor (androidx.activity.k_2), run once
 * on the next animation frame and then cleared. Other kinds are not recovered.
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                androidx.activity.k_2 executor = (androidx.activity.k_2) target;
                Runnable command = executor.l;
                if (command != null) {
                    command.run();
                    executor.l = null;
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("DeferredRunnable kind " + kind);
        }
    }
}
