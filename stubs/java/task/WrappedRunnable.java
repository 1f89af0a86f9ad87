// Stand-in: Play services' internal Runnable wrapper (runs the wrapped task) under part B's renamed name task.WrappedRunnable; plain java.lang.Runnable.
package task;

public class WrappedRunnable implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public WrappedRunnable(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
