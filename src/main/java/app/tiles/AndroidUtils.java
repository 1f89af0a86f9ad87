/*
 * Collects static helpers and declares abstract hooks for subclasses. The helpers check emptiness
 * recursively, rethrow fatal errors, cut strings to 127 characters, look up annotations, fields
 * and methods by reflection, and blend or classify colours. Theme colours resolve either through a
 * resource id or from the raw attribute data. Trace checks use a platform call on API 29 and
 * later; older releases reach the hidden Trace method by reflection and cache it in static fields,
 * and logReflectionError handles any failure.
 */
package app.tiles;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Process;
import android.os.Trace;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import app.support2.CompatUtils;
import contact.model.Normalizable;

import com.google.android.gms.internal.play_billing.e4_2;
import com.google.android.gms.internal.play_billing.f4_2;
import com.google.android.gms.internal.play_billing.l2_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import le.d2_2;
import le.o1_2;

public abstract class AndroidUtils {
    /**
     * Filled lazily by isTraceEnabled; null means the reflective lookup has not succeeded yet.
     */
    public static Method isTagEnabledMethod;
    public static long traceTagApp;
    public static Method secondaryTraceMethod;
    public static Method tertiaryTraceMethod;

    /**
     * Returns true when no argument passes isNotEmpty, so a call with no arguments also returns
     * true.
     */
    public static final boolean allEmpty(final Object... array) {
        for (final Object o : array) {
            if (isNotEmpty(o)) {
                return false;
            }
        }
        return true;
    }

    public static void emitOnce(final qc.j_2 observer, final Throwable t, final AtomicInteger atomicInteger, final gd.b_2 errors) {
        // The counter is only incremented when errors.c(t) returns true, so errors.e(observer)
        // runs for the first accepted error and not for any later one sharing this counter.
        if (errors.c(t) && atomicInteger.getAndIncrement() == 0) {
            errors.e(observer);
        }
    }

