/*
 * Bundles many unrelated roles into one class: the chosen constructor fills two untyped slots, l
 * and m, and records the role in k, and each method casts the slots back to the types its role
 * expects. Roles include a preferences-backed settings store that keeps alarms and the user as
 * Gson JSON, a fluent JSON writer over a vendored Sentry stream writer, registries of primitive
 * constructors and wrappers, a protobuf-style extension-field writer, a Sentry debug-meta
 * properties loader, a window-insets listener and a lazily filled transport backend table. Methods
 * of one role expect the slots their own constructor set, so calling them on an instance of
 * another role casts the wrong object. Several roles keep state across calls: the extension writer
 * keeps its iterator and pending entry, the backend table and the byte supplier cache their first
 * result, and the view scan reuses one bounds checker.
 */
package io.sentry.internal.debugmeta;

import app.dispatch.e_2;

import android.accounts.Account;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.datastore.preferences.protobuf.a1_2;

import bf.h;

import cc.v_2;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.gms.internal.play_billing.t_2;
import com.google.android.gms.internal.play_billing.x_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.norlenor.sherif.ApplicationMonSherif;

import e7.n_2;

import contact.model.m0_2;

import f7.f_2;

import fc.u_2;

import i5.j_2;

import ie.s_2;

import io.sentry.ILogger;
import io.sentry.android.core.r0_2;
import io.sentry.w2_2;
import io.sentry.y4_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.location.LocationTracker;

import m1.e1_2;
import m1.f0_2;

import mj.g;
import mj.m_2;
import mj.q0_2;

import app.api.model.LongClickAlarm;
import app.api.model.OneClickAlarm;
import app.api.model.TwoClickAlarm;
import app.api.model.User;

import of.q_2;

import p0.g1_2;
import p0.i1_2;
import p0.p_2;

import r6.o_2;

import app.factory.d_2;

import wf.j0_2;
import wf.l_2;

import yh.h0_2;

public final class c_2 implements a_2, p_2, hc.b_2, j_2, w2_2, g, m_2, d_2, y2.b_2 {
    public static c_2 n;
    // Selects which of the combined behaviours this instance implements.
    public final int k;
    /**
     * First slot; its type depends on the constructor used, for example the JSON stream writer,
     * the LocationTracker of the preferences role, the constructor map, the extension iterator or
     * cached bytes.
     */
    public Object l;
    /**
     * Second slot, paired with l per role, for example the preferences, the object serializer, the
     * wrapper map, the pending extension entry or the lazily built backend map.
     */
    public Object m;

    /**
     * Fills only the first slot; m stays null until a method such as m(String) stores something in
     * it.
     */
    public c_2(int kind, Object value) {
        k = kind;
        l = value;
        m = null;
    }

