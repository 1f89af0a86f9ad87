/*
 * Implements many unrelated callback interfaces in one class. The int kind, set by the
 * constructor, selects behaviour only in getValue, i and toString, and target holds the object
 * that each kind works on. Most methods ignore kind and cast target straight to the type they
 * need. Such a method must be called only on an instance whose target has that type, or a
 * ClassCastException follows. The typed constructors fix both the kind and the target, while the
 * (int, Object) constructor lets the caller pair them freely.
 */
package app.bluetooth;

import app.dispatch.z_2;

import app.view.bind.f1_2;

import android.os.Parcel;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.a0_2;

import com.norlenor.sherif.R;
import com.norlenor.sherif.debugmap.DebugMapActivity;
import com.norlenor.sherif.ui.contact.ContactActivity;
import com.norlenor.sherif.ui.contactcreation.ContactCreationActivity;
import com.norlenor.sherif.ui.calvitor.FeatureSmsActivity;

import java.io.IOException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import p0.g1_2;
import p0.i1_2;
import p0.j0_2;

import app.location.ActivityState;

public final class Dispatcher implements x4.h, qc.e_2, p0.p_2, tc.e_2, ci.i_2, a4.a_2, g6.g, app.menu.BottomSheetListener, tc.c_2, hc.a_2 {
    /**
     * Read only by getValue, i and toString. The typed constructors fix it: 17 for the no-arg
     * constructor, 11 for a field, 7 for a TextView, 6 for an EditText, 29 for a source, 8 for a
     * thread factory.
     */
    public final int kind;
    /**
     * Not final, and left null by the no-arg constructor, so methods that dereference it cannot be
     * used on such an instance.
     */
    public Object target;

    public Dispatcher() {
        kind = 17;
    }

    @Override
    public void onSheetShown(app.menu.BottomSheetMenuDialog bottomSheet) {}

    @Override
    public void a(rc.c_2 disposable) {
        // target must be an ad.b_2 here, as it must be in b, onComplete and onError, which forward
        // to that object's k.
        uc.b_2.f((ad.b_2) target, disposable);
    }