    /**
     * Only VirtualMachineError, ThreadDeath and LinkageError are rethrown; any other throwable
     * returns normally so the caller can handle it.
     */
    public static void rethrowIfFatal(final Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    public static String truncate(final String s) {
        // A 200-character string comes back as its first 127 characters; a string of 127 or fewer
        // is returned unchanged.
        if (s.length() <= 127) {
            return s;
        }
        return s.substring(0, 127);
    }

    public static final xe.d_2 findAnnotation(final Annotation[] array, final vf.c_2 fqName) {
        ce.j_2.f(array, "<this>");
        ce.j_2.f(fqName, "fqName");
        for (int length = array.length, i = 0; i < length; ++i) {
            final Annotation annotation = array[i];

            // The scan stops at the first annotation whose computed name equals fqName, so later
            // matches are ignored; a matching null element yields null instead of continuing the
            // scan.
            if (ce.j_2.a(xe.c_2.a(h9.d_2.h(h9.d_2.f(annotation))).a(), fqName)) {
                if (annotation != null) {
                    return new xe.d_2(annotation);
                }
                return null;
            }
        }
        return null;
    }

    public static final we.c_2 findClass(final we.b_2 finder, final vf.b_2 classId, final sf.f_2 metadataVersion) {
        ce.j_2.f(finder, "<this>");
        ce.j_2.f(classId, "classId");
        ce.j_2.f(metadataVersion, "metadataVersion");
        final k.o_2 result = finder.a(classId, metadataVersion);
        we.c_2 found;
        if (result != null) {
            // The cast assumes the finder's result holds a we.c_2 in l_3; a null result from the
            // finder yields null.
            found = (we.c_2) result.l_3;
        } else {
            found = null;
        }
        return found;
    }

    public static final ArrayList wrapAnnotations(final Annotation[] array) {
        ce.j_2.f(array, "<this>");
        // Capacity is preset to the array length; the wrappers keep the array's order.
        final ArrayList list = new ArrayList(array.length);
        for (final Annotation annotation : array) {
            list.add(new xe.d_2(annotation));
        }
        return list;
    }

    public int getViewIndex(final View view) {
        return 0;
    }

    public static boolean hasNetworkPermission(final Context context) {
        CompatUtils.checkNotNull(context, "The application context is required.");
        // Checks the permission for the calling process's own pid and uid; 0 is the Android value
        // for a granted permission.
        return context.checkPermission("android.permission.ACCESS_NETWORK_STATE", Process.myPid(), Process.myUid()) == 0;
    }

    public static int blendColor(final int background, final float alphaFactor, final int foreground) {
        // The foreground alpha is scaled and rounded first, so alpha 200 with factor 0.5 becomes
        // 100 before both colours go to g0.a_2.b.
        return g0.a_2.b(g0.a_2.d(foreground, Math.round(Color.alpha(foreground) * alphaFactor)), background);
    }

    public int getCount() {
        return 0;
    }

    // Converts the colour to XYZ and treats it as light when its luminance (Y) is above half.
    public static boolean isColorLight(final int color) {
        final int falseValue = 0;
        int result;
        // A colour value of 0, which is transparent black, skips the conversion and is reported as
        // not light.
        if (color == 0) {
            result = 0;
        }
        else {
            // Reuses a per-thread three-slot scratch array, allocating it on a thread's first call
            // so later calls allocate nothing.
            final ThreadLocal threadLocal = g0.a_2.a;
            double[] array;
            if ((array = (double[]) threadLocal.get()) == null) {
                array = new double[3];
                threadLocal.set(array);
            }
            final int red = Color.red(color);
            final int green = Color.green(color);
            final int blue = Color.blue(color);
            if (array.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            final double redNorm = red / 255.0;
            double redLinear;
            // Each sRGB channel is linearised with a straight segment below 0.04045 and a 2.4
            // power curve above it, so the luminance is computed from linear light.
            if (redNorm < 0.04045) {
                redLinear = redNorm / 12.92;
            }
            else {
                redLinear = Math.pow((redNorm + 0.055) / 1.055, 2.4);
            }
            final double greenNorm = green / 255.0;
            double greenLinear;
            if (greenNorm < 0.04045) {
                greenLinear = greenNorm / 12.92;
            }
            else {
                greenLinear = Math.pow((greenNorm + 0.055) / 1.055, 2.4);
            }
            final double blueNorm = blue / 255.0;
            double blueLinear;
            if (blueNorm < 0.04045) {
                blueLinear = blueNorm / 12.92;
            }
            else {
                blueLinear = Math.pow((blueNorm + 0.055) / 1.055, 2.4);
            }
            // X and Z are written into the scratch array, but only Y decides the result.
            array[0] = ((redLinear * 0.4124 + greenLinear * 0.3576 + blueLinear * 0.1805) * 100.0);
            final double luminance = (redLinear * 0.2126 + greenLinear * 0.7152 + blueLinear * 0.0722) * 100.0;
            array[1] = (luminance);
            array[2] = ((redLinear * 0.0193 + greenLinear * 0.1192 + blueLinear * 0.9505) * 100.0);
            result = falseValue;
            // The comparison is strict: grey 188 gives Y of about 50.3 and counts as light, while
            // grey 187 gives about 49.7 and grey 128 about 21.6, and neither counts.
            if (luminance / 100.0 > 0.5) {
                result = 1;
            }
        }
        return result != 0;
    }

    public static boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return c2.a_2.c();
        }
        try {
            // The tag value is stored before the method, so a non-null method means the tag has
            // already been read.
            if (AndroidUtils.isTagEnabledMethod == null) {
                AndroidUtils.traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                AndroidUtils.isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            return (Boolean) AndroidUtils.isTagEnabledMethod.invoke(null, AndroidUtils.traceTagApp);
        }
        catch (Exception ex) {
            // An exception thrown inside isTagEnabled is rethrown by logReflectionError; other
            // reflection failures are logged and the check reports false.
            logReflectionError("isTagEnabled", ex);
            return false;
        }
    }

    public static int getThemeColor(final Context context, final int attr, final int defaultColor) {
        final TypedValue value = xi.a_2.v(context, attr);
        Integer color;
        if (value != null) {
            final int resourceId = value.resourceId;
            // A non-zero resourceId means the attribute refers to a colour resource, which is
            // resolved through the context; otherwise the packed colour in data is used.
            if (resourceId != 0) {
                color = context.getColor(resourceId);
            }
            else {
                color = value.data;
            }
        }
        else {
            color = null;
        }
        if (color != null) {
            return color;
        }
        return defaultColor;
    }

    public static final Field getJavaField(final ie.s_2 property) {
        ce.j_2.f(property, "<this>");
        final o1_2 container = d2_2.c(property);
        Field field;
        if (container != null) {
            // Reads the backing Field from the container's value holder; the result is null when
            // no container is found.
            field = (Field) ((nd.e_2) container.s).getValue();
        }
        else {
            field = null;
        }
        return field;
    }

    public static final Method getJavaMethod(final ie.f_2 function) {
        ce.j_2.f(function, "<this>");
        final le.t_2 callable = d2_2.a(function);
        me.g caller;
        Member member;
        if (callable != null && (caller = callable.k()) != null) {
            member = caller.b();
        }
        else {
            member = null;
        }
        Method method;
        // Callers that are not backed by a Method, such as constructors, give null rather than
        // throwing.
        if (member instanceof Method) {
            method = (Method) member;
        }
        else {
            method = null;
        }
        return method;
    }

    public static int getViewColor(final View view, final int attr) {
        final Context context = view.getContext();
        // Unlike getThemeColor, there is no default here: the resolved value is used directly, and
        // the view's class name is passed along with the attribute.
        final TypedValue value = xi.a_2.x(attr, view.getContext(), view.getClass().getCanonicalName());
        final int resourceId = value.resourceId;
        int color;
        if (resourceId != 0) {
            color = context.getColor(resourceId);
        }
        else {
            color = value.data;
        }
        return color;
    }

    public static void logReflectionError(final String str, final Exception ex) {
        // An InvocationTargetException means the invoked method itself threw, so its cause is
        // rethrown, with checked causes wrapped in a RuntimeException.
        if (ex instanceof InvocationTargetException) {
            final Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw new RuntimeException(cause);
        }
        else {
            final StringBuilder s = new StringBuilder("Unable to call ");
            s.append(str);
            s.append(" via reflection");
            // Any other reflective failure is only logged at verbose level under the "Trace" tag
            // and then swallowed.
            Log.v("Trace", s.toString(), (Throwable)ex);
        }
    }

    // Strings count when not blank, collections when any element counts; any other non-null value counts.
    public static final boolean isNotEmpty(final Object o) {
        if (o == null) {
            return false;
        }
        // Normalizable values decide for themselves through their own isEmpty.
        if (o instanceof Normalizable) {
            return !((Normalizable) o).isEmpty();
        }
        if (o instanceof String) {
            return !yg.i_2.U((CharSequence) o);
        }
        if (o instanceof Collection) {
            final Collection collection = (Collection) o;
            // Nested collections are checked recursively, so a list holding only null and an empty
            // list counts as empty.
            if (!collection.isEmpty()) {
                final Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    if (isNotEmpty(iterator.next())) {
                        return true;
                    }
                }
            }
            return false;
        }
        // Maps, arrays and numbers always count as non-empty, even when they are empty maps or
        // arrays.
        return true;
    }

