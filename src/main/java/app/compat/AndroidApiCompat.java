/*
 * Static pass-through wrappers that call one platform method on the object handed in and return
 * its result. They cover async handlers, ICU digit strings, Icon fields, display cutout safe
 * insets, text metrics, location state, first-baseline height and menu shortcut settings. The only
 * shared state is isolatedCache, which isIsolatedProcess fills on first use so later calls skip
 * the lookup.
 */
package app.compat;

import android.app.job.JobParameters;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.bumptech.glide.d_2;

import errors.CoroutineStateException;

import widget.CompatTextView;

public abstract class AndroidApiCompat {
    /**
     * Null until isIsolatedProcess first completes, then holds its answer. It is a plain static
     * with no locking, so two threads racing on the first call may each compute it.
     */
    public static Boolean isolatedCache;

    /**
     * Handler.createAsync makes a handler whose messages are asynchronous, so sync barriers do not
     * hold them back; createHandlerAsync below makes the same call.
     */
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createHandlerAsync(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    public static void requestNetwork(JobParameters params) {
        params.getNetwork();
    }

    /**
     * The parameter is typed Object, so a non-Icon argument fails here with ClassCastException;
     * the other icon getters cast the same way.
     */
    public static int getIconResId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static String getIconResPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static int getCutoutBottomInset(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int getCutoutLeftInset(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getCutoutRightInset(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int getCutoutTopInset(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static PrecomputedText.Params getTextMetricsParams(CompatTextView textView) {
        return textView.getTextMetricsParams();
    }

    public static int getIconType(Object icon) {
        return ((Icon) icon).getType();
    }

    public static Uri getIconUri(Object icon) {
        return ((Icon) icon).getUri();
    }

    public static boolean isLocationEnabledCompat(LocationManager manager) {
        return manager.isLocationEnabled();
    }

    public static void setFirstBaselineToTop(TextView view, int baselineToTopHeight) {
        view.setFirstBaselineToTopHeight(baselineToTopHeight);
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static boolean isIsolatedProcess() {
        Boolean isIsolated = isolatedCache;
        if (isIsolated == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                isIsolated = android.os.Process.isIsolated();
            } else {
                // Before API 28 the method is only reachable through reflection
                try {
                    // isIsolated is static, hence the null receiver passed to invoke.
                    Object obtained = android.os.Process.class.getDeclaredMethod("isIsolated").invoke(null);
                    Object[] formatArgs = new Object[0];
                    if (obtained == null) {
                        // A null reflective result throws before anything is cached, so the next
                        // call tries the lookup again.
                        throw new CoroutineStateException(d_2.G("expected a non-null reference", formatArgs), 6, (byte) 0);
                    }
                    isIsolated = (Boolean) obtained;
                } catch (ReflectiveOperationException e) {
                    // A missing or inaccessible method counts as not isolated, and that false is
                    // cached below.
                    isIsolated = Boolean.FALSE;
                }
            }
            isolatedCache = isIsolated;
        }
        return isIsolated.booleanValue();
    }
}
