/*
 * Combines many unrelated small roles in one class. The constructor used sets kind and fills two
 * untyped slots, primary and secondary, and each method casts those slots to the types its role
 * expects. Most methods answer type-system queries by delegating to ng.g, some using the
 * constructor map and equality axioms stored for kind 25. Kind 8 keeps a circular doubly linked
 * list of value groups plus a HashMap from key to group, which insertEntry, removeLast,
 * removeLastEntry and toString maintain together. Other roles keep an int array of positions in
 * step with b1_2 items, hold one dialog fragment by tag, filter Glide load callbacks, gate Sentry
 * logging, run one WorkManager tag query, and wrap action mode and emoji span callbacks. Apart
 * from get and toString, no method checks kind before casting, so each method must only be called
 * on an instance built for its role.
 */
package app.dispatch2;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ActionMode;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.fragment.app.r0_2;
import androidx.work.impl.WorkDatabase_Impl;

import app.binding.EmergencyLocationEvent;
import app.bluetooth.TokenAuthenticator;
import app.permissions.PermissionChecker;
import app.permissions.PermissionRequest;
import app.support2.CompatUtils;
import app.tiles.AndroidUtils;

import cc.v_2;

import com.google.android.gms.location.LocationRequest;

import f.a0_2;

import g3.User;

import ie.QueryUtils;

import io.sentry.ILogger;
import io.sentry.g1_2;
import io.sentry.h2_2;
import io.sentry.i4_2;
import io.sentry.o4_2;
import io.sentry.u5_2;
import io.sentry.x3_2;
import io.sentry.y4_2;

import j.ClassKey;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import ah.CoroutineStateException;

import be.TransactionRunner;

import ce.Intrinsics;

import od.ListUtils;
import od.ListUtilsKt;

import m1.b1_2;

import mg.WorkDispatcher;
import mg.b0_2;
import mg.g0_2;
import mg.l0_2;
import mg.p0_2;
import mg.x_2;
import mg.z0_2;

import n3.y_2;

import p0.j0_2;

import pi.t_2;
import pi.u_2;

import re.q0_2;

import vf.ClassId;

import yg.StringReplacer;

public final class SwitchingDelegate implements androidx.emoji2.text.q_2, u_2, com.bumptech.glide.load.data.c_2, x4.h, ILogger, mj.f_2, n3.o_2, ig.e_2, y2.b_2, ng.b_2 {

    /** Selects which role this instance plays; the meaning of the two slots depends on it. */
    public final int kind;
    /**
     * What this holds is fixed by the constructor. For kind 8 it is the sentinel head of the group
     * list, for the index-array methods an int array of positions or null, and for kind 18 the
     * fragment manager.
     */
    public Object primary;
    /**
     * For kind 8 this is the HashMap from key to group node, for the index-array methods a list of
     * b1_2 items, for kind 18 the current dialog or null, and for the logger role the delegate
     * ILogger.
     */
    public Object secondary;

    public SwitchingDelegate(int kind) {
        this.kind = kind;
    }

    /**
     * The argument order is reversed: the first argument becomes secondary and the last becomes
     * primary.
     */
    public SwitchingDelegate(Object second, int kind, Object first) {
        this(kind);
        primary = first;
        secondary = second;
    }

    /**
     * Stores the arguments in their natural order; the boolean only tells this signature apart and
     * is never read.
     */
    public SwitchingDelegate(Object first, Object second, int kind, boolean unused) {
        this(kind);
        primary = first;
        secondary = second;
    }

    /**
     * Kind 22: the name goes to secondary and the handler to primary.
     */
    public SwitchingDelegate(String name, kj.h handler, TokenAuthenticator authenticator) {
        this(22);
        secondary = name;
        primary = handler;
    }

