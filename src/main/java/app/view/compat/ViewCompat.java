/*
 * Static view and service helpers: draw-listener add and remove that tolerate dead observers,
 * color extraction from drawables, a visibility test that walks ancestors, and outline path
 * setting by SDK level. They also include a guarded foreground-service start and a recursive
 * builder that mirrors a view tree into node objects. They share no state and work only on their
 * arguments, plus the WorkLogger instance for logging.
 */
package app.view.compat;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.content.res.ColorStateList;
import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.work.impl.foreground.SystemForegroundService;

import app.tiles.ViewNodeFactory;

import io.sentry.android.core.r0_2;
import io.sentry.android.replay.a0_2;
import io.sentry.android.replay.viewhierarchy.b_2;
import io.sentry.android.replay.viewhierarchy.f_2;
import io.sentry.u5_2;

import java.util.ArrayList;

import tuples.NameValuePair;

import work.WorkLogger;

public abstract class ViewCompat {
    public static final void addOnDrawListenerSafely(View view, ViewTreeObserver.OnDrawListener listener) {
        // Nothing happens for a null view, a dead observer, or an add that throws
        // IllegalStateException; the listener is then not registered. The add fetches the observer
        // again rather than using the checked one.
        if (view != null && view.getViewTreeObserver() != null) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            if ((observer.isAlive())) {
                try {
                    view.getViewTreeObserver().addOnDrawListener(listener);
                } catch (IllegalStateException e) {
                }
            }
        }
    }

    public static ColorStateList getColorStateListOf(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        // ColorStateListDrawable is only checked on API 29+; other drawables, and that type below
        // 29, yield null.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            if (drawable instanceof ColorStateListDrawable) {
                return ((ColorStateListDrawable) drawable).getColorStateList();
            }
        }

        return null;
    }

    /**
     * Returns (visible, rect). The result is false with a null rect when the view is detached, its
     * window is not VISIBLE, or it or any ancestor is hidden; otherwise it is
     * getGlobalVisibleRect's result with the rect it filled.
     */
    public static final NameValuePair getVisibilityState(View view) {
        if (!view.isAttachedToWindow()) {
            return new NameValuePair(Boolean.FALSE, null);
        }

        if (view.getWindowVisibility() != 0) {
            return new NameValuePair(Boolean.FALSE, null);
        }

        float transitionAlpha;
        Object currentView = view;

        // The view is hidden if it or any ancestor is transparent or not visible
        while (currentView instanceof View) {
            // Transition alpha is only read on API 29+; below that it is taken as 1, so only plain
            // alpha and visibility count.
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                transitionAlpha = ((View) currentView).getTransitionAlpha();
            } else {
                transitionAlpha = 1.0F;
            }
            if (((View) currentView).getAlpha() <= 0.0F || transitionAlpha <= 0.0F || ((View) currentView).getVisibility() != 0) {
                return new NameValuePair(Boolean.FALSE, null);
            }
            // The walk ends when getParent returns something that is not a View, such as the view
            // root, or null.
            currentView = ((View) currentView).getParent();
        }

        Rect visibleArea = new Rect();
        return new NameValuePair(view.getGlobalVisibleRect(visibleArea, new Point()), visibleArea);
    }

    public static Insets createInsets(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    public static final void removeOnPreDrawListenerSafely(View view, a0_2 listener) {
        if (view != null && view.getViewTreeObserver() != null) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            if ((observer.isAlive())) {
                try {
                    // Same guards as addOnDrawListenerSafely: the removal is skipped, or its
                    // IllegalStateException is ignored.
                    view.getViewTreeObserver().removeOnPreDrawListener(listener);
                } catch (IllegalStateException e) {
                }
            }
        }
    }

    public static void setOutlineConvexPath(Outline outline, Path path) {
        // API 30+ accepts any path. On 29 a path the platform rejects with
        // IllegalArgumentException is ignored. Below 29 only convex paths are set, so a concave
        // one leaves the outline unchanged.
        if ((android.os.Build.VERSION.SDK_INT) >= 30) {
            OutlineApi30.setPath(outline, path);
            return;
        }
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            try {
                OutlineApi29.setPath(outline, path);
            } catch (IllegalArgumentException e) {

            }
            return;
        }
        if (path.isConvex()) {

            OutlineApi29.setPath(outline, path);
        }
    }

    public static void startForegroundCompat(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
        service.startForeground(notificationId, notification, foregroundServiceType);
    }

    public static void startForegroundSafely(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
        try {
            // Both failure types are logged only when the WorkLogger level is 5 or lower and are
            // otherwise dropped; either way the exception does not propagate.
            service.startForeground(notificationId, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            WorkLogger logger = WorkLogger.get();
            String tag = "SystemFgService";

            if (logger.loggingLevel <= 5) {
                r0_2.l(tag, "Unable to start foreground service", e);
                return;
            }
        } catch (SecurityException e) {
            WorkLogger logger = WorkLogger.get();
            String tag = "SystemFgService";

            if (logger.loggingLevel <= 5) {
                r0_2.l(tag, "Unable to start foreground service", e);
                return;
            }
        }
    }

    public static final void collectViewHierarchy(View view, f_2 parent, u5_2 intent) {
        // Recursion stops at non-ViewGroups and wherever b_2.b returns true, leaving that node's
        // children untouched.
        if (!(view instanceof ViewGroup) || b_2.b(view, parent, intent)) {
            return;
        }
        if (((ViewGroup) view).getChildCount() == 0) {
            return;
        }
        ArrayList children = new ArrayList(((ViewGroup) view).getChildCount());
        int childCount = ((ViewGroup) view).getChildCount();

        for (int index = 0; index < childCount; ++index) {
            View child = (((ViewGroup) view).getChildAt(index));
            if (child != null) {
                ((ViewGroup) view).indexOfChild(child);
                // Each non-null child gets a node from ViewNodeFactory and is added in child
                // order. It is then expanded depth-first with its own node as parent.
                f_2 childNode = ViewNodeFactory.createNode(child, parent, intent);
                children.add(childNode);
                collectViewHierarchy(child, childNode, intent);
            }
        }
        // Children are assigned only after the whole subtree is built; a group with no children
        // returns earlier and leaves parent.f unchanged.
        parent.f = children;
    }
}
