/*
 * An Executor that runs each submitted command on the next draw of the decor view of an l_2's
 * window. execute stores the command and requests a redraw, and onDraw runs it. After a run, if
 * the p_2 flag is set, or once the 10-second deadline passes with nothing pending, onDraw clears m
 * and posts this object, whose run removes the draw listener.
 */
package androidx.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import app.callbacks.DeferredRunnable;

import com.bumptech.glide.manager.p_2;

import java.util.concurrent.Executor;

public final class k_2 implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    public final l_2 n;
    /**
     * True while registered as a draw listener. a registers only when this is false.
     */
    public boolean m;
    /**
     * The command waiting for the next draw. A later execute replaces one that has not run yet.
     */
    public Runnable l;
    // Time after which the draw listener is removed even without a pending runnable.
    public final long k;

    public k_2(l_2 activity) {
        this.n = activity;
        // The deadline is fixed at construction. For example, an instance built at uptime 5000 ms
        // can drop its listener after 15000 ms.
        this.k = SystemClock.uptimeMillis() + 10000;
        this.m = false;
    }

    public final void a(View decor) {
        if (this.m) {
            return;
        }
        this.m = true;
        decor.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        this.l = command;
        View decor = this.n.getWindow().getDecorView();
        if (this.m) {
            // invalidate must run on the main thread. Other threads use postInvalidate, so a draw
            // is requested from any thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decor.invalidate();
            } else {
                decor.postInvalidate();
            }
        } else {
            // When not registered yet, the work is handed to the next animation frame through
            // DeferredRunnable of kind 2.
            decor.postOnAnimation(new DeferredRunnable(2, this));
        }
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        Runnable runnable = this.l;
        if (runnable != null) {
            runnable.run();
            this.l = null;
            p_2 reporter = this.n.s;
            boolean finished = false;
            // The flag l is read while holding the lock m, and the lock is released before
            // anything is posted.
            synchronized (reporter.m) {
                if (reporter.l) {
                    finished = true;
                }
            }
            if (finished) {
                this.m = false;
                // Removal is posted rather than done inline, because ViewTreeObserver forbids
                // removing an OnDrawListener from inside onDraw.
                this.n.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        // With nothing pending, the listener stays attached until the deadline k has passed.
        if (SystemClock.uptimeMillis() > this.k) {
            this.m = false;
            this.n.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.n.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