    @Override
    public void accept(Object clientObject, Object taskObject) {
        // Sends target as a one-way binder call. It writes the interface token, then 0 for a null
        // request or 1 followed by the parcelled request, then transacts code 1 with flag 1
        // (IBinder.FLAG_ONEWAY) and no reply parcel.
        try {
            y4.f_2 client = (a5.d_2) clientObject;
            n5.g task = (n5.g) taskObject;
            com.google.android.gms.internal.play_billing.d_2 service = (a5.a_2) client.q();
            y4.m_2 request = (y4.m_2) target;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.f);
            int ignored = g5.a_2.a;
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                service.e.transact(1, parcel, null, 1);
            } finally {
                // Recycling in finally returns the parcel even when transact throws. In that case
                // the task below is never completed.
                parcel.recycle();
            }
            task.a(null);
        } catch (Throwable thrown) {
            // Whatever was thrown, checked or not, reaches the caller as the same object, not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void b(Object value) {
        ((ad.b_2) target).k.b(value);
    }

    @Override
    public ci.q_2 c() {
        try {
            IOException firstFailure = null;
            // Retries until target's k.A flag turns true. Each pass takes a plan from target.b().
            // If plan.e() is true, plan.d() is returned at once. Otherwise plan.g() runs, with
            // plan.c() as a fallback, and the result either throws, queues a follow-up plan, or
            // ends in plan.d().
            while (!((ci.s_2) target).k.A) {
                try {
                    ci.v_2 plan = ((ci.s_2) target).b();
                    if (!plan.e()) {
                        ci.u_2 result = plan.g();
                        // The 1 : 0 comparison only tests that the result has neither a next plan
                        // nor a failure, which is the case that triggers the fallback to plan.c().
                        if ((result.b == null && result.c == null ? 1 : 0) != 0) {
                            result = plan.c();
                        }
                        ci.v_2 nextPlan = result.b;
                        Throwable failure = result.c;
                        if (failure != null) {
                            throw failure;
                        }
                        if (nextPlan != null) {
                            ((ci.s_2) target).p.addFirst(nextPlan);
                            continue;
                        }
                    }
                    // Reached when plan.e() is true, or when the result, after any fallback, has
                    // neither a next plan nor a failure.
                    return plan.d();
                } catch (IOException e) {
                    // Only the first IOException is ever thrown. Later ones are passed to
                    // com.bumptech.glide.e_2.d together with it. The loop continues only while
                    // target.a(null) returns true; once it returns false, the first failure is
                    // thrown.
                    if (firstFailure == null) {
                        firstFailure = e;
                    } else {
                        com.bumptech.glide.e_2.d(firstFailure, e);
                    }
                    if (!((ci.s_2) target).a(null)) {
                        throw firstFailure;
                    }
                }
            }
            // Reached once k.A is true. This exception is thrown even when IOExceptions were
            // recorded on earlier passes.
            throw new IOException("Canceled");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public i1_2 d(View view, i1_2 insets) {
        g1_2 impl = insets.a;
        CoordinatorLayout layout = (CoordinatorLayout) target;
        // Nothing is stored or laid out when the stored insets equal the incoming ones, so
        // dispatching the same insets again does not request a new layout.
        if (!Objects.equals(b0.CoordinatorState.x(layout), insets)) {
            b0.CoordinatorState.x(layout, insets);
            int insetTop = insets.d();
            int index = 0;
            boolean defaultWillNotDraw = true;
            boolean hasInsets;
            // Only a positive top inset counts. For example, a top of 24 gives true and a top of 0
            // gives false.
            if (insetTop > 0) {
                hasInsets = true;
            } else {
                hasInsets = false;
            }
            b0.CoordinatorState.y(layout, hasInsets);
            // The layout must draw when it has a top inset or a background. willNotDraw ends up
            // true only when both are absent.
            layout.setWillNotDraw(hasInsets || layout.getBackground() != null ? false : defaultWillNotDraw);
            if (!impl.m()) {
                int childCount = layout.getChildCount();
                for (; index < childCount; index++) {
                    View child = layout.getChildAt(index);
                    WeakHashMap viewCompatMap = j0_2.a;
                    if (child.getFitsSystemWindows() && ((b0.e_2) child.getLayoutParams()).a != null && impl.m()) {
                        break;
                    }
                }
            }
            layout.requestLayout();
        }
        // The incoming insets object is returned in every case, including when nothing was
        // updated.
        return insets;
    }

    @Override
    public ci.s_2 e() {
        return (ci.s_2) target;
    }

    public void notifyStateNotSaved() {
        ((a0_2) target).q.R();
    }

    /**
     * Resolves a class recursively. A nested class is found by its name e() in the inner scope of
     * its resolved declaring class, climbing getDeclaringClass up to a top-level class. A
     * top-level class with a non-null c() is found in the package fragment that target, an hf.d_2,
     * yields for fqName.b().
     */
    public re.e_2 resolveClassDescriptor(xe.n_2 javaClass) {
        ce.j_2.f(javaClass, "javaClass");
        vf.c_2 fqName = javaClass.c();
        if (fqName != null) {
            mf.f_2[] values = mf.f_2.values();
        }
        Class declaringClass = javaClass.a_3.getDeclaringClass();
        xe.n_2 outerClass;
        if (declaringClass != null) {
            outerClass = new xe.n_2(declaringClass);
        } else {
            outerClass = null;
        }
        // A nested class yields null when its outer class resolves to null or its classifier is
        // not an re.e_2. The package path is not tried for it.
        if (outerClass != null) {
            re.e_2 outerDescriptor = resolveClassDescriptor(outerClass);
            fg.q_2 innerScope;
            if (outerDescriptor != null) {
                innerScope = outerDescriptor.i0();
            } else {
                innerScope = null;
            }
            re.h classifier;
            if (innerScope != null) {
                classifier = innerScope.d(javaClass.e(), ze.c_2.FROM_JAVA_LOADER);
            } else {
                classifier = null;
            }
            if (classifier instanceof re.e_2) {
                return (re.e_2) classifier;
            }
        } else if (fqName != null) {
            jf.q_2 packageFragment = (jf.q_2) od.m_2.h0(n1.v_2.u(((hf.d_2) target).c(fqName.b())));
            // A null fragment returns null, as does a top-level class whose fqName is null.
            if (packageFragment != null) {
                jf.v_2 packageScope = packageFragment.u.d;
                packageScope.getClass();
                return packageScope.v(javaClass.e(), javaClass);
            }
        }
        return null;
    }

    @Override
    public ec.p_2 getValue() {
        // Converts a target row into an ec value for kinds 25 to 28. Every other kind, from any
        // constructor, falls to the default branch and casts target to fc.m_2. Every branch reads
        // the id, raw contact id, contact id and the two primary flags in the same way, and passes
        // false as the last constructor argument.
        switch (this.kind) {
            case 25:
                {
                    fc.e_2 address = (fc.e_2) target;
                    long id = address.k();
                    fc.i_2 ids = address.c;
                    long rawContactId = ids.l();
                    long contactId = ids.k();
                    boolean isPrimary = address.l();
                    boolean isSuperPrimary = address.m();
                    t2.m_2 typeDelegate = address.d;
                    ie.s_2[] properties = fc.e_2.n;
                    // Index 0 of the static property array is the type, read through T on the d
                    // delegate. Indexes 1 to 9 are read through a on fields e to m, in the order
                    // the ec.a_2 constructor takes them.
                    ec.c_2 type = (ec.c_2) typeDelegate.T(properties[0], address);
                    String label = (String) address.e.a(properties[1], address);
                    String formattedAddress = (String) address.f.a(properties[2], address);
                    String street = (String) address.g.a(properties[3], address);
                    String poBox = (String) address.h.a(properties[4], address);
                    String neighborhood = (String) address.i.a(properties[5], address);
                    String city = (String) address.j.a(properties[6], address);
                    String region = (String) address.k.a(properties[7], address);
                    String postcode = (String) address.l.a(properties[8], address);
                    String country = (String) address.m.a(properties[9], address);
                    return new ec.a_2(id, rawContactId, contactId, isPrimary, isSuperPrimary, type, label, formattedAddress, street, poBox, neighborhood, city, region, postcode, country, false);
                }
            case 26:
                {
                    fc.j_2 email = (fc.j_2) target;
                    long id = email.k();
                    fc.i_2 ids = email.c;
                    long rawContactId = ids.l();
                    long contactId = ids.k();
                    boolean isPrimary = email.l();
                    boolean isSuperPrimary = email.m();
                    t2.m_2 typeDelegate = email.d;
                    ie.s_2[] properties = fc.j_2.g;
                    ec.h type = (ec.h) typeDelegate.T(properties[0], email);
                    String label = (String) email.e.a(properties[1], email);
                    String value = (String) email.f.a(properties[2], email);
                    return new ec.f_2(id, rawContactId, contactId, isPrimary, isSuperPrimary, type, label, value, false);
                }
            case 27:
                {
                    fc.k_2 event = (fc.k_2) target;
                    long id = event.k();
                    fc.i_2 ids = event.c;
                    long rawContactId = ids.l();
                    long contactId = ids.k();
                    boolean isPrimary = event.l();
                    boolean isSuperPrimary = event.m();
                    t2.m_2 typeDelegate = event.d;
                    ie.s_2[] properties = fc.k_2.g;
                    ec.m_2 type = (ec.m_2) typeDelegate.T(properties[0], event);
                    String label = (String) event.e.a(properties[1], event);
                    String dateText = (String) event.f.a(properties[2], event);
                    ec.k_2 eventDate;
                    if (dateText != null) {
                        // The result of yg.p_2.J on the text and "-" chooses formatter b instead
                        // of a, and in that case the year is stored as null.
                        boolean withoutYear = yg.p_2.J(dateText, "-");
                        Date date = null;
                        try {
                            if (withoutYear) {
                                date = ec.n_2.b.parse(dateText);
                            } else {
                                date = ec.n_2.a.parse(dateText);
                            }
                        } catch (ParseException | IndexOutOfBoundsException ignored) {}
                        if (date != null) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH
                            // is zero-based, so a date in March gives month 2.
                            Integer year = withoutYear ? null : Integer.valueOf(calendar.get(1));
                            int month = calendar.get(2);
                            int day = calendar.get(5);
                            eventDate = new ec.k_2(year, month, day, false);
                        } else {
                            eventDate = null;
                        }
                    } else {
                        eventDate = null;
                    }
                    return new ec.j_2(id, rawContactId, contactId, isPrimary, isSuperPrimary, type, label, eventDate, false);
                }
            case 28:
                {
                    fc.l_2 membership = (fc.l_2) target;
                    long id = membership.k();
                    fc.i_2 ids = membership.c;
                    long rawContactId = ids.l();
                    long contactId = ids.k();
                    boolean isPrimary = membership.l();
                    boolean isSuperPrimary = membership.m();
                    t2.l_2 delegate = membership.d;
                    ie.s_2 property = fc.l_2.e[0];
                    delegate.getClass();
                    ce.j_2.f(property, "property");
                    // The group id comes from delegate.m read through field delegate.l, not
                    // through the property. A null value, or one for which yg.p_2.L returns null,
                    // gives a null groupId.
                    fc.d_2 source = (fc.d_2) delegate.m;
                    cc.v_2 field = (cc.v_2) delegate.l;
                    ce.j_2.f(field, "field");
                    String value = source.d(field);
                    Long groupId;
                    if (value == null || (groupId = yg.p_2.L(value)) == null) {
                        groupId = null;
                    }
                    return new ec.q_2(id, rawContactId, contactId, isPrimary, isSuperPrimary, groupId, false);
                }
            default:
                {
                    fc.m_2 data = (fc.m_2) target;
                    long id = data.k();
                    fc.i_2 ids = data.c;
                    long rawContactId = ids.l();
                    long contactId = ids.k();
                    boolean isPrimary = data.l();
                    boolean isSuperPrimary = data.m();
                    t2.m_2 typeDelegate = data.d;
                    ie.s_2[] properties = fc.m_2.g;
                    ec.t_2 type = (ec.t_2) typeDelegate.T(properties[0], data);
                    String label = (String) data.e.a(properties[1], data);
                    String value = (String) data.f.a(properties[2], data);
                    return new ec.r_2(id, rawContactId, contactId, isPrimary, isSuperPrimary, type, label, value, false);
                }
        }
    }

    @Override
    public Object i() {
        // Kind 18 builds a g3.k_2 from the c and d fields of a z_2 target. Every other kind builds
        // a g3.q_2 from the seven fields l to r of a bf.i_2 target.
        switch (kind) {
            case 18:
                {
                    z_2 holder;
                    return new g3.k_2((c.a_2) (holder = (z_2) target).c, (t2.m_2) holder.d);
                }
            default:
                {
                    bf.i_2 holder;
                    return new g3.q_2((j3.d_2) (holder = (bf.i_2) target).l, (j3.d_2) holder.m, (j3.d_2) holder.n, (j3.d_2) holder.o,
                            (g3.n_2) holder.p, (g3.n_2) holder.q, (t2.m_2) holder.r);
                }
        }
    }

    @Override
    public void onComplete() {
        ((ad.b_2) target).k.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        ((ad.b_2) target).k.onError(error);
    }

    @Override
    public boolean test(Object item) {
        v6.b_2 entry = (v6.b_2) item;
        ce.j_2.f(entry, "it");
        // Passes when ce.j_2.a on entry.a() and target's o string is true. An entry whose a() is
        // null passes whatever o holds.
        return ce.j_2.a(entry.a(), (String) ((f1_2) target).o) || entry.a() == null;
    }

    @Override
    public String toString() {
        // For kind 11, the text comes from i1.c_2.k applied to the field's a() and a suffix in
        // SQLite ordering syntax. Every other kind falls back to Object.toString.
        switch (kind) {
            case 11:
                return i1.c_2.k(((cc.v_2) target).a(), " COLLATE NOCASE ASC");
            default:
                return super.toString();
        }
    }

    @Override
    public void onMenuItemSelected(app.menu.BottomSheetMenuDialog bottomSheet, MenuItem menuItem) {
        // target must be a FeatureSmsActivity. The with-SIM choice passes the activity and the
        // analytics screen kind to qc.d_2.K. The without-SIM choice passes them to k2.a0_2.t. Any
        // other item id does nothing.
        FeatureSmsActivity featureSmsActivity = (FeatureSmsActivity) target;
        ce.j_2.f(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.create_contact_choice_with_sim) {
            int requestCode = ContactActivity.REQUEST_CODE;
            qc.d_2.K(featureSmsActivity, FeatureSmsActivity.analyticsScreen.kind);
            return;
        }
        if (itemId == R.id.create_contact_choice_without_sim) {
            int requestCode = ContactCreationActivity.REQUEST_CODE;
            k2.a0_2.t(featureSmsActivity, FeatureSmsActivity.analyticsScreen.kind);
        }
    }

    @Override
    public void onSheetDismissed(app.menu.BottomSheetMenuDialog bottomSheet) {}

    /**
     * Any kind can be paired with any target here. getValue, i and toString rely on the caller
     * matching them.
     */
    public Dispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public Dispatcher(cc.v_2 field) {
        kind = 11;
        ce.j_2.f(field, "field");
        this.target = field;
    }

    public Dispatcher(TextView view) {
        kind = 7;
        // target is a new b1.g built from the view, not the view itself. The EditText constructor
        // below does the same with t2.e_2.
        this.target = new b1.g(view);
    }

    public Dispatcher(EditText text) {
        kind = 6;
        this.target = new t2.e_2(text);
    }

    /**
     * okio's buffer(source) (com.bumptech.glide.d_2.b, a library case that nothing calls): kind 29
     * only holds the source; no method here reads it.
     */
    public Dispatcher(stream.RawInput source) {
        kind = 29;
        this.target = source;
    }

    public Dispatcher(zh.g threadFactory) {
        kind = 8;
        // The pool has no core threads and an effectively unbounded maximum. A SynchronousQueue
        // holds no tasks, so any submission made while no thread is idle starts a new thread. Idle
        // threads end after 60 seconds.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    @Override
    public void accept(Object value) {
        // Turns the k, l and m fields of an nd.m_2 into one status line on the debug map. For
        // example, ordinals 1, 0 and 1 give "GPS: WALK • Mode: Repos • Motion: Immobile".
        nd.m_2 state = (nd.m_2) value;
        ce.j_2.f(state, "<destruct>");
        app.location.GpsState gpsState = (app.location.GpsState) state.k;
        ActivityState trackingMode = (ActivityState) state.l;
        app.location.MotionState motionState = (app.location.MotionState) state.m;
        int gpsOrdinal = gpsState.ordinal();
        String gpsLabel;
        if (gpsOrdinal != 0) {
            if (gpsOrdinal != 1) {
                if (gpsOrdinal != 2) {
                    if (gpsOrdinal != 3) {
                        // An ordinal outside 0–3 here, or outside 0–2 for the other two states,
                        // throws ah.q_2(9) instead of showing a label. Any new enum constant
                        // therefore needs a label in this method.
                        throw new ah.q_2(9);
                    }
                    gpsLabel = "OFF";
                } else {
                    gpsLabel = "REST";
                }
            } else {
                gpsLabel = "WALK";
            }
        } else {
            gpsLabel = "FAST";
        }
        int modeOrdinal = trackingMode.ordinal();
        String modeLabel;
        if (modeOrdinal != 0) {
            if (modeOrdinal != 1) {
                if (modeOrdinal != 2) {
                    throw new ah.q_2(9);
                }
                modeLabel = "Suivi";
            } else {
                modeLabel = "V\u00e9rification";
            }
        } else {
            modeLabel = "Repos";
        }
        int motionOrdinal = motionState.ordinal();
        String motionLabel;
        if (motionOrdinal != 0) {
            if (motionOrdinal != 1) {
                if (motionOrdinal != 2) {
                    throw new ah.q_2(9);
                }
                motionLabel = "Inconnu";
            } else {
                motionLabel = "Immobile";
            }
        } else {
            motionLabel = "En mouvement";
        }
        TextView statusView = ((DebugMapActivity) target).statusText;
        if (statusView == null) {
            // A null statusText is passed by the name "tvStatus" to ce.j_2.n. If that call
            // returns, throw null raises a NullPointerException.
            ce.j_2.n("tvStatus");
            throw null;
        }
        statusView.setText("GPS: " + gpsLabel + " \u2022 Mode: " + modeLabel + " \u2022 Motion: " + motionLabel);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
