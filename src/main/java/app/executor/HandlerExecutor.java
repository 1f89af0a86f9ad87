/*
 * Adapts several kinds of target to Executor, choosing the dispatch path from the kind set at
 * construction. Kinds 0 and 2 post the runnable to a LooperHandler, kind 1 forwards it to another
 * Executor wrapped in a WrappedRunnable, and any other kind posts it to a Handler taken from a
 * ButtonActionHandler. The no-argument constructor binds kind 2 to the main looper, and the Looper
 * constructor binds kind 0 to the given looper.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import app.bluetooth.ButtonActionHandler;

import handlers.LooperHandler;

import java.util.concurrent.Executor;

import task.WrappedRunnable;

public final class HandlerExecutor implements Executor {
    public final Object target;
    public final int kind;

    /**
     * The target must match the kind, or execute fails with a ClassCastException.
     */
    public HandlerExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                ((LooperHandler) target).post(runnable);
                return;
            case 1:
                Executor executor = (Executor) target;
                // The wrapper is built on every call, so each submitted runnable gets its own
                // WrappedRunnable.
                executor.execute(new WrappedRunnable(runnable, 1));
                return;
            case 2:
                ((LooperHandler) target).post(runnable);
                return;
            default:
                // ButtonActionHandler keeps its constructor values in the slots first..fourth; no
                // caller builds this kind, and the handler is taken from the first slot.
                Handler handler = (Handler) ((ButtonActionHandler) target).getFirst();
                handler.post(runnable);
        }
    }

    public HandlerExecutor() {
        this.kind = 2;
        LooperHandler handler = new LooperHandler(Looper.getMainLooper());
        Looper.getMainLooper();
        this.target = handler;
    }

    public HandlerExecutor(Looper looper) {
        this.kind = 0;
        this.target = new LooperHandler(looper, 1);
    }
}