    /**
     * Keys the constructor by its field a together with f_2.class and stores it in the map held in
     * l. Re-registering is accepted only when the stored and new objects are equal in both
     * directions, so an equals that holds one way only still fails with a GeneralSecurityException
     * naming the key. An equal duplicate leaves the first object in place.
     */
    public void A(e7.m_2 constructor) throws GeneralSecurityException {
        HashMap constructors = (HashMap) l;
        n_2 key = new n_2(constructor.a, f_2.class);
        if (constructors.containsKey(key)) {
            e7.m_2 existing = (e7.m_2) constructors.get(key);
            if (!existing.equals(constructor) || !constructor.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: "
                        + key);
            }
            return;
        }
        constructors.put(key, constructor);
    }

    /**
     * Same duplicate rule as A, but for the wrapper map in m, keyed by the wrapper's input class
     * from c(). A null wrapper fails with NullPointerException before the map is touched; a
     * mutually equal re-registration keeps the original entry.
     */
    public void B(x6.m_2 wrapper) throws GeneralSecurityException {
        HashMap wrappers = (HashMap) this.m;
        if (wrapper == null) {
            throw new NullPointerException("wrapper must be non-null");
        }
        Class inputClass = wrapper.c();
        if (wrappers.containsKey(inputClass)) {
            x6.m_2 existing = (x6.m_2) wrappers.get(inputClass);
            if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
                throw new GeneralSecurityException(ac.a_2.o("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type",
                        inputClass));
            }
            return;
        }
        wrappers.put(inputClass, wrapper);
    }

    /**
     * Stores the code under its own key; any exception while editing or applying is passed to
     * io.sentry.config.a_2.y and swallowed, so callers never see a failure.
     */
    public void C(String code) {
        try {
            v1.a_2 editor = (v1.a_2) ((v1.c_2) m).edit();
            editor.putString("SHARED_PREF_CODE_FOR_RECORDS", code);
            editor.apply();
            return;
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
            return;
        }
    }

    /**
     * Configures the wrapped writer's indent n and name separator o. A non-empty indent such as
     * two spaces sets n to that string and o to ": "; null or an empty string clears n and uses a
     * bare ":".
     */
    public void D(String indent) {
        io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) l;
        if (indent != null) {
            writer.getClass();
            if (indent.length() != 0) {
                writer.n = indent;
                writer.o = ": ";
                return;
            }
        }
        writer.n = null;
        writer.o = ":";
    }

    /**
     * Stores the alert message the same way as C, reporting and swallowing any exception.
     */
    public void E(String message) {
        try {
            v1.a_2 editor = (v1.a_2) ((v1.c_2) m).edit();
            editor.putString("SHARED_PREF_MESSAGE_FOR_ALERT", message);
            editor.apply();
            return;
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
            return;
        }
    }

    /**
     * Writes the manual-location flag, then pushes a recomputed disabled state to the tracker in
     * l: disabled is true when either this flag (o) or the only-when-needed flag (q) reads true.
     * Unlike C, failures here are not caught.
     */
    public void F(boolean defined) {
        v1.a_2 editor = (v1.a_2) ((v1.c_2) m).edit();
        editor.putBoolean("SHARED_PREF_HAS_USER_DEFINED_MANUAL_LOCATION", defined);
        editor.apply();
        ((LocationTracker) l).setUserDisabled(o() || q());
    }

    /**
     * Stores the flag that x reads back; exceptions are reported and swallowed.
     */
    public void G(boolean proVersion) {
        try {
            v1.a_2 editor = (v1.a_2) ((v1.c_2) m).edit();
            editor.putBoolean("SHARED_PREF_IS_PRO_VERSION", proVersion);
            editor.apply();
            return;
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
            return;
        }
    }

    /**
     * Serialises the alarm with a fresh Gson and stores the JSON under the versioned double-click
     * key that r reads; serialisation or storage errors are reported and swallowed.
     */
    public void H(TwoClickAlarm value) {
        ce.j_2.f(value, "value");
        try {
            SharedPreferences.Editor editor = ((v1.c_2) m).edit();
            String json = new Gson().toJson(value);
            v1.a_2 prefsEditor = (v1.a_2) editor;
            prefsEditor.putString("SHARED_PREF_DOUBLE_CLICK_SETTINGS_v2", json);
            prefsEditor.apply();
            return;
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
            return;
        }
    }

    /**
     * Same pattern as H, for the long-click key read by s.
     */
    public void I(LongClickAlarm value) {
        ce.j_2.f(value, "value");
        try {
            SharedPreferences.Editor editor = ((v1.c_2) m).edit();
            String json = new Gson().toJson(value);
            v1.a_2 prefsEditor = (v1.a_2) editor;
            prefsEditor.putString("SHARED_PREF_LONG_CLICK_SETTINGS_v2", json);
            prefsEditor.apply();
            return;
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
            return;
        }
    }

    /**
     * Same pattern as H, for the simple-click key read by t.
     */
    public void J(OneClickAlarm value) {
        ce.j_2.f(value, "value");
        try {
            SharedPreferences.Editor editor = ((v1.c_2) m).edit();
            String json = new Gson().toJson(value);
            v1.a_2 prefsEditor = (v1.a_2) editor;
            prefsEditor.putString("SHARED_PREF_SIMPLE_CLICK_SETTINGS_v2", json);
            prefsEditor.apply();
            return;
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
            return;
        }
    }

    /**
     * Stores the access token read by u; this write has no exception handling.
     */
    public void K(String value) {
        ce.j_2.f(value, "value");
        v1.a_2 editor = (v1.a_2) ((v1.c_2) m).edit();
        editor.putString("SHARED_PREF_USER_DATA_ACCESS_TOKEN", value);
        editor.apply();
    }

    /**
     * A null user removes the stored key, so v then returns null; any other user is stored as Gson
     * JSON. Exceptions in either branch are reported and swallowed.
     */
    public void L(User user) {
        v1.c_2 preferences = (v1.c_2) this.m;
        try {
            if (user == null) {
                v1.a_2 editor = (v1.a_2) preferences.edit();
                editor.remove("SHARED_PREF_USER_DATA");
                editor.apply();
                return;
            }
            SharedPreferences.Editor editor = preferences.edit();
            String json = new Gson().toJson(user);
            v1.a_2 prefsEditor = (v1.a_2) editor;
            prefsEditor.putString("SHARED_PREF_USER_DATA", json);
            prefsEditor.apply();
            return;
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
            return;
        }
    }

    /**
     * Stores the refresh token; like K it lets exceptions propagate.
     */
    public void M(String value) {
        ce.j_2.f(value, "value");
        v1.a_2 editor = (v1.a_2) ((v1.c_2) m).edit();
        editor.putString("SHARED_PREF_USER_DATA_REFRESH_TOKEN", value);
        editor.apply();
    }

    /**
     * Writes a double and returns this for chaining. Unless the writer's field p is true, NaN and
     * both infinities are rejected with IllegalArgumentException. The text comes from
     * Double.toString, so 1.5 writes 1.5 and 1e21 writes 1.0E21. Any throwable, including an
     * IOException from the writer, is rethrown unchanged through sneakyThrow.
     */
    public c_2 N(double value) {
        try {
            io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) l;
            writer.G();
            if (!writer.p && (Double.isNaN(value) || Double.isInfinite(value))) {
                throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
            }
            writer.e();
            writer.k.append(Double.toString(value));
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes a long as its decimal text; no finiteness check applies, and an IOException escapes
     * unchecked via sneakyThrow.
     */
    public c_2 O(long value) {
        try {
            io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) l;
            writer.G();
            writer.e();
            writer.k.write(Long.toString(value));
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hands an arbitrary object to the serializer in m, passing this writer and the logger along,
     * and returns this for chaining.
     */
    public c_2 P(ILogger logger, Object value) {
        ((hc.c_2) m).p(this, logger, value);
        return this;
    }

    /**
     * A null Boolean is delegated to writer.w() and nothing else is written; otherwise the literal
     * true or false is written.
     */
    public c_2 Q(Boolean value) {
        try {
            io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) l;
            if (value == null) {
                writer.w();
                return this;
            }
            writer.G();
            writer.e();
            writer.k.write(value.booleanValue() ? "true" : "false");
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Validates by the number's text, so it rejects NaN and infinities from any Number whose
     * toString yields "NaN", "Infinity" or "-Infinity", such as boxed Double and Float; with field
     * p true they are written as is. The text is appended unchanged, so a BigDecimal 1.50 writes
     * 1.50. Null goes to writer.w().
     */
    public c_2 R(Number number) {
        try {
            io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) l;
            if (number == null) {
                writer.w();
                return this;
            }
            writer.G();
            String text = number.toString();
            if (!writer.p && (text.equals("-Infinity") || text.equals("Infinity") || text.equals("NaN"))) {
                throw new IllegalArgumentException("Numeric values must be finite, but was " + number);
            }
            writer.e();
            writer.k.append(text);
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Null goes to writer.w(); any other string goes through writer.E. Unlike the numeric writers
     * this method has no sneakyThrow wrapper.
     */
    public c_2 S(String value) {
        io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) l;
        if (value == null) {
            writer.w();
            return this;
        }
        writer.G();
        writer.e();
        writer.E(value);
        return this;
    }

    /**
     * Primitive counterpart of Q, with no null case.
     */
    public c_2 T(boolean value) {
        try {
            io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) l;
            writer.G();
            writer.e();
            writer.k.write(value ? "true" : "false");
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Writes the pending extension fields whose number is below the given limit.
    public void U(int limit, o_2 output) {
        // The iterator lives in l and the current, not yet written entry in m, so consecutive
        // calls resume where the last one stopped. With entries numbered 2, 5 and 9, U(6, out)
        // writes 2 and 5 and leaves 9 in m for a later call with a larger limit. Once the iterator
        // is exhausted m becomes null and later calls write nothing.
        Iterator iterator = (Iterator) l;
        while (true) {
            Map.Entry entry = (Map.Entry) this.m;
            // The limit check comes before writing, so the entry that stops the loop stays pending
            // in m.
            if (entry == null || ((wf.m_2) entry.getKey()).k >= limit) {
                return;
            }
            wf.m_2 key = (wf.m_2) ((Map.Entry) this.m).getKey();
            Object value = ((Map.Entry) this.m).getValue();
            wf.i_2 fieldSet = wf.i_2.c;
            j0_2 fieldType = key.l;
            int number = key.k;
            // Repeated fields hold a List, and each element is written with its own tag.
            if (key.m) {
                for (Object element : (List) value) {
                    // Groups are framed by a start tag with wire type 3 and an end tag with wire
                    // type 4 carrying the same field number, with the group body written in
                    // between; other types use the wire type stored on the field type.
                    if (fieldType == j0_2.GROUP) {
                        wf.b_2 group = (wf.b_2) element;
                        output.x(number, 3);
                        group.f(output);
                        output.x(number, 4);
                        continue;
                    }
                    output.x(number, fieldType.l);
                    wf.i_2.k(output, fieldType, element);
                }
            } else if (fieldType == j0_2.GROUP) {
                wf.b_2 group = (wf.b_2) value;
                output.x(number, 3);
                group.f(output);
                output.x(number, 4);
            } else {
                output.x(number, fieldType.l);
                wf.i_2.k(output, fieldType, value);
            }
            if (iterator.hasNext()) {
                this.m = (Map.Entry) iterator.next();
                continue;
            }
            this.m = null;
        }
    }

    @Override
    public void a(androidx.emoji2.text.f_2 result) {
        // This role accepts no result; any call throws.
        throw new IllegalStateException();
    }

    /**
     * Reports a failure by handing a runnable with the callback and error to the executor of the
     * call object in m instead of invoking the callback here; the trailing 9 differs from the 8
     * that f uses for a response.
     */
    @Override
    public void b(mj.d_2 call, Throwable error) {
        Executor executor = ((mj.n_2) m).k;
        g callback = (g) l;
        executor.execute(new androidx.emoji2.text.m_2(this, callback, error, 9));
    }

    /**
     * Collects every sentry-debug-meta.properties resource visible to the class loader in m, one
     * Properties per file. A RuntimeException while loading one file is logged and that file
     * skipped, but an IOException, whether from getResources or from opening or reading a file,
     * ends the whole scan. The result is null, not an empty list, when nothing loaded.
     */
    @Override
    public List c() {
        ILogger logger = (ILogger) l;
        ArrayList list = new ArrayList<>();
        try {
            Enumeration<URL> resources = ((ClassLoader) m).getResources("sentry-debug-meta.properties");
            while (resources.hasMoreElements()) {
                URL url = resources.nextElement();
                try (InputStream stream = url.openStream()) {
                    Properties properties = new Properties();
                    properties.load(stream);
                    list.add(properties);
                    logger.N(y4_2.INFO, "Debug Meta Data Properties loaded from %s", url);
                } catch (RuntimeException e) {
                    logger.h0(y4_2.ERROR, e, "%s file is malformed.", url);
                }
            }
        } catch (IOException e) {
            logger.h0(y4_2.ERROR, e, "Failed to load %s", "sentry-debug-meta.properties");
        }
        if (list.isEmpty()) {
            logger.N(y4_2.INFO, "No %s file was found.", "sentry-debug-meta.properties");
            return null;
        }
        return list;
    }

    /**
     * Reapplies the stored initial padding plus the current insets. Left and right use the initial
     * start or end padding according to layout direction: with start 16, end 8, left inset 24 and
     * LTR, left padding becomes 16 + 24 = 40; in RTL (direction 1) it becomes 8 + 24 = 32. Bottom
     * padding becomes insets.a() plus the initial bottom only when behavior.o is set, and that
     * inset is also saved in behavior.v. Sides whose flags are off keep the view's current
     * padding.
     */
    @Override
    public i1_2 d(View view, i1_2 insets) {
        a3.j0_2 callback = (a3.j0_2) l;
        h initialPadding = (h) this.m;
        int initialStart = initialPadding.a;
        int initialEnd = initialPadding.b;
        int initialBottom = initialPadding.c;
        g1_2 impl = insets.a;
        g0.b_2 systemBarInsets = impl.f(7);
        g0.b_2 gestureInsets = impl.f(32);
        u5.f_2 behavior = (u5.f_2) callback.m;
        int insetTop = systemBarInsets.b;
        int insetRight = systemBarInsets.c;
        int insetLeft = systemBarInsets.a;
        // The top system-bar inset is recorded in behavior.w whatever the flags.
        behavior.w = insetTop;
        int isRtl;
        if (view.getLayoutDirection() == 1) {
            isRtl = 1;
        } else {
            isRtl = 0;
        }
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean bottomFromInsets = behavior.o;
        if (bottomFromInsets) {
            paddingBottom = (behavior.v = insets.a()) + initialBottom;
        }
        int newPaddingLeft = behavior.p ? (isRtl != 0 ? initialEnd : initialStart) + insetLeft : paddingLeft;
        int newPaddingRight = behavior.q ? (isRtl == 0 ? initialEnd : initialStart) + insetRight : paddingRight;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int marginsChanged;
        // Margins follow the insets only for flagged sides and only when they differ;
        // marginsChanged tracks whether any did.
        if (behavior.s && layoutParams.leftMargin != insetLeft) {
            layoutParams.leftMargin = insetLeft;
            marginsChanged = 1;
        } else {
            marginsChanged = 0;
        }
        if (behavior.t && layoutParams.rightMargin != insetRight) {
            layoutParams.rightMargin = insetRight;
            marginsChanged = 1;
        }
        if (behavior.u) {
            int topMargin = layoutParams.topMargin;
            int systemTop = systemBarInsets.b;
            if (topMargin != systemTop) {
                layoutParams.topMargin = systemTop;
                marginsChanged = 1;
            }
        }
        // setLayoutParams runs only when a margin actually changed, so no layout request is made
        // otherwise.
        if (marginsChanged != 0) {
            view.setLayoutParams(layoutParams);
        }
        view.setPadding(newPaddingLeft, view.getPaddingTop(), newPaddingRight, paddingBottom);
        // When callback.l is set, behavior.m takes the gesture inset's d value.
        boolean useGestureInsets = callback.l;
        if (useGestureInsets) {
            behavior.m = gestureInsets.d;
        }
        // behavior.P() runs only when the bottom inset or the gesture value was taken from the
        // insets; the insets are returned unconsumed either way.
        if (!bottomFromInsets && !useGestureInsets) {
            return insets;
        }
        behavior.P();
        return insets;
    }

    @Override
    public androidx.emoji2.text.f_2 e() {
        return (androidx.emoji2.text.f_2) l;
    }

    @Override
    public void f(mj.d_2 call, q0_2 response) {
        Executor executor = ((mj.n_2) m).k;
        g callback = (g) l;
        executor.execute(new androidx.emoji2.text.m_2(this, callback, response, 8));
    }

    @Override
    public void g() {
        ((n5.g) m).a.i(null);
    }

    @Override
    public Object get() {
        zb.n_2 created = new zb.n_2();
        xb.f_2 firstDependency = (xb.f_2) ((z2.a_2) l).get();
        xb.a_2 secondDependency = (xb.a_2) ((z2.a_2) m).get();
        return new xb.d_2(created, firstDependency, secondDependency);
    }

    @Override
    public ec.p_2 getValue() {
        u_2 source = (u_2) l;
        c_2 delegate = source.f;
        s_2[] properties = u_2.j;
        long delegatedLong = ((Number) delegate.w(properties[3], source)).longValue();
        long computedLong = source.k();
        String accountName = (String) source.c.a(properties[0], source);
        String accountType = (String) source.d.a(properties[1], source);
        Account account = null;
        if (accountName != null && accountType != null) {
            Account candidate = new Account(accountName, accountType);
            // Local device accounts are reported as no account.
            if ((!ce.j_2.a(candidate.name, "vnd.sec.contact.phone") || !ce.j_2.a(candidate.type, "vnd.sec.contact.phone"))
                    && (!ce.j_2.a(candidate.name, "default") || !ce.j_2.a(candidate.type, "com.android.contacts.default"))) {
                account = candidate;
            }
        }
        String fourthValue = (String) source.g.a(properties[4], source);
        String fifthValue = (String) source.h.a(properties[5], source);
        String sixthValue = (String) source.i.a(properties[6], source);
        ArrayList firstList = new ArrayList<>();
        ArrayList secondList = new ArrayList<>();
        ArrayList thirdList = new ArrayList<>();
        ArrayList fourthList = new ArrayList<>();
        ArrayList fifthList = new ArrayList<>();
        ec.z_2 value = (ec.z_2) ((hc.c_2) m).getValue();
        ArrayList sixthList = new ArrayList<>();
        ArrayList seventhList = new ArrayList<>();
        ArrayList eighthList = new ArrayList<>();
        LinkedHashMap map = new LinkedHashMap<>();
        return new m0_2(delegatedLong, computedLong, account, fourthValue, fifthValue, sixthValue, firstList, secondList,
                thirdList, fourthList, fifthList, null, null, null, value,
                null, sixthList, null, seventhList, null, eighthList, map, false);
    }

    /**
     * Opens a JSON object: pushes 3 onto the writer's int stack l, whose depth is m, and writes
     * '{' (character 123). A full stack is doubled first, so 32 entries grow to 64 and nesting
     * depth is not capped here. The 3 matches the first state j passes when closing.
     */
    public c_2 h() {
        try {
            io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) l;
            writer.G();
            writer.e();
            int stackSize = writer.m;
            int[] stack = writer.l;
            if (stackSize == stack.length) {
                writer.l = Arrays.copyOf(stack, stackSize * 2);
            }
            writer.l[writer.m++] = 3;
            writer.k.write(123);
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Validates and builds flow parameters from the product list in l and the update parameters in
     * m. A null or empty list, or any null entry, throws IllegalArgumentException before anything
     * is built. Field a of the result is true when the first product's JSON has a non-empty
     * packageName; fields b and d start as a new jg.d_2(1) and an empty list, and c holds the
     * product list.
     */
    public a3.g i() {
        ArrayList params = (ArrayList) l;
        int hasOldPurchase = 0;
        int hasParams;
        if (params != null && !params.isEmpty()) {
            hasParams = 1;
        } else {
            hasParams = 0;
        }
        if (hasParams == 0) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        ArrayList paramsToCheck = (ArrayList) l;
        if (paramsToCheck != null) {
            for (e_2 productParams : (ArrayList<e_2>) paramsToCheck) {
                if (productParams == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
            }
        }
        a3.g flowParams = new a3.g(0);
        flowParams.a = hasParams != 0 && !((e_2) ((ArrayList) l).get(0)).a.b.optString("packageName").isEmpty();
        a3.f_2 updateParams = (a3.f_2) this.m;
        updateParams.getClass();
        if (!TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)) {
            hasOldPurchase = 1;
        }
        boolean empty = TextUtils.isEmpty(null);
        if (hasOldPurchase != 0 && !empty) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        if (!updateParams.a && hasOldPurchase == 0 && empty) {
            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
        }
        flowParams.b = new jg.d_2(1);
        flowParams.d = new ArrayList<>();
        ArrayList productParamsList = (ArrayList) l;
        t_2 productList;
        if (productParamsList != null) {
            productList = t_2.j(productParamsList);
        } else {
            r_2 ignored = t_2.l;
            productList = x_2.o;
        }
        flowParams.c = productList;
        return flowParams;
    }

    public c_2 j() {
        ((io.sentry.vendor.gson.stream.c_2) l).l(3, 5, '}');
        return this;
    }

    /**
     * Scans children from fromIndex toward toIndex, exclusive, stepping up or down: (0, 3) visits
     * 0, 1, 2 and (3, -1) visits 3, 2, 1, 0, while equal indices visit nothing and return null.
     * For each child the shared bounds checker gets the parent range from callback.d() and c() and
     * the child range from callback.b and a. A child passing the preferred flags is returned at
     * once; otherwise the last child passing the acceptable flags is returned, or null. Zero flags
     * skip that test.
     */
    public View k(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        e1_2 boundsCheck = (e1_2) this.m;
        f0_2 callback = (f0_2) l;
        int parentStart = callback.d();
        int parentEnd = callback.c();
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptable = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child;
            switch (callback.a) {
                case 0:
                    child = callback.b.u(fromIndex);
                    break;
                default:
                    child = callback.b.u(fromIndex);
                    break;
            }
            int childStart = callback.b(child);
            int childEnd = callback.a(child);
            boundsCheck.b = parentStart;
            boundsCheck.c = parentEnd;
            boundsCheck.d = childStart;
            boundsCheck.e = childEnd;
            if (preferredFlags != 0) {
                boundsCheck.a = preferredFlags;
                if (boundsCheck.a()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                boundsCheck.a = acceptableFlags;
                if (boundsCheck.a()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    /**
     * Runs the builder block against a new nf.p_2, then records the method under the key
     * className.name(params)ret in the map of the gc.b_2 in m. A return type longer than one
     * character is wrapped as an object descriptor, so java/lang/String becomes
     * Ljava/lang/String;, while a one-character type such as V stays as is. The entry pairs the
     * return info with one parameter info per parameter, in builder order; a repeated key replaces
     * the earlier entry.
     */
    public void l(String name, String tag, be.b_2 block) {
        Map signatures = ((gc.b_2) m).a;
        nf.p_2 builder = new nf.p_2(this, name, tag);
        block.j(builder);
        String className = (String) l;
        ArrayList parameters;
        ArrayList parameterTypes = new ArrayList<>(od.o_2.V(parameters = builder.b));
        for (nd.h pair : (ArrayList<nd.h>) parameters) {
            parameterTypes.add((String) pair.k);
        }
        String returnType = (String) builder.c.k;
        ce.j_2.f(returnType, "ret");
        String descriptor = new StringBuilder().append(name).append('(').append(od.m_2.l0(parameterTypes, "", null, null, q_2.k, 30))
                .append(')').append(returnType.length() > 1 ? "L" + returnType + ";" : returnType).toString();
        ce.j_2.f(className, "internalName");
        ce.j_2.f(descriptor, "jvmDescriptor");
        String signature = className + "." + descriptor;
        nf.r_2 returnInfo = (nf.r_2) builder.c.l;
        ArrayList parameterInfos = new ArrayList<>(od.o_2.V(parameters));
        for (nd.h pair : (ArrayList<nd.h>) parameters) {
            parameterInfos.add((nf.r_2) pair.l);
        }
        signatures.put(signature, new nf.n_2(returnInfo, parameterInfos, builder.a));
    }

    /**
     * Builds the backend table on the first call from the discovery service's metadata, then
     * caches it in m. Each metadata entry whose key starts with backend: and whose value is a
     * String is split on commas, and every non-empty trimmed name maps to the key minus its
     * 8-character prefix: key backend:a.B with value "x, y ," maps both x and y to a.B. Missing
     * metadata caches an empty map, so the lookup is not retried.
     */
    public CctBackendFactory m(String name) {
        if ((Map) m == null) {
            Context context = (Context) l;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    r0_2.k("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        r0_2.k("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                r0_2.k("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map backends;
            if (bundle == null) {
                r0_2.k("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                HashMap backendMap = new HashMap<>();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (value instanceof String && key.startsWith("backend:")) {
                        String[] names = ((String) value).split(",", -1);
                        for (String backendName : names) {
                            String trimmed = backendName.trim();
                            if (!trimmed.isEmpty()) {
                                backendMap.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = backendMap;
            }
            m = backends;
        }
        // The named class is instantiated through its no-argument constructor; an unknown name or
        // any reflection failure yields null, the latter also logged.
        String className = (String) ((Map) m).get(name);
        if (className != null) {
            try {
                return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class)
                        .getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                r0_2.l("BackendRegistry", "Class " + className + " is not found.", e);
                return null;
            } catch (IllegalAccessException e) {
                r0_2.l("BackendRegistry", "Could not instantiate " + className + ".", e);
                return null;
            } catch (InstantiationException e) {
                r0_2.l("BackendRegistry", "Could not instantiate " + className + ".", e);
                return null;
            } catch (NoSuchMethodException e) {
                r0_2.l("BackendRegistry", "Could not instantiate ".concat(className), e);
                return null;
            } catch (InvocationTargetException e) {
                r0_2.l("BackendRegistry", "Could not instantiate ".concat(className), e);
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the cached bytes in l, filling them from the Callable in m when l is null. A
     * supplier result of null is not cached, so the supplier runs again next time; with neither
     * bytes nor supplier an empty array is returned. Exceptions from the supplier propagate.
     */
    public byte[] n() throws Exception {
        if ((byte[]) l == null) {
            Callable supplier = (Callable) this.m;
            if (supplier != null) {
                l = (byte[]) supplier.call();
            }
        }
        byte[] bytes = (byte[]) l;
        if (bytes != null) {
            return bytes;
        }
        return new byte[0];
    }

    /**
     * Defaults to false when the key was never written; F combines it with q.
     */
    public boolean o() {
        return ((v1.c_2) m).getBoolean("SHARED_PREF_HAS_USER_DEFINED_MANUAL_LOCATION", false);
    }

    /**
     * Parses one JSON value from a response body with the adapter in m. The decoding reader is
     * created once and stored on the body, using the media type's charset or yg.a_2.a when none is
     * given. Content left after the value raises JsonIOException, and the body is closed in the
     * finally block whether parsing succeeds or fails.
     */
    @Override
    public Object p(Object value) throws IOException {
        h0_2 body = (h0_2) value;
        Gson gson = (Gson) l;
        yh.f0_2 charStream = body.k;
        if (charStream == null) {
            pi.g source = body.o();
            yh.t_2 mediaType = body.l();
            Charset charset;
            if (mediaType == null || (charset = yh.t_2.a(mediaType)) == null) {
                charset = yg.a_2.a;
            }
            charStream = new yh.f0_2(source, charset);
            body.k = charStream;
        }
        JsonReader reader = gson.newJsonReader(charStream);
        Object result;
        try {
            result = ((TypeAdapter) m).read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            body.close();
        }
        return result;
    }

    /**
     * Defaults to false when the key was never written; F combines it with o.
     */
    public boolean q() {
        return ((v1.c_2) m).getBoolean("SHARED_PREF_HAS_SELECTED_LOCATION_MODE_ONLY_WHEN_NEEDED", false);
    }

    /**
     * Reads the double-click settings; an absent value or one rejected by yg.i_2.U gives new
     * TwoClickAlarm(0), and any parse error is reported and also gives that default, so callers
     * never get null.
     */
    public TwoClickAlarm r() {
        try {
            String string = ((v1.c_2) m).getString("SHARED_PREF_DOUBLE_CLICK_SETTINGS_v2", "");
            if (string != null && !yg.i_2.U(string)) {
                Object parsed = new Gson().fromJson(string, TwoClickAlarm.class);
                ce.j_2.e(parsed, "fromJson(...)");
                return (TwoClickAlarm) parsed;
            }
            return new TwoClickAlarm(0);
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
            return new TwoClickAlarm(0);
        }
    }

    /**
     * Same as r, for the long-click settings and LongClickAlarm(0).
     */
    public LongClickAlarm s() {
        try {
            String string = ((v1.c_2) m).getString("SHARED_PREF_LONG_CLICK_SETTINGS_v2", "");
            if (string != null && !yg.i_2.U(string)) {
                Object parsed = new Gson().fromJson(string, LongClickAlarm.class);
                ce.j_2.e(parsed, "fromJson(...)");
                return (LongClickAlarm) parsed;
            }
            return new LongClickAlarm(0);
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
            return new LongClickAlarm(0);
        }
    }

    /**
     * Same as r, for the simple-click settings and OneClickAlarm(0).
     */
    public OneClickAlarm t() {
        try {
            String string = ((v1.c_2) m).getString("SHARED_PREF_SIMPLE_CLICK_SETTINGS_v2", "");
            if (string != null && !yg.i_2.U(string)) {
                Object parsed = new Gson().fromJson(string, OneClickAlarm.class);
                ce.j_2.e(parsed, "fromJson(...)");
                return (OneClickAlarm) parsed;
            }
            return new OneClickAlarm(0);
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
            return new OneClickAlarm(0);
        }
    }

    @Override
    public String toString() {
        // For kind 20 the text lists the nine entries of the variable's r array, and a null
        // variable skips the entries; every other kind falls back to Object.toString.
        switch (k) {
            case 20:
                {
                    t.f_2 variable = (t.f_2) l;
                    String text = "[ ";
                    if (variable != null) {
                        for (int index = 0; index < 9; index++) {
                            text = t.e_2.b(text).append(((t.f_2) l).r[index]).append(" ").toString();
                        }
                    }
                    return t.e_2.c(text, "] ").append((t.f_2) l).toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Returns the stored access token, or an empty string when none is stored.
     */
    public String u() {
        String string = ((v1.c_2) m).getString("SHARED_PREF_USER_DATA_ACCESS_TOKEN", "");
        if (string == null) {
            return "";
        }
        return string;
    }

    /**
     * Returns null when no user is stored, after L(null), or when parsing fails; parse errors are
     * reported first.
     */
    public User v() {
        try {
            String string = ((v1.c_2) m).getString("SHARED_PREF_USER_DATA", "");
            if (string != null && !yg.i_2.U(string)) {
                return new Gson().fromJson(string, User.class);
            }
            return null;
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
            return null;
        }
    }

    /**
     * Reads the long for the field in l from the holder in m through fc.d_2.c and returns -1 when
     * that yields null, boxed as a Long. The property and thisRef arguments are not used to pick
     * the value.
     */
    public Object w(s_2 property, Object thisRef) {
        ce.j_2.f((fc.d_2) thisRef, "thisRef");
        ce.j_2.f(property, "property");
        fc.d_2 holder = (fc.d_2) this.m;
        v_2 field = (v_2) l;
        ce.j_2.f(field, "field");
        Long value = fc.d_2.c(holder, field);
        return value != null ? value.longValue() : -1L;
    }

    /**
     * False until G(true) has been stored.
     */
    public boolean x() {
        return ((v1.c_2) m).getBoolean("SHARED_PREF_IS_PRO_VERSION", false);
    }

    /**
     * Tests one view against the parent range with the fixed flag set 24579, reusing the bounds
     * checker that k also uses, so its previous fields are overwritten.
     */
    public boolean y(View view) {
        e1_2 boundsCheck = (e1_2) this.m;
        f0_2 callback = (f0_2) l;
        int parentStart = callback.d();
        int parentEnd = callback.c();
        int childStart = callback.b(view);
        int childEnd = callback.a(view);
        boundsCheck.b = parentStart;
        boundsCheck.c = parentEnd;
        boundsCheck.d = childStart;
        boundsCheck.e = childEnd;
        boundsCheck.a = 24579;
        return boundsCheck.a();
    }

    /**
     * Records the name for the next value and returns this. Fails on a null name, on a second name
     * while the pending one in writer.q is still set, and when the writer's stack depth m is 0,
     * which the message reports as closed.
     */
    public c_2 z(String name) {
        io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) l;
        if (name == null) {
            writer.getClass();
            throw new NullPointerException("name == null");
        }
        if (writer.q != null) {
            throw new IllegalStateException();
        }
        if (writer.m == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        writer.q = name;
        return this;
    }

    /**
     * Fills only m; l stays null and the boolean only distinguishes this overload.
     */
    public c_2(int kind, Object other, boolean unused) {
        k = kind;
        m = other;
    }

    /**
     * General form that sets kind and both slots directly.
     */
    public c_2(Object value, int kind, Object other) {
        k = kind;
        l = value;
        m = other;
    }

    /**
     * JSON writer role (kind 10): wraps the Writer in the vendored stream writer and creates the
     * object serializer in m with the given maximum depth, which P uses.
     */
    public c_2(Writer writer, int maxDepth) {
        k = 10;
        l = new io.sentry.vendor.gson.stream.c_2(writer);
        m = new hc.c_2(maxDepth);
    }

    /**
     * Kind 3: starts with an empty map in l and keeps the given object in m.
     */
    public c_2(jg.d_2 other) {
        k = 3;
        l = new HashMap<>();
        this.m = other;
    }

    /**
     * Debug-meta role (kind 0) used by c: keeps the logger and derives the class loader for
     * resource lookup from this class's own loader.
     */
    public c_2(ILogger logger) {
        k = 0;
        ClassLoader classLoader = c_2.class.getClassLoader();
        l = logger;
        m = com.bumptech.glide.f_2.f(classLoader);
    }

    /**
     * Kind 4 starts with two empty maps for A and B; kind 21 builds two t2.c_2 holders; every
     * other kind leaves both slots null.
     */
    public c_2(int kind) {
        k = kind;
        switch (kind) {
            case 4:
                l = new HashMap<>();
                m = new HashMap<>();
                return;
            case 21:
                l = new t2.c_2(new u7.b_2(0));
                m = new t2.c_2(new u7.a_2(0));
                return;
            default:
                return;
        }
    }

    /**
     * Copies the registry's two maps, so registrations through A and B change only this copy.
     */
    public c_2(e7.o_2 registry) {
        k = 4;
        l = new HashMap<>(registry.a);
        m = new HashMap<>(registry.b);
    }

    /**
     * Preferences role (kind 18): the tracker is kept in l for F and the preferences in m for
     * every read and write.
     */
    public c_2(ApplicationMonSherif application, LocationTracker trackingModeMachine, v1.c_2 preferences) {
        k = 18;
        ce.j_2.f(trackingModeMachine, "trackingModeMachine");
        l = trackingModeMachine;
        this.m = preferences;
    }

    /**
     * Callback role (kind 15): the call in m supplies the executor, and l holds the callback that
     * b and f forward to.
     */
    public c_2(mj.n_2 call, g callback) {
        k = 15;
        this.m = call;
        l = callback;
    }

    /**
     * View-scan role (kind 14): one bounds checker is created here and mutated by every k and y
     * call.
     */
    public c_2(f0_2 callback) {
        k = 14;
        l = callback;
        e1_2 boundsCheck = new e1_2();
        boundsCheck.a = 0;
        m = boundsCheck;
    }

    /**
     * Kind 2: plays the animator in a new AnimatorSet held in m; l is null.
     */
    public c_2(Animator animator) {
        k = 2;
        l = null;
        AnimatorSet set = new AnimatorSet();
        m = set;
        set.play(animator);
    }

    /**
     * Colour-stop role (kind 5): copies colors and positions into parallel int and float arrays
     * sized by colors. positions must have at least as many elements, and a null element fails on
     * unboxing.
     */
    public c_2(ArrayList colors, ArrayList positions) {
        k = 5;
        int size = colors.size();
        l = new int[size];
        m = new float[size];
        for (int index = 0; index < size; index++) {
            ((int[]) l)[index] = (Integer) colors.get(index);
            ((float[]) m)[index] = (Float) positions.get(index);
        }
    }

    /**
     * Two stops, at positions 0 and 1.
     */
    public c_2(int startColor, int endColor) {
        k = 5;
        l = new int[]{startColor, endColor};
        m = new float[]{0.0F, 1.0F};
    }

    /**
     * Three stops, with the centre colour at 0.5.
     */
    public c_2(int startColor, int centerColor, int endColor) {
        k = 5;
        l = new int[]{startColor, centerColor, endColor};
        m = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Extension-writer role (kind 22): stores the iterator over the message's fields and primes m
     * with the first entry; with no entries m stays null and U writes nothing.
     */
    public c_2(l_2 message) {
        k = 22;
        Iterator iterator = ((a1_2) message.k.a.entrySet()).iterator();
        l = iterator;
        if (iterator.hasNext()) {
            m = (Map.Entry) iterator.next();
        }
    }

    /**
     * Kind 16, used by l(String, String, ...): the class name in l prefixes every signature key
     * added to the map in m.
     */
    public c_2(gc.b_2 other, String className) {
        k = 16;
        ce.j_2.f(className, "className");
        this.m = other;
        l = className;
    }

    /**
     * Kind 6, used by w: the holder goes in m and the field in l.
     */
    public c_2(fc.d_2 holder, v_2 field) {
        k = 6;
        ce.j_2.f(field, "field");
        this.m = holder;
        l = field;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so the compiler asks for no throws
        // clause, and the erased cast does no runtime check, so the original throwable, checked or
        // not, propagates. Callers write throw sneakyThrow(...) only to satisfy control-flow
        // analysis; the method never returns.
        throw (T) thrown;
    }
}
