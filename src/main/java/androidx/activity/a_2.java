/*
 * Wraps the BackEvent API in one instance, a. The four getters each check the event for null and
 * return one property. Method a builds a BackEvent from the same four values.
 */
package androidx.activity;

import android.window.BackEvent;

import ce.Intrinsics;

public final class a_2 {

    public static final a_2 a = new a_2();

    public final float b(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int c(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float d(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float e(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }

    /**
     * The arguments go to the BackEvent constructor as touchX, touchY, progress, swipeEdge. That
     * is the same order in which d, e, b and c read them back.
     */
    public final BackEvent a(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }
}