    /**
     * Looks up a dialog already attached under the tag that showDialog uses, so this instance can
     * query or dismiss it. A fragment of another type is ignored. Any lookup failure is passed to
     * a_2.y and swallowed, which leaves secondary null.
     */
    public SwitchingDelegate(r0_2 fragmentManager) {
        this(18);
        primary = fragmentManager;
        try {
            androidx.fragment.app.y_2 fragment = fragmentManager.D("DIALOG_FRAGMENT_TAG");
            if (fragment != null && androidx.fragment.app.s_2.class.isAssignableFrom(fragment.getClass())) {
                secondary = (androidx.fragment.app.s_2) fragment;
            }
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    /**
     * Kind 25, used by isSubtypeOrEqual. The map may be null, but the axioms are checked non-null.
     */
    public SwitchingDelegate(HashMap map, ng.c_2 equalityAxioms) {
        this(25);
        Intrinsics.f(equalityAxioms, "equalityAxioms");
        primary = map;
        secondary = equalityAxioms;
    }

    /**
     * Builds an empty grouped map: a sentinel node with a null key, plus the key-to-node HashMap.
     */
    public SwitchingDelegate() {
        this(8);
        primary = new h3.c_2(null);
        secondary = new HashMap();
    }

    /**
     * The flag starts false, and startGarbageCollector sets it the first time it runs.
     */
    public SwitchingDelegate(Runnable runnable) {
        this(4);
        primary = new AtomicBoolean(false);
        secondary = runnable;
    }

    /**
     * Kind 13: the runner plus an empty concurrent map.
     */
    public SwitchingDelegate(TransactionRunner runner) {
        this(13);
        primary = runner;
        secondary = new ConcurrentHashMap();
    }

    /**
     * Kind 0 backs getTagsForWorkSpec, which reads the database from primary.
     */
    public SwitchingDelegate(WorkDatabase_Impl workDatabase) {
        this(0);
        primary = workDatabase;
        secondary = new ConnectionObserver(workDatabase, false, 6);
        new EmergencyLocationEvent(workDatabase, 20);
    }

    /**
     * Both arguments are checked for null before being stored, so a malformed envelope fails at
     * construction.
     */
    public SwitchingDelegate(i4_2 header, List items) {
        this(11);
        CompatUtils.checkNotNull(header, "SentryEnvelopeHeader is required.");
        primary = header;
        CompatUtils.checkNotNull(items, "SentryEnvelope items are required.");
        this.secondary = items;
    }

    /**
     * Builds the header from the event id and SDK version, and wraps the single item in a
     * one-element list.
     */
    public SwitchingDelegate(io.sentry.protocol.t_2 eventId, io.sentry.protocol.r_2 sdkVersion, o4_2 item) {
        this(11);
        primary = new i4_2(eventId, sdkVersion, null);
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(item);
        this.secondary = arrayList;
    }

    /**
     * Builds two views over the same source, from the owner's l0() and d() results, each created
     * with -1L and true. getInnerView and getTrackerSink return them.
     */
    public SwitchingDelegate(ci.h source) {
        this(3);
        di.f_2 owner = (di.f_2) source.e;
        this.primary = new ci.f_2(source, owner.e().l0(), -1L, true);
        this.secondary = new ci.g(source, owner.e().d(), -1L, true);
    }

    /**
     * Stores the owner in secondary and the field in primary, the reverse of the argument order;
     * getBooleanProperty reads them back in that arrangement.
     */
    public SwitchingDelegate(fc.i_2 owner, v_2 field) {
        this(6);
        Intrinsics.f(field, "field");
        secondary = owner;
        primary = field;
    }

    /**
     * An empty list throws, and a single type is returned unchanged. Otherwise each member must be
     * a b0_2 or an mg.q_2; for a q_2 its l field serves as the lower bound, and the result becomes
     * flexible. Any error type among the members yields an error type carrying the list's text.
     * Example: [A, B], both simple, gives intersector.b([A, B]). [A, Q], with Q flexible, gives
     * f(b([A, Q.l]), b([F(A), F(Q)])).
     */
    @Override
    public z0_2 intersect(ArrayList types) {
        int size = types.size();
        if (size == 0) {
            throw new IllegalStateException("Expected some types");
        }
        if (size == 1) {
            return (z0_2) ListUtilsKt.w0(types);
        }
        ArrayList lowerBounds = new ArrayList(ListUtils.V(types));
        boolean hasErrorType = false;
        boolean hasFlexibleType = false;
        // Error types are noted per member but acted on only after the loop. A member that is
        // neither kind therefore throws even when an error type came earlier.
        for (z0_2 type : (ArrayList<z0_2>) types) {
            hasErrorType = hasErrorType || mg.c_2.k(type);
            b0_2 simpleType;
            if (type instanceof b0_2) {
                simpleType = (b0_2) type;
            } else {
                if (!(type instanceof mg.q_2)) {
                    throw new CoroutineStateException(9);
                }
                simpleType = ((mg.q_2) type).l;
                hasFlexibleType = true;
            }
            lowerBounds.add(simpleType);
        }
        if (hasErrorType) {
            return og.l_2.c(og.k_2.INTERSECTION_OF_ERROR_TYPES, types.toString());
        }
        ng.s_2 intersector = ng.s_2.a;
        if (!hasFlexibleType) {
            return intersector.b(lowerBounds);
        }
        // Flexible members: intersect lower and upper bounds separately.
        ArrayList upperBounds = new ArrayList(ListUtils.V(types));
        // F is applied to every member, simple ones included, so both bound lists have one entry
        // per input type, in the same order.
        for (z0_2 type : (ArrayList<z0_2>) types) {
            upperBounds.add(mg.c_2.F(type));
        }
        return mg.c_2.f(intersector.b(lowerBounds), intersector.b(upperBounds));
    }

    @Override
    public z0_2 asType(pg.c_2 capturedType) {
        return ng.g.R(capturedType);
    }

    /**
     * Ignores the failure unless the generator's current load data is still the one stored here,
     * so a late callback from an earlier load is not reported. Otherwise it forwards the key, the
     * exception, the fetcher and fetcher.c() to the generator's callback.
     */
    @Override
    public void onLoadFailed(Exception exception) {
        User generator = (User) secondary;
        k3.p_2 loadData = (k3.p_2) primary;
        k3.p_2 current = generator.p;
        if (current != null && current == loadData) {
            User generator2 = (User) secondary;
            k3.p_2 loadData2 = (k3.p_2) primary;
            g3.k_2 callback = generator2.l;
            g3.f_2 key = generator2.q;
            com.bumptech.glide.load.data.d_2 fetcher = loadData2.c;
            callback.a(key, exception, fetcher, fetcher.c());
        }
    }

    /**
     * Differs from getUpperBound only in passing false to c0.
     */
    @Override
    public b0_2 getLowerBound(pg.e_2 type) {
        return ng.g.c0(type, false);
    }

    @Override
    public pg.c_2 captureType(b0_2 argumentType) {
        return ng.g.e(this, argumentType);
    }

    @Override
    public b0_2 getUpperBound(pg.e_2 type) {
        return ng.g.c0(type, true);
    }

    @Override
    public void consumeType(pg.d_2 consumeType) {
        Intrinsics.f(consumeType, "<this>");
        ng.g.g(consumeType);
    }

    @Override
    public boolean isCaptured(pg.e_2 isCapturedType) {
        Intrinsics.f(isCapturedType, "<this>");
        return ng.g.f(isCapturedType) != null;
    }

    @Override
    public WorkDispatcher getTypeConstructor(pg.e_2 getTypeConstructor) {
        return ng.g.Z(getTypeConstructor);
    }

    /**
     * Sets the buffer's m field back to the length of its k array while holding the buffer's lock,
     * so code synchronised on the same buffer sees a consistent value.
     */
    @Override
    public void resetSize() {
        y_2 buffer = (y_2) primary;
        synchronized (buffer) {
            buffer.m = buffer.k.length;
        }
    }

    @Override
    public b0_2 getBoundType(pg.d_2 boundTypeCapturedType) {
        return ng.g.h(boundTypeCapturedType);
    }

    /**
     * Sets every slot to -1 and drops the item list, keeping the array's size; a null array stays
     * null.
     */
    public void clearIndices() {
        int[] indices = (int[]) primary;
        if (indices != null) {
            Arrays.fill(indices, -1);
        }
        this.secondary = null;
    }

    @Override
    public ng.i_2 getCaptureKind(pg.c_2 captureKind) {
        return ng.g.a0(captureKind);
    }

    /**
     * If V() throws, the exception goes to a_2.y and the dialog reference is kept, because the
     * null assignment comes after the call.
     */
    public void dismissDialog() {
        try {
            androidx.fragment.app.s_2 dialog = (androidx.fragment.app.s_2) secondary;
            if (dialog != null) {
                dialog.V();
                this.secondary = null;
            }
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    /**
     * Uses h's result when it is non-null and otherwise the bound from lowerBoundIfFlexible, then
     * returns Z of that bound.
     */
    @Override
    public WorkDispatcher getNullableType(pg.d_2 type) {
        Intrinsics.f(type, "<this>");
        b0_2 bound = ng.g.h(type);
        if (bound == null) {
            bound = lowerBoundIfFlexible(type);
        }
        return ng.g.Z(bound);
    }

    /**
     * Grows the position array so that index size is valid, filling every new slot with -1. With
     * no array yet, it creates one of max(size, 10) + 1 slots, for example 11 slots for size 3.
     * Otherwise it doubles the length until it exceeds size: length 11 with size 30 goes 11, 22,
     * 44. Old values are copied to the front, and only the added tail is filled.
     */
    public void ensureCapacity(int size) {
        int[] indices = (int[]) primary;
        if (indices == null) {
            int[] created = new int[(Math.max(size, 10) + 1)];
            primary = created;
            Arrays.fill(created, -1);
            return;
        }
        if (size >= indices.length) {
            int length = indices.length;
            while (length <= size) {
                length *= 2;
            }
            int[] grown = new int[length];
            System.arraycopy(indices, 0, grown, 0, indices.length);
            primary = grown;
            int[] current = (int[]) primary;
            Arrays.fill(current, indices.length, current.length, -1);
        }
    }

    @Override
    public boolean isSameKind(q0_2 typeSystemContext, pg.h kotlinTypeMarker) {
        return ng.g.y(typeSystemContext, kotlinTypeMarker);
    }

    /**
     * getAndSet checks and sets the flag in one atomic step, so concurrent callers start at most
     * one thread per instance. Priority 1 is the lowest Java thread priority.
     */
    public void startGarbageCollector() {
        if (!((AtomicBoolean) primary).getAndSet(true)) {
            Thread thread = new Thread(new dj.c_2(this));
            thread.setName("GarbageCollector");
            thread.setPriority(1);
            thread.start();
        }
    }

    /**
     * Accepts two list forms. An f_2 marker is read through p with the index, and an a_2 list
     * through get(index) with a non-null check. Any other implementation throws
     * IllegalStateException naming the value and its class.
     */
    @Override
    public p0_2 getArgument(pg.g argumentList, int index) {
        Intrinsics.f(argumentList, "<this>");
        if (argumentList instanceof pg.f_2) {
            return ng.g.p((pg.d_2) argumentList, index);
        }
        if (argumentList instanceof pg.a_2) {
            Object argument = ((pg.a_2) argumentList).get(index);
            Intrinsics.e(argument, "get(...)");
            return (p0_2) argument;
        }
        String text = argumentList.toString();
        Class<?> type = argumentList.getClass();
        throw new IllegalStateException(("unknown type argument list type: " + text + ", " + ce.s_2.a.b(type)).toString());
    }

    /**
     * Finds or creates the group for key, moves it to the front just after the head, and pops the
     * last value of its list, returning null when the list is empty or absent. When a group
     * already exists, the passed key is handed to a() and the stored key is kept. A group created
     * here stays in the map even when empty; removeLastEntry unlinks such groups.
     */
    public Object removeLast(h3.h key) {
        HashMap map = (HashMap) secondary;
        h3.c_2 entry = (h3.c_2) map.get(key);
        if (entry == null) {
            entry = new h3.c_2(key);
            map.put(key, entry);
        } else {
            key.a();
        }
        // Unlink the entry and move it to the front of the list.
        h3.c_2 previous = entry.d;
        // d is the backward link and c the forward link. These writes first splice the node out,
        // then insert it between the head and the head's old successor.
        previous.c = entry.c;
        entry.c.d = previous;
        h3.c_2 head = (h3.c_2) primary;
        entry.d = head;
        entry.c = head.c;
        entry.c.d = entry;
        entry.d.c = entry;
        ArrayList values = entry.b;
        int size = 0;
        if (values != null) {
            size = values.size();
        }
        if (size > 0) {
            return entry.b.remove(size - 1);
        }
        return null;
    }

    @Override
    public Collection getSupertypes(pg.h collectionTypeConstructor) {
        return ng.g.Y(collectionTypeConstructor);
    }

    /**
     * Returns an empty string when there is no dialog, no arguments bundle q, no
     * ARGUMENT_DIALOG_ID key, or a null value under that key.
     */
    public String getDialogId() {
        androidx.fragment.app.y_2 dialog = (androidx.fragment.app.s_2) secondary;
        if (dialog != null) {
            Intrinsics.c(dialog);
            if (dialog.q != null) {
                androidx.fragment.app.y_2 dialog2 = (androidx.fragment.app.s_2) secondary;
                Intrinsics.c(dialog2);
                Bundle bundle = dialog2.q;
                Intrinsics.c(bundle);
                if (bundle.containsKey("ARGUMENT_DIALOG_ID")) {
                    androidx.fragment.app.y_2 dialog3 = (androidx.fragment.app.s_2) secondary;
                    Intrinsics.c(dialog3);
                    Bundle bundle2 = dialog3.q;
                    Intrinsics.c(bundle2);
                    String string = bundle2.getString("ARGUMENT_DIALOG_ID");
                    return string == null ? "" : string;
                }
            }
        }
        return "";
    }

    /**
     * True when Intrinsics.a does not report the constructors of the lower and upper bounds as
     * equal.
     */
    @Override
    public boolean isChanged(pg.d_2 type) {
        Intrinsics.f(type, "<this>");
        return !Intrinsics.a(ng.g.Z(lowerBoundIfFlexible(type)), ng.g.Z(getUpperBoundOfType(type)));
    }

    /**
     * Runs a one-parameter SQL query for the distinct tags of one work spec and returns them in
     * cursor order. When a span is active, a child span labelled with the DAO class is opened
     * first. The cursor close, the span's x() and the statement's w() sit in finally, so they run
     * whether the read succeeds or throws.
     */
    public ArrayList getTagsForWorkSpec(String workSpecId) {
        WorkDatabase_Impl database = (WorkDatabase_Impl) primary;
        g1_2 parentSpan = x3_2.c();
        g1_2 span = parentSpan != null ? parentSpan.v("db.sql.room", "androidx.work.impl.model.WorkTagDao") : null;
        app.support2.y_2 query = app.support2.y_2.e(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        query.x(1, workSpecId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = QueryUtils.D(database, query);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            if (span != null) {
                span.x();
            }
            query.w();
        }
    }

    /**
     * Uses the same dispatch shape as getArgument, but returns a count: e_2 markers go through c,
     * a_2 lists report size(), and anything else throws.
     */
    @Override
    public int argumentCount(pg.g typeArgumentListMarker) {
        Intrinsics.f(typeArgumentListMarker, "<this>");
        if (typeArgumentListMarker instanceof pg.e_2) {
            return ng.g.c((pg.d_2) typeArgumentListMarker);
        }
        if (typeArgumentListMarker instanceof pg.a_2) {
            return ((pg.a_2) typeArgumentListMarker).size();
        }
        String text = typeArgumentListMarker.toString();
        Class<?> type = typeArgumentListMarker.getClass();
        throw new IllegalStateException(("unknown type argument list type: " + text + ", " + ce.s_2.a.b(type)).toString());
    }

    /**
     * Treats the field as true only when its string, read through the owner, parses through K to a
     * number whose int value is 1. Example: "1" gives true, while "0" or "2" give false. A missing
     * string, or a null from K, also gives FALSE.
     */
    public Object getBooleanProperty(ie.s_2 property, Object thisRef) {
        Intrinsics.f((fc.d_2) thisRef, "thisRef");
        Intrinsics.f(property, "property");
        fc.i_2 owner = (fc.i_2) secondary;
        v_2 field = (v_2) primary;
        Intrinsics.f(field, "field");
        String value = owner.d(field);
        Boolean flag = null;
        Number number = value != null ? StringReplacer.K(value) : null;
        if (number != null) {
            flag = number.intValue() == 1;
        }
        return flag != null ? flag : Boolean.FALSE;
    }

    /**
     * Forwards only when a delegate logger exists and isEnabled passes; otherwise the message is
     * dropped silently.
     */
    @Override
    public void log(y4_2 level, String message, Object... args) {
        ILogger logger = (ILogger) secondary;
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, args);
        }
    }

    /**
     * Returns null without logging when the path is not a readable regular file. The
     * try-with-resources closes the stream even when load throws.
     */
    public Properties loadProperties() {
        String path = (String) primary;
        try {
            File file = new File(path);
            if (!file.isFile() || !file.canRead()) {
                return null;
            }
            Properties properties;
            try (InputStream stream = new BufferedInputStream(new FileInputStream(file))) {
                properties = new Properties();
                properties.load(stream);
            }
            return properties;
        } catch (IOException e) {
            ((h2_2) secondary).h0(y4_2.ERROR, e, "Failed to load Sentry configuration from file: %s", path);
            // A read failure is logged at ERROR with the path and reported to the caller as null,
            // the same result as a missing file.
            return null;
        }
    }

    @Override
    public int getParameterCount(pg.h parametersCount) {
        return ng.g.T(parametersCount);
    }

    /**
     * Creates a fresh checker state on every call, with this instance as its type context.
     */
    public l0_2 createTypeCheckerState() {
        return new l0_2(true, true, this, ng.e_2.k, ng.f_2.a);
    }

    @Override
    public int countArguments(pg.d_2 type) {
        return ng.g.c(type);
    }

    /**
     * Opens count empty slots at start. Values from start onward move right by count, the new
     * slots become -1, and each b1_2 whose position k is at or past start moves up by count.
     * Example: start 2, count 3 moves the value at slot 2 to slot 5 and an item at 4 to 7. Values
     * pushed past the array end are lost, since the copy length is length - start - count. Does
     * nothing when there is no array or start is past its end.
     */
    public void insertRange(int start, int count) {
        int[] indices = (int[]) primary;
        if (indices != null && start < indices.length) {
            ensureCapacity(start + count);
            int[] current = (int[]) primary;
            System.arraycopy(current, start, current, start + count, (current.length - start) - count);
            Arrays.fill((int[]) primary, start, start + count, -1);
            List items = (ArrayList) secondary;
            if (items != null) {
                for (int index = items.size() - 1; index >= 0; index--) {
                    b1_2 item = (b1_2) ((ArrayList) secondary).get(index);
                    int position = item.k;
                    if (position >= start) {
                        item.k = position + count;
                    }
                }
            }
        }
    }

    @Override
    public pg.c_2 captureFromExpression(pg.e_2 type) {
        return ng.g.e(this, getNonCapturedType(type));
    }

    /**
     * Closes count slots at start. Values from end = start + count move left, and the freed tail
     * becomes -1. Items inside [start, end) are removed, and items at or past end move down by
     * count. Example: start 2, count 3 removes an item at 3 and moves an item at 6 to 3.
     */
    public void removeRange(int start, int count) {
        int[] indices = (int[]) primary;
        if (indices != null && start < indices.length) {
            int end = start + count;
            ensureCapacity(end);
            int[] current = (int[]) primary;
            System.arraycopy(current, end, current, start, (current.length - start) - count);
            int[] updated = (int[]) primary;
            Arrays.fill(updated, updated.length - count, updated.length, -1);
            List items = (ArrayList) secondary;
            if (items != null) {
                for (int index = items.size() - 1; index >= 0; index--) {
                    b1_2 item = (b1_2) ((ArrayList) secondary).get(index);
                    int position = item.k;
                    if (position >= start) {
                        // The list is walked from the end, so a removal does not shift items still
                        // to be visited.
                        if (position < end) {
                            ((ArrayList) secondary).remove(index);
                        } else {
                            item.k = position - count;
                        }
                    }
                }
            }
        }
    }

    /**
     * For a flexible type, returns Q of it. Otherwise h(type) must give a simple type, which
     * Intrinsics.c enforces.
     */
    @Override
    public b0_2 lowerBoundIfFlexible(pg.d_2 type) {
        Intrinsics.f(type, "<this>");
        mg.q_2 flexible = ng.g.g(type);
        b0_2 lower = flexible != null ? ng.g.Q(flexible) : null;
        if (lower != null) {
            return lower;
        }
        b0_2 simple = ng.g.h(type);
        Intrinsics.c(simple);
        return simple;
    }

    public void onDestroyActionMode2(ClassKey mode) {
        i_2 wrapper = (i_2) primary;
        ((ActionMode.Callback) wrapper.l).onDestroyActionMode(wrapper.x(mode));
        a0_2 delegate = (a0_2) secondary;
        if (delegate.G != null) {
            delegate.v.getDecorView().removeCallbacks(delegate.H);
        }
        if (delegate.F != null) {
            p0.l0_2 animator = delegate.I;
            if (animator != null) {
                animator.b();
            }
            p0.l0_2 fadeOut = j0_2.a(delegate.F);
            fadeOut.a(0.0f);
            delegate.I = fadeOut;
            fadeOut.d(new f.r_2(2, this));
        }
        delegate.E = null;
        ViewGroup viewGroup = delegate.K;
        WeakHashMap weakHashMap = j0_2.a;
        p0.y_2.c(viewGroup);
        delegate.H();
    }

    /**
     * Acts only when the generator's current load data is still this one. Null data, or a data
     * source that the strategy's a() rejects, goes straight to the callback's b() with the source
     * key, the fetcher and the generator's q key. Otherwise the data is stored in the generator's
     * o field, and the callback's l() is called with 2.
     */
    @Override
    public void onDataReady(Object data) {
        User generator = (User) secondary;
        k3.p_2 loadData = (k3.p_2) primary;
        k3.p_2 current = generator.p;
        if (current != null && current == loadData) {
            User generator2 = (User) secondary;
            k3.p_2 loadData2 = (k3.p_2) primary;
            g3.m_2 strategy = generator2.k.p;
            com.bumptech.glide.load.data.d_2 fetcher = loadData2.c;
            if (data == null || !strategy.a(fetcher.c())) {
                g3.k_2 callback = generator2.l;
                e3.e_2 sourceKey = loadData2.a;
                com.bumptech.glide.load.data.d_2 fetcher2 = loadData2.c;
                callback.b(sourceKey, data, fetcher2, fetcher2.c(), generator2.q);
                return;
            }
            generator2.o = data;
            generator2.l.l(2);
        }
    }

    /**
     * Wrapped menus are cached in the o map keyed by the platform menu, so repeated prepare calls
     * for one menu pass the same k.c0_2 wrapper to the callback.
     */
    public boolean onPrepareActionMode(ClassKey mode, Menu menu) {
        ViewGroup viewGroup = ((a0_2) secondary).K;
        WeakHashMap weakHashMap = j0_2.a;
        p0.y_2.c(viewGroup);
        i_2 wrapper = (i_2) primary;
        ActionMode.Callback callback = (ActionMode.Callback) wrapper.l;
        j.e_2 wrappedMode = wrapper.x(mode);
        q.i_2 menus = (q.i_2) wrapper.o;
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new k.c0_2((Context) wrapper.m, (k.m_2) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu);
    }

    @Override
    public pg.j_2 toTypeProjection(p0_2 projection) {
        return ng.g.v(projection);
    }

    /**
     * When f recognises the type and its l field is non-null, returns l. Otherwise the type itself
     * is cast to f_2, which throws if it is not one.
     */
    public pg.f_2 getNonCapturedType(pg.e_2 type) {
        mg.l_2 definitelyNotNull = ng.g.f(type);
        if (definitelyNotNull != null) {
            b0_2 original = definitelyNotNull.l;
            if (original != null) {
                return original;
            }
        }
        return (pg.f_2) type;
    }

    @Override
    public boolean isNothingType(pg.e_2 type) {
        return ng.g.G(ng.g.Z(type));
    }

    /**
     * Appends value to the group for key. A new key gets a group linked in just before the head
     * sentinel, that is, at the back when walking forward through c. An existing key is handed to
     * a(), and the stored key is kept. Example: inserting under k1 and then k2 yields head, k1, k2
     * in forward order.
     */
    public void insertEntry(h3.h key, Object value) {
        HashMap hashMap = (HashMap) secondary;
        h3.c_2 entry = (h3.c_2) hashMap.get(key);
        if (entry == null) {
            entry = new h3.c_2(key);
            // The next line overwrites this self-link, so only the links taken from the head
            // matter.
            entry.d = entry;
            h3.c_2 head = (h3.c_2) primary;
            entry.d = head.d;
            entry.c = head;
            head.d = entry;
            entry.d.c = entry;
            hashMap.put(key, entry);
        } else {
            key.a();
        }
        if (entry.b == null) {
            entry.b = new ArrayList();
        }
        entry.b.add(value);
    }

    /**
     * A null level is never enabled. Otherwise logging needs debug mode and a level ordinal at or
     * above the configured diagnostic level's ordinal. Example: with a diagnostic ordinal of 2,
     * ordinal 3 passes and ordinal 1 does not.
     */
    @Override
    public boolean isEnabled(y4_2 level) {
        u5_2 options = (u5_2) primary;
        y4_2 diagnosticLevel = options.getDiagnosticLevel();
        if (level == null) {
            return false;
        }
        return options.isDebug() && level.ordinal() >= diagnosticLevel.ordinal();
    }

    /**
     * Walks backward from the group just before the head and returns the popped last value of the
     * first group that has one. Each empty group met on the way is unlinked, removed from the map,
     * and has its key passed to a(). Returns null once the walk reaches the head again, which
     * happens only when every remaining group is empty.
     */
    public Object removeLastEntry() {
        h3.c_2 head = (h3.c_2) primary;
        h3.c_2 entry = head.d;
        while (true) {
            if (entry.equals(head)) {
                return null;
            }
            Object key = entry.a;
            Object value = null;
            ArrayList values = entry.b;
            int size = values != null ? values.size() : 0;
            if (size > 0) {
                value = entry.b.remove(size - 1);
            }
            if (value != null) {
                return value;
            }
            // Empty group: unlink it and drop its key.
            h3.c_2 previous = entry.d;
            // Unlinking leaves entry.d in place, so the walk can still step to the previous node
            // afterwards.
            previous.c = entry.c;
            entry.c.d = previous;
            ((HashMap) secondary).remove(key);
            ((h3.h) key).a();
            entry = entry.d;
        }
    }

    @Override
    public Type getGenericType() {
        return (Type) primary;
    }

    /**
     * Dismisses any held dialog, writes id into the new dialog's arguments, then adds the dialog
     * under DIALOG_FRAGMENT_TAG in a new transaction committed with e(true, true). A dialog
     * without arguments gets a new one-entry Bundle. secondary changes only if the transaction
     * steps do not throw. Each stage catches its own exception and passes it to a_2.y, so a failed
     * argument write still lets the dialog be shown, but getDialogId may then return no id for it.
     */
    public void showDialog(androidx.fragment.app.s_2 dialog, String id) {
        Intrinsics.f(id, "id");
        try {
            dismissDialog();
            try {
                Bundle bundle = dialog.q;
                if (bundle == null) {
                    bundle = new Bundle(1);
                }
                bundle.putString("ARGUMENT_DIALOG_ID", id);
                dialog.S(bundle);
            } catch (Exception e) {
                io.sentry.config.a_2.y(e);
            }
            try {
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2((r0_2) primary);
                transaction.g(0, dialog, "DIALOG_FRAGMENT_TAG", 1);
                transaction.e(true, true);
                this.secondary = dialog;
            } catch (Exception e) {
                io.sentry.config.a_2.y(e);
            }
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    @Override
    public b0_2 getTypeFromClass(x_2 classDescriptor) {
        return ng.g.h(classDescriptor);
    }

    @Override
    public b0_2 getSimpleTypeFor(mg.q_2 flexibleType) {
        return ng.g.b0(flexibleType);
    }

    /**
     * True when the constructor of the getNullableType bound passes J and K rejects the type
     * itself.
     */
    @Override
    public boolean isNullableType(pg.e_2 isNullableType) {
        Intrinsics.f(isNullableType, "<this>");
        return ng.g.J(getNullableType(isNullableType)) && !ng.g.K(isNullableType);
    }

    @Override
    public pg.b_2 getTypeKind(pg.c_2 typeKindCapturedType) {
        return ng.g.k(typeKindCapturedType);
    }

    @Override
    public ng.a_2 getSpecialization(pg.e_2 type) {
        return ng.g.X(this, type);
    }

    /**
     * Passes the stored p_2 from primary, the LocationRequest from secondary and the completion
     * source to the client's x method; the client must be an i5.l_2.
     */
    @Override
    public void accept(Object client, Object completionSource) {
        ((i5.l_2) client).x((com.bumptech.glide.manager.p_2) primary, (LocationRequest) secondary, (n5.g) completionSource);
    }

    /**
     * With no executor, the call is returned unchanged; otherwise it is wrapped in an n_2 holding
     * both.
     */
    @Override
    public Object wrapExecutor(mj.z_2 call) {
        Executor executor = (Executor) secondary;
        return executor == null ? call : new mj.n_2(executor, call);
    }

    @Override
    public boolean isDynamic(pg.d_2 type) {
        return ng.g.E(type);
    }

    @Override
    public pg.j_2 getSimpleTypeOf(q0_2 parameter) {
        return ng.g.w(parameter);
    }

    @Override
    public Set getAllSupertypes(pg.e_2 type) {
        return ng.g.U(this, type);
    }

    @Override
    public pi.v_2 getTrackerSink() {
        return (ci.g) secondary;
    }

    @Override
    public boolean isTypeVariable(pg.d_2 type) {
        return ng.g.I(type);
    }

    @Override
    public Object getResult() {
        return (androidx.emoji2.text.a0_2) primary;
    }

    @Override
    public z0_2 getStableType(pg.d_2 type) {
        return ng.g.S(type);
    }

    /**
     * Always throws, so no caller can obtain an error scope from this role.
     */
    @Override
    public oe.i_2 getErrorScope() {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public boolean isDifferentKind(z0_2 type) {
        Intrinsics.f(type, "<this>");
        return ng.g.I(lowerBoundIfFlexible(type)) != ng.g.I(getUpperBoundOfType(type));
    }

    @Override
    public mg.q_2 getCapturedTypeOf(pg.d_2 type) {
        return ng.g.g(type);
    }

    @Override
    public b0_2 getSimpleSupertype(mg.q_2 flexibleType) {
        return ng.g.Q(flexibleType);
    }

    /**
     * Each call reads the providers again, so the result is built from what they return at that
     * moment. Kind 20 builds an sb.d_2 from the provider's source and the stored config. Every
     * other kind builds a PermissionRequest, which requires primary to hold a checker provider and
     * secondary a BluetoothHelper.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 20: {
                tb.b_2 source = (tb.b_2) ((z2.a_2) this.primary).get();
                qb.f_2 config = (qb.f_2) this.secondary;
                return new sb.d_2(source, config);
            }
            default: {
                PermissionChecker checker = (PermissionChecker) ((z2.a_2) this.primary).get();
                String[][] permissions = (String[][]) ((BluetoothHelper) this.secondary).get();
                return new PermissionRequest(checker, permissions);
            }
        }
    }

    @Override
    public q0_2 getTypeArgument(pg.h typeArgumentTypeConstructor, int index) {
        return ng.g.r(typeArgumentTypeConstructor, index);
    }

    /**
     * Uses the same gating as the two-argument overload, and passes the throwable through.
     */
    @Override
    public void log(y4_2 level, Throwable throwable, String message, Object... args) {
        ILogger logger = (ILogger) secondary;
        if (logger != null && isEnabled(level)) {
            logger.log(level, throwable, message, args);
        }
    }

    /**
     * True when h gives a simple form for the type and capturing that form's non-captured version
     * through e gives a non-null result.
     */
    @Override
    public boolean isFlexible(pg.d_2 type) {
        Intrinsics.f(type, "<this>");
        b0_2 simpleType = ng.g.h(type);
        return (simpleType != null ? ng.g.e(this, getNonCapturedType(simpleType)) : null) != null;
    }

    @Override
    public void recordOrigin(pg.e_2 type) {
        ng.g.P(type);
    }

    /**
     * Both constructors must be WorkDispatcher instances, or IllegalArgumentException is thrown.
     * They match when b reports them equal, when the equality axioms accept them, or when the
     * optional map in primary maps either one to the other. Example: with map {X -> Y}, both (X,
     * Y) and (Y, X) return true, while (X, Z) depends on b or the axioms alone.
     */
    @Override
    public boolean isSubtypeOrEqual(pg.h c1, pg.h c2) {
        Intrinsics.f(c1, "c1");
        Intrinsics.f(c2, "c2");
        if (!(c1 instanceof WorkDispatcher)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!(c2 instanceof WorkDispatcher)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (ng.g.b(c1, c2) || ((ng.c_2) secondary).b((WorkDispatcher) c1, (WorkDispatcher) c2)) {
            return true;
        } else {
            Map map = (Map) primary;
            if (map != null) {
                WorkDispatcher first = (WorkDispatcher) map.get(c1);
                WorkDispatcher second = (WorkDispatcher) map.get(c2);
                if ((first != null && first.equals(c2)) || (second != null && second.equals(c1))) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public boolean isSpecialType(pg.c_2 type) {
        return type instanceof zf.a_2;
    }

    @Override
    public pg.d_2 approximateType(pg.d_2 typeApproximatorCapturedType) {
        return ng.g.d0(this, typeApproximatorCapturedType);
    }

    @Override
    public boolean isDeclaration(pg.d_2 receiver) {
        Intrinsics.f(receiver, "$receiver");
        return receiver instanceof nf.g;
    }

    @Override
    public boolean areEqualTypes(pg.e_2 first, pg.e_2 second) {
        return ng.g.z(first, second);
    }

    @Override
    public t_2 getInnerView() {
        return (ci.f_2) primary;
    }

    @Override
    public g0_2 getTypeInfo(pg.d_2 wrappedType) {
        return ng.g.i(wrappedType);
    }

    @Override
    public void onSubtypeCheck(pg.e_2 subType, pg.h superType) {
    }

    /**
     * Returns null for any index outside 0 through c(type) - 1, so p never sees such an index.
     */
    @Override
    public p0_2 getArgumentOrNull(pg.e_2 type, int index) {
        if (index >= 0 && index < ng.g.c(type)) {
            return ng.g.p(type, index);
        }
        return null;
    }

    /**
     * Looks the class up through the finder. No match gives null; otherwise the resolver's g turns
     * the found descriptor into a class descriptor.
     */
    @Override
    public ig.d_2 resolveClassDescriptor(ClassId classId) {
        Intrinsics.f(classId, "classId");
        we.b_2 finder = (we.b_2) primary;
        of.e_2 resolver = (of.e_2) secondary;
        resolver.c().c.getClass();
        we.c_2 descriptor = AndroidUtils.findClass(finder, classId, sf.f_2.g);
        if (descriptor == null) {
            return null;
        }
        xe.c_2.a(descriptor.a).equals(classId);
        return resolver.g(descriptor);
    }

    @Override
    public boolean isCapturedStub(pg.c_2 capturedStub) {
        return ng.g.M(capturedStub);
    }

    /**
     * Mirrors lowerBoundIfFlexible, but uses b0 on a flexible type; a non-flexible type falls back
     * to h(type), which must not be null.
     */
    @Override
    public b0_2 getUpperBoundOfType(pg.d_2 type) {
        Intrinsics.f(type, "<this>");
        mg.q_2 flexible = ng.g.g(type);
        b0_2 upper = flexible != null ? ng.g.b0(flexible) : null;
        if (upper != null) {
            return upper;
        }
        b0_2 simple = ng.g.h(type);
        Intrinsics.c(simple);
        return simple;
    }

    /**
     * True when h gives a simple form for the type and f recognises that simple form.
     */
    @Override
    public boolean hasCapturedContent(pg.d_2 type) {
        Intrinsics.f(type, "<this>");
        b0_2 simple = ng.g.h(type);
        return (simple != null ? ng.g.f(simple) : null) != null;
    }

    @Override
    public z0_2 getTypeFromProjection(p0_2 projection) {
        return ng.g.t(this, projection);
    }

    @Override
    public boolean isNothingOrStub(pg.h constructor) {
        return ng.g.H(constructor);
    }

    @Override
    public void log(y4_2 level, String message, Throwable cause) {
        ILogger logger = (ILogger) secondary;
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, cause);
        }
    }

    @Override
    public boolean isStubNullable(pg.e_2 type) {
        Intrinsics.f(type, "<this>");
        return ng.g.B(ng.g.Z(type));
    }

    @Override
    public boolean isNullable(pg.h constructor) {
        return ng.g.G(constructor);
    }

    @Override
    public b0_2 getSimpleSupertypeOf(mg.q_2 flexibleType) {
        return ng.g.Q(flexibleType);
    }

    @Override
    public boolean isStableKind(pg.h constructor) {
        return ng.g.D(constructor);
    }

    @Override
    public boolean isRigid(pg.h constructor) {
        return ng.g.A(constructor);
    }

    @Override
    public void recordSpecialized(pg.e_2 type) {
        ng.g.O(type);
    }

    /**
     * Only kind 8 has its own format. Each group, walked forward from the head, prints as
     * {key:count}, where count is the size of its value list, or 0 when it has none. The trailing
     * ", " after the last group is trimmed. Example: k1 with two values and k2 with none print
     * "GroupedLinkedMap( {k1:2}, {k2:0} )", and an empty map prints "GroupedLinkedMap(  )".
     */
    @Override
    public String toString() {
        switch (kind) {
            case 8:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                boolean hasEntries = false;
                for (h3.c_2 entry = ((h3.c_2) primary).c; !entry.equals(primary); entry = entry.c) {
                    hasEntries = true;
                    sb.append('{');
                    sb.append((Object) entry.a);
                    sb.append(':');
                    ArrayList values = entry.b;
                    sb.append(values != null ? values.size() : 0);
                    sb.append("}, ");
                }
                if (hasEntries) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public pg.g getSimpleSubtype(pg.e_2 type) {
        return ng.g.d(type);
    }

    @Override
    public b0_2 getTypeWithInfo(pg.e_2 type) {
        pg.b_2 mode = pg.b_2.FOR_SUBTYPING;
        return ng.g.j(type);
    }

    @Override
    public b0_2 getUpperBoundFor(mg.q_2 flexibleType) {
        return ng.g.b0(flexibleType);
    }

    @Override
    public p0_2 getTypeArgumentAt(pg.d_2 type, int index) {
        return ng.g.p(type, index);
    }

    @Override
    public boolean isNotNullable(p0_2 projection) {
        return ng.g.N(projection);
    }

    @Override
    public z0_2 commonSupertype(pg.f_2 first, pg.f_2 second) {
        return ng.g.m(this, first, second);
    }

    /**
     * Adds no span when bit 4 of the metadata flags is set. Otherwise it creates the result
     * wrapper on the first emoji, reusing the sequence if it is already Spannable and copying it
     * into a SpannableString if not. getResult returns this wrapper, or null when no emoji got a
     * span.
     */
    @Override
    public boolean handleEmoji(CharSequence sequence, int start, int end, androidx.emoji2.text.x_2 metadata) {
        if ((metadata.c & 4) > 0) {
            return true;
        }
        if (((androidx.emoji2.text.a0_2) primary) == null) {
            primary = new androidx.emoji2.text.a0_2(sequence instanceof Spannable ? (Spannable) sequence : new SpannableString(sequence));
        }
        ((nj.e_2) secondary).getClass();
        ((androidx.emoji2.text.a0_2) primary).setSpan(new androidx.emoji2.text.y_2(metadata), start, end, 33);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
        // emoji does not join its span.
        return true;
    }

    /**
     * When secondary's l field holds an IOException, the bitmap, if any, is first handed to
     * callback.h, and then the exception is thrown unchecked. With no stored error, nothing
     * happens.
     */
    @Override
    public void deliverBitmap(Bitmap bitmap, h3.a_2 callback) {
        try {
            IOException error = ((z3.e_2) secondary).l;
            if (error != null) {
                if (bitmap != null) {
                    callback.h(bitmap);
                }
                throw error;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public boolean isCapturedTypeArg(pg.h constructor) {
        return ng.g.J(constructor);
    }

    @Override
    public p0_2 getTypeWithClassId(zf.b_2 type) {
        return ng.g.V(type);
    }

    @Override
    public boolean isLowerBoundNullable(pg.h constructor) {
        return ng.g.B(constructor);
    }

    @Override
    public boolean isSameRepresentation(pg.h constructor) {
        return ng.g.C(constructor);
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at run time, so the original exception propagates unchanged. The
        // declared return type lets callers write throw before the call.
        throw (T) thrown;
    }
}
