// Skeleton: part B own Runnable (R8-merged, kind picks the body) posted by MultiCaseSuspendLambda case 10 (MainActivity profile update: kind 2 before, kind 3 after); body not recovered (throws). No caller builds case 10 today.
package tasks;

public final class UiTask implements Runnable {
    public final Object target;
    public final int kind;

    public UiTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("UiTask kind " + kind + " not recovered");
    }
}