    /**
     * The abstract hooks from here on carry no logic in this class; only onChildChanged at the end
     * has a default, which does nothing.
     */
    public abstract AndroidUtils withTarget(final ie.c_2 key, final Object value);

    public abstract boolean canCaptureView(final View child, final int pointerId);

    public abstract void transferState(e4_2 waiter, e4_2 next);

    public abstract void bindThread(e4_2 waiter, Thread thread);

    public abstract boolean compareAndSwapNext(f4_2 future, l2_2 expected, l2_2 update);

    public abstract boolean compareAndSwapValue(f4_2 future, Object expected, Object update);

    public abstract boolean compareAndSwapWaiter(f4_2 future, e4_2 expected, e4_2 update);

    public abstract int clampHorizontal(final View child, final int left);

    public abstract int clampVertical(final View child, final int top);

    public abstract List resolveNames(final String name, final List values);

    public abstract Object resolveValue(final ie.c_2 key);

    public abstract void onStateChanged(final int state);

    public abstract void onTypefaceLoaded(final Typeface typeface, final boolean synchronous);

    public abstract void onDragStateChanged(final int state);

    public abstract void onViewPositionChanged(final View view, final int left, final int top);

    public abstract void onViewReleased(final View view, final float xVelocity, final float yVelocity);

    public void onChildChanged(final View view, final int n) {
    }
}
