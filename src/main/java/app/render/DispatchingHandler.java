/*
 * Holds a kind number and a target object and implements many unrelated callback interfaces, each
 * method casting target to the type it needs. The descriptor visitor methods and the helpers t and
 * u cast target to the renderer xf.h, append text to the StringBuilder passed as the argument, and
 * return nd.t_2.a. accept, d, get and toString branch on kind: list delivery to a fragment,
 * one-at-a-time handling of Bluetooth button commands, button command queueing, window inset
 * handling and provider lookups. Other methods cover swipe dismissal, supertype expansion, a
 * cached regex matcher, rope balancing over a stack and audio playback toggling. A handler only
 * works through methods whose cast matches its target; any other call throws ClassCastException.
 */
package app.render;

import app.dispatch.r_2;

import ah.q_2;

import alert.AlertSender;
import alert.BluetoothCommand;
import alert.Channel;

import alerts.AlertManager;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.api.model.CancelPolicy;
import app.di.ServiceComponent;
import app.dispatch2.ProRepositoryProvider;
import app.dispatch2.SwitchingDelegate;
import com.norlenor.sherif.record.domain.entities.Record;
import app.util.AppUtils;
import app.view.bind.MultiTypeHolder;

import app.bluetooth.permission.BluetoothConnector;

import button.AlertAudioManager;
import button.ButtonCommandHandler;

import cd.o0_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.norlenor.sherif.R;
import com.norlenor.sherif.library.service.BluetoothProServiceEngine;

import contacts.ContactsRepository;

import ef.o_2;

import events.UiEvent;

import fd.c0_2;

import injection.AppModule;
import injection.DefaultStateFactory;
import injection.LocalSourceFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Stack;
import java.util.WeakHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.location.LocationTracker;

import logging.DebugLog;

import network.AlertApiClient;

import app.notification.MessageManager;
import app.notification.MessageType;

import p0.i1_2;
import p0.j0_2;
import p0.p_2;

import presenters.EventPresenter;

import app.render.d_2;
import app.render.e_2;
import app.render.n_2;

import re.k0;
import re.p0_2;
import re.x_2;

import screens.ItemsAdapter;
import screens.ItemsFragment;

import songs.SongCompletionListener;
import app.records.AudioRecordsFragment;

import storage.LocalSource;
import storage.ScheduledSource;

import ue.b0_2;
import ue.f0_2;
import ue.h0_2;
import ue.i0_2;
import ue.r0_2;
import ue.t_2;
import ue.u_2;
import ue.w_2;
import ue.y_2;
import ue.z_2;

import users.UserRepository;

import y.e0_2;

public class DispatchingHandler implements p_2, y2.b_2, z2.a_2, vg.a_2, n_2, tc.c_2, v5.b_2, qc.i_2, re.m_2, v0.f_2 {
    /**
     * Selects the branch in accept, d, get and toString, and in the byte-tagged constructor it
     * picks which target object is created. The other methods ignore it.
     */
    public final int kind;
    /**
     * The collaborator's runtime type depends on kind: renderer, fragment, engine, stack, cache
     * holder, another handler and so on. Every method casts it without checking.
     */
    public final Object target;

    /**
     * Stores both values as given. Nothing here checks target against kind.
     */
    public DispatchingHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Renders a class-like descriptor as a declaration header. It writes a prefix through C, y,
     * g0, L, K and N, then the keyword, the name, type parameters, an optional primary
     * constructor, supertypes, and finally h0's part. When renderer.r() holds, the prefix and
     * keyword block is skipped.
     */
    @Override
    public Object A(y_2 descriptor, Object argument) {
        StringBuilder builder = (StringBuilder) argument;
        xf.h renderer = (xf.h) this.target;
        xf.l_2 options = renderer.a;
        // Enum entries skip visibility, and also skip the whole type parameter, constructor and
        // supertype block further down.
        boolean isEnumEntry = descriptor.l() == re.f_2.ENUM_ENTRY;
        if (!renderer.r()) {
            List contextReceivers = descriptor.w0();
            Intrinsics.checkNotNullExpressionValue(contextReceivers, "getContextReceivers(...)");
            renderer.C(builder, contextReceivers);
            renderer.y(builder, descriptor, null);
            if (!isEnumEntry) {
                o_2 visibility = descriptor.e();
                Intrinsics.checkNotNullExpressionValue(visibility, "getVisibility(...)");
                renderer.g0(visibility, builder);
            }
            // Modality is left out in two cases: an INTERFACE whose modality is ABSTRACT, and a
            // FINAL descriptor whose kind satisfies l().a(). Every other combination passes
            // modality to L, so an abstract interface writes nothing here.
            if ((descriptor.l() != re.f_2.INTERFACE || descriptor.j() != x_2.ABSTRACT) && (!descriptor.l().a() || descriptor.j() != x_2.FINAL)) {
                x_2 modality = descriptor.j();
                Intrinsics.checkNotNullExpressionValue(modality, "getModality(...)");
                renderer.L(modality, builder, xf.h.v(descriptor));
            }
            renderer.K(descriptor, builder);
            // Each flag keyword is written only when the renderer's q() set contains the matching
            // entry and the descriptor has the property. Otherwise N receives false.
            renderer.N(builder, renderer.q().contains(xf.i_2.INNER) && descriptor.b0(), "inner");
            renderer.N(builder, renderer.q().contains(xf.i_2.DATA) && descriptor.C0(), "data");
            renderer.N(builder, renderer.q().contains(xf.i_2.INLINE) && descriptor.p(), "inline");
            renderer.N(builder, renderer.q().contains(xf.i_2.VALUE) && descriptor.n(), "value");
            renderer.N(builder, renderer.q().contains(xf.i_2.FUN) && descriptor.M(), "fun");
            String keyword;
            // The keyword is chosen by type first (p0_2 gives typealias), then by D() for
            // companion objects, and only then by the ordinal of l(). An ordinal above 5 throws
            // q_2(9).
            if (descriptor instanceof p0_2) {
                keyword = "typealias";
            } else if (descriptor.D()) {
                keyword = "companion object";
            } else {
                switch (descriptor.l().ordinal()) {
                    case 0:
                        keyword = "class";
                        break;
                    case 1:
                        keyword = "interface";
                        break;
                    case 2:
                        keyword = "enum class";
                        break;
                    case 3:
                        keyword = "enum entry";
                        break;
                    case 4:
                        keyword = "annotation class";
                        break;
                    case 5:
                        keyword = "object";
                        break;
                    default:
                        throw new q_2(9);
                }
            }
            builder.append(renderer.I(keyword));
        }
        // When yf.d_2.l is false, the name goes straight through P. The else branch can replace
        // the name with the containing declaration's name or leave it out.
        if (!yf.d_2.l(descriptor)) {
            if (!renderer.r()) {
                xf.h.W(builder);
            }
            renderer.P(descriptor, builder, true);
        } else {
            // The option read with Y[31] adds "of" and the containing declaration's name. The
            // literal companion keyword is appended here only in r() mode, because in the other
            // mode the keyword block above has already run.
            if (((Boolean) options.G.a(xf.l_2.Y[31], options)).booleanValue()) {
                if (renderer.r()) {
                    builder.append("companion object");
                }
                xf.h.W(builder);
                re.k_2 containingDeclaration = descriptor.q_3();
                if (containingDeclaration != null) {
                    builder.append("of ");
                    vf.e_2 name = containingDeclaration.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    builder.append(renderer.O(name, false));
                }
            }
            // The name is written unless it equals vf.g.b, and u() forces it to be written even
            // then.
            if (renderer.u() || !Intrinsics.areEqual(descriptor.getName(), vf.g.b)) {
                if (!renderer.r()) {
                    xf.h.W(builder);
                }
                vf.e_2 name = descriptor.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                builder.append(renderer.O(name, true));
            }
        }
        if (!isEnumEntry) {
            List typeParameters = descriptor.s();
            Intrinsics.checkNotNullExpressionValue(typeParameters, "getDeclaredTypeParameters(...)");
            renderer.c0(builder, typeParameters, false);
            renderer.A(descriptor, builder);
            // The primary constructor is rendered inline only when l().a() is false and the Y[7]
            // option is on. It writes a space, y's prefix, visibility, the constructor keyword and
            // the value parameters.
            if (!descriptor.l().a() && ((Boolean) options.i.a(xf.l_2.Y[7], options)).booleanValue()) {
                re.b_2 primaryConstructor = descriptor.l0();
                if (primaryConstructor != null) {
                    builder.append(" ");
                    renderer.y(builder, primaryConstructor, null);
                    t_2 constructorImpl = (t_2) primaryConstructor;
                    o_2 constructorVisibility = constructorImpl.e();
                    Intrinsics.checkNotNullExpressionValue(constructorVisibility, "getVisibility(...)");
                    renderer.g0(constructorVisibility, builder);
                    builder.append(renderer.I("constructor"));
                    List valueParameters = constructorImpl.y0();
                    Intrinsics.checkNotNullExpressionValue(valueParameters, "getValueParameters(...)");
                    renderer.f0(builder, valueParameters, constructorImpl.R());
                }
            }
            // Supertypes are skipped when the Y[22] option is on or when oe.i_2.F holds for
            // descriptor.m(). A single supertype for which oe.i_2.y holds is also skipped, so one
            // such type writes nothing while two types write ": A, B".
            if (!((Boolean) options.x.a(xf.l_2.Y[22], options)).booleanValue() && !oe.i_2.F(descriptor.m())) {
                Collection supertypes = descriptor.B().i();
                Intrinsics.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
                if (!supertypes.isEmpty() && (supertypes.size() != 1 || !oe.i_2.y((mg.x_2) supertypes.iterator().next()))) {
                    xf.h.W(builder);
                    builder.append(": ");
                    od.m_2.k0(supertypes, builder, ", ", null, null, new xf.g(renderer, 1), 60);
                }
            }
            renderer.h0(builder, typeParameters);
        }
        // Every visitor method here returns the same nd.t_2.a value. The rendered text exists only
        // in the builder.
        return nd.t_2.a;
    }

    /**
     * Appends only the name through StringBuilder.append(Object), so the name's toString decides
     * the text.
     */
    @Override
    public Object F(u_2 namedDescriptor, Object argument) {
        ((StringBuilder) argument).append(namedDescriptor.getName());
        return nd.t_2.a;
    }

    /**
     * Hands the whole value parameter to e0 with both boolean flags set to true.
     */
    @Override
    public Object J(r0_2 parameter, Object argument) {
        StringBuilder builder = (StringBuilder) argument;
        ((xf.h) target).e0(parameter, true, builder, true);
        return nd.t_2.a;
    }

    /**
     * Writes the package keyword and the FQ name as rendered by renderer.o. A name of length 0
     * leaves just the keyword. When the options' n() holds, packageView.n follows after " in
     * context of ".
     */
    @Override
    public Object K(w_2 packageView, Object argument) {
        StringBuilder builder = (StringBuilder) argument;
        xf.h renderer = (xf.h) target;
        // Throws NullPointerException here if target is null, before anything is appended.
        renderer.getClass();
        vf.c_2 fqName = packageView.o;
        builder.append(renderer.I("package"));
        vf.d_2 unsafe = fqName.a;
        Intrinsics.checkNotNullParameter(unsafe, "fqName");
        String name = renderer.o(aj.f_2.q(vf.d_2.f(unsafe)));
        if (name.length() > 0) {
            builder.append(" ");
            builder.append(name);
        }
        if (renderer.a.n()) {
            StringBuilder builder2 = builder.append(" in context of ");
            renderer.P(packageView.n, builder2, false);
        }
        return nd.t_2.a;
    }

    /**
     * The null check throws before any rendering of a null descriptor. The static xf.h.n does the
     * work, with the renderer passed explicitly.
     */
    @Override
    public Object M(h0_2 descriptor, Object argument) {
        StringBuilder builder = (StringBuilder) argument;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        xf.h.n((xf.h) target, descriptor, builder);
        return nd.t_2.a;
    }

    /**
     * Getters and setters share u and differ only in the keyword string.
     */
    @Override
    public Object N(i0_2 getter, Object argument) {
        u(getter, (StringBuilder) argument, "getter");
        return nd.t_2.a;
    }

    /**
     * Same layout as K, but uses the package-fragment keyword and writes " in " followed by the
     * fragment's q_3() container.
     */
    @Override
    public Object U(b0_2 fragment, Object argument) {
        StringBuilder builder = (StringBuilder) argument;
        xf.h renderer = (xf.h) target;
        renderer.getClass();
        vf.c_2 fqName = fragment.p;
        builder.append(renderer.I("package-fragment"));
        vf.d_2 unsafe = fqName.a;
        Intrinsics.checkNotNullParameter(unsafe, "fqName");
        String name = renderer.o(aj.f_2.q(vf.d_2.f(unsafe)));
        if (name.length() > 0) {
            builder.append(" ");
            builder.append(name);
        }
        if (renderer.a.n()) {
            StringBuilder builder2 = builder.append(" in ");
            renderer.P(fragment.q_3(), builder2, false);
        }
        return nd.t_2.a;
    }

    /**
     * Renders the descriptor through P alone, with no keyword or modifiers. In this signature the
     * argument comes first, unlike the other visitor methods.
     */
    @Override
    public Object V(Object argument, z_2 descriptor) {
        StringBuilder builder = (StringBuilder) argument;
        ((xf.h) target).P(descriptor, builder, true);
        return nd.t_2.a;
    }

    /**
     * Dismiss action for a swiped view. Only when the behaviour's w(view) accepts the view is it
     * shifted a full width sideways, made fully transparent and passed to listener b; otherwise
     * nothing changes and false is returned.
     */
    @Override
    public boolean a(View view) {
        o6.e_2 swipeDismissBehavior = (o6.e_2) target;
        if (swipeDismissBehavior.w(view)) {
            boolean isRtl = view.getLayoutDirection() == 1;
            int swipeDirection = swipeDismissBehavior.e;
            // The offset sign comes from swipe direction e and layout direction (1 means RTL).
            // With e == 0 in RTL or e == 1 in LTR the view moves left; every other pair moves
            // right. For example, a 300 px view with e == 0 in LTR is shifted by +300.
            int width = (swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl) ? -view.getWidth() : view.getWidth();
            WeakHashMap viewProperties = j0_2.a;
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0f);
            o6.d_2 dismissListener = swipeDismissBehavior.b;
            // A missing listener is allowed: the view is still hidden and true is returned.
            if (dismissListener != null) {
                dismissListener.a(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Consumer entry point. kind decides which owner type target holds and how value is cast; any
     * kind other than 14, 20 and 21 treats value as a UiEvent.
     */
    @Override
    public void accept(Object value) {
        int currentKind = this.kind;
        Object owner = this.target;
        switch (currentKind) {
            // Closes the dialog, then replaces the adapter's items with the delivered list and
            // refreshes it. A null mDialogsManager throws inside the try, so nothing is updated
            // and the exception goes to a_2.y. A null adapter skips both updates.
            case 14: {
                List it = (List) value;
                Intrinsics.checkNotNullParameter(it, "it");
                ItemsFragment fragment = (ItemsFragment) owner;
                try {
                    SwitchingDelegate switchingDelegate = fragment.mDialogsManager;
                    if (switchingDelegate == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDialogsManager");
                        throw null;
                    }
                    switchingDelegate.dismissDialog();
                    ItemsAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        // The adapter stores the list by reference.
                        adapter.items = it;
                    }
                    if (adapter != null) {
                        adapter.refresh();
                    }
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                }
                break;
            }
            // Handles one Bluetooth button command while holding the engine's permit. While an
            // alert is active, the home SOS command requests cancellation unless the cancel policy
            // for the alert's click type forbids it; any other command only reports that an alert
            // is running. With no alert active, the command's feature must be enabled before alert
            // state is reset and the treatment coroutine launched.
            case 20: {
                BluetoothCommand btCommand = (BluetoothCommand) value;
                BluetoothProServiceEngine btEngine = (BluetoothProServiceEngine) owner;
                Semaphore semaphore = btEngine.permitSemaphore;
                // set when an alert was started or when treating an acquired command threw
                boolean launchTreatment = false;
                boolean acquired = false;
                try {
                    DebugLog.log("COMMAND RECEIVED " + btCommand + ", WAITING FOR SEMAPHORE");
                    // commands are treated one at a time. Every return inside the try still passes
                    // through finally, so an acquired permit is released on each path
                    semaphore.acquire();
                    acquired = true;
                    DebugLog.log("COMMAND RECEIVED " + btCommand + ", WILL BEGIN TO TREAT IT");
                    BluetoothCommand homeSosCommand = BluetoothCommand.HOME_SOS_BUTTON_TOUCHED;
                    if (btCommand == homeSosCommand && btEngine.alertActive) {
                        // clickType was stored when this alert started. It picks the configuration
                        // that holds the cancel policy: t() for a simple click, r() for a double
                        // click, s() for a long click.
                        BluetoothCommand triggerCommand = btEngine.clickType;
                        if (triggerCommand == BluetoothCommand.SIMPLE_CLICK) {
                            // A null repository skips the policy check, so the cancel request
                            // below goes ahead.
                            io.sentry.internal.debugmeta.c_2 proRepository = io.sentry.internal.debugmeta.c_2.n;
                            if (proRepository != null) {
                                CancelPolicy cancelPolicy = proRepository.t().getCancelPolicy();
                                if (cancelPolicy != null && cancelPolicy.forbidsCancel()) {
                                    MessageManager instance = MessageManager.instance;
                                    MessageManager alarms = com.bumptech.glide.f_2.v();
                                    String message = btEngine.getString(R.string.process_pro_try_to_cancel_but_not_allowed);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    alarms.showMessage(message, btEngine, MessageType.INFO);
                                    // This return still releases the permit in finally, and
                                    // launchTreatment stays false, so no coroutine starts.
                                    return;
                                }
                            }
                        } else if (triggerCommand == BluetoothCommand.DOUBLE_CLICK) {
                            io.sentry.internal.debugmeta.c_2 proRepository = io.sentry.internal.debugmeta.c_2.n;
                            if (proRepository != null) {
                                CancelPolicy cancelPolicy = proRepository.r().getCancelPolicy();
                                if (cancelPolicy != null && cancelPolicy.forbidsCancel()) {
                                    MessageManager instance = MessageManager.instance;
                                    MessageManager alarms = com.bumptech.glide.f_2.v();
                                    String message = btEngine.getString(R.string.process_pro_try_to_cancel_but_not_allowed);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    alarms.showMessage(message, btEngine, MessageType.INFO);
                                    return;
                                }
                            }
                        } else if (triggerCommand == BluetoothCommand.LONG_CLICK) {
                            io.sentry.internal.debugmeta.c_2 proRepository = io.sentry.internal.debugmeta.c_2.n;
                            if (proRepository != null) {
                                CancelPolicy cancelPolicy = proRepository.s().getCancelPolicy();
                                if (cancelPolicy != null && cancelPolicy.forbidsCancel()) {
                                    MessageManager instance = MessageManager.instance;
                                    MessageManager alarms = com.bumptech.glide.f_2.v();
                                    String message = btEngine.getString(R.string.process_pro_try_to_cancel_but_not_allowed);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    alarms.showMessage(message, btEngine, MessageType.INFO);
                                    return;
                                }
                            }
                        }
                        // Reached when the policy allows cancelling, when there is no repository,
                        // or when clickType is none of the three click types.
                        BluetoothProServiceEngine.requestCancel(btEngine);
                    } else if (!btEngine.alertActive) {
                        // The home SOS command is gated by the same t() configuration as a simple
                        // click. A command that is none of the four listed passes all three
                        // enabled checks.
                        if (btCommand == BluetoothCommand.SIMPLE_CLICK || btCommand == homeSosCommand) {
                            io.sentry.internal.debugmeta.c_2 proRepository = io.sentry.internal.debugmeta.c_2.n;
                            if (proRepository != null && !proRepository.t().getEnabled()) {
                                MessageManager instance = MessageManager.instance;
                                MessageManager alarms = com.bumptech.glide.f_2.v();
                                String message = btEngine.getString(R.string.process_pro_feature_not_enabled);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                alarms.showMessage(message, btEngine, MessageType.INFO);
                                return;
                            }
                        }
                        if (btCommand == BluetoothCommand.DOUBLE_CLICK) {
                            io.sentry.internal.debugmeta.c_2 proRepository = io.sentry.internal.debugmeta.c_2.n;
                            if (proRepository != null && !proRepository.r().getEnabled()) {
                                MessageManager instance = MessageManager.instance;
                                MessageManager alarms = com.bumptech.glide.f_2.v();
                                String message = btEngine.getString(R.string.process_pro_feature_not_enabled);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                alarms.showMessage(message, btEngine, MessageType.INFO);
                                return;
                            }
                        }
                        if (btCommand == BluetoothCommand.LONG_CLICK) {
                            io.sentry.internal.debugmeta.c_2 proRepository = io.sentry.internal.debugmeta.c_2.n;
                            if (proRepository != null && !proRepository.s().getEnabled()) {
                                MessageManager instance = MessageManager.instance;
                                MessageManager alarms = com.bumptech.glide.f_2.v();
                                String message = btEngine.getString(R.string.process_pro_feature_not_enabled);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                alarms.showMessage(message, btEngine, MessageType.INFO);
                                return;
                            }
                        }
                        // The persisted flag and the in-memory fields are set while the permit is
                        // held. A second command waiting on the semaphore therefore sees
                        // alertActive as true and takes the already-running path.
                        btEngine.getRxSharedPreferences().getBooleanPreference("SHARED_PREF_IS_ALERT_ACTIVE").set(Boolean.TRUE);
                        btEngine.alertActive = true;
                        btEngine.clickType = btCommand;
                        // Per-alert state from any earlier alert is cleared before the new
                        // treatment starts.
                        btEngine.cancelRequested = false;
                        btEngine.conferenceInfo = null;
                        btEngine.twilioCall = null;
                        btEngine.twilioEnabled = false;
                        btEngine.recordingEnabled = false;
                        // The start message depends on the click type. A command that matches none
                        // of them uses the generic starting string resource.
                        boolean isSimpleClick = btCommand == BluetoothCommand.SIMPLE_CLICK || btCommand == homeSosCommand;
                        if (isSimpleClick) {
                            MessageManager instance = MessageManager.instance;
                            com.bumptech.glide.f_2.v().showMessage("Déclenchement alerte simple clic", btEngine, MessageType.SUCCESS);
                        } else if (btCommand == BluetoothCommand.DOUBLE_CLICK) {
                            MessageManager instance = MessageManager.instance;
                            com.bumptech.glide.f_2.v().showMessage("Déclenchement alerte double clic", btEngine, MessageType.SUCCESS);
                        } else if (btCommand == BluetoothCommand.LONG_CLICK) {
                            MessageManager instance = MessageManager.instance;
                            com.bumptech.glide.f_2.v().showMessage("Déclenchement alerte clic long", btEngine, MessageType.SUCCESS);
                        } else {
                            MessageManager instance = MessageManager.instance;
                            MessageManager alarms = com.bumptech.glide.f_2.v();
                            String message = btEngine.getString(R.string.process_pro_starting);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            alarms.showMessage(message, btEngine, MessageType.SUCCESS);
                        }
                        launchTreatment = true;
                    } else {
                        MessageManager instance = MessageManager.instance;
                        MessageManager alarms = com.bumptech.glide.f_2.v();
                        String message = btEngine.getString(R.string.process_pro_already_running);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        alarms.showMessage(message, btEngine, MessageType.INFO);
                    }
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    // An exception thrown after acquire still launches the treatment. An exception
                    // from acquire itself, such as InterruptedException, leaves acquired false, so
                    // nothing launches and no permit is released.
                    launchTreatment = acquired;
                } finally {
                    if (acquired) {
                        semaphore.release();
                    }
                }
                // The launch happens only after finally has released the permit. It takes the
                // engine, the command and btEngine.coroutineScope.
                if (launchTreatment) {
                    ah.y_2.q(btEngine.coroutineScope, null, null, new androidx.lifecycle.s_2(btEngine, btCommand, null, 13), 3);
                }
                break;
            }
            // Queues a button command and then drains the queue. A null sender is accepted: the
            // log line reads "null null" and null is added to pendingCommands. Logging failures
            // and processing failures are caught separately, so a failed print still lets the
            // command be queued.
            case 21: {
                AlertSender sender = (AlertSender) value;
                ButtonCommandHandler commandHandler = (ButtonCommandHandler) owner;
                Channel channel = sender != null ? sender.method : null;
                Integer code = sender != null ? Integer.valueOf(sender.count) : null;
                String str = "NEW BUTTON COMMAND RECEIVED " + channel + " " + code;
                Intrinsics.checkNotNullParameter(str, "<this>");
                try {
                    System.out.println((Object) str);
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                }
                commandHandler.pendingCommands.add(sender);
                try {
                    commandHandler.processPendingCommands();
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                }
                break;
            }
            // Posts the presenter work to the main looper, so it runs later on the main thread
            // whatever thread called accept. Only a failure to post is caught here.
            default: {
                UiEvent event = (UiEvent) value;
                EventPresenter presenter = (EventPresenter) owner;
                try {
                    new Handler(Looper.getMainLooper()).post(new e0_2(presenter, 1, event));
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                }
                break;
            }
        }
    }

    /**
     * Neighbours of a class node. Each supertype's classifier is taken in its a() form and kept
     * only if it is an re.e_2, replaced by mapper.f's result when that is non-null. Supertypes
     * without a class classifier are dropped, duplicates are kept, and order follows
     * getSupertypes.
     */
    @Override
    public Iterable b(Object node) {
        qe.n_2 mapper = (qe.n_2) this.target;
        Iterable supertypes = ((re.e_2) node).B().i();
        Intrinsics.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
        ArrayList neighbours = new ArrayList();
        Iterator it = supertypes.iterator();
        while (it.hasNext()) {
            mg.x_2 supertype = (mg.x_2) it.next();
            re.h classifier = supertype.E0().h();
            re.e_2 mapped = null;
            re.h original = classifier != null ? classifier.a() : null;
            re.e_2 classDescriptor = original instanceof re.e_2 ? (re.e_2) original : null;
            if (classDescriptor != null) {
                mapped = mapper.f(classDescriptor);
                if (mapped == null) {
                    mapped = classDescriptor;
                }
            }
            if (mapped != null) {
                neighbours.add(mapped);
            }
        }
        return neighbours;
    }

    /**
     * Wraps transform in y0.c_2 and forwards it, with the continuation, to the target's c.
     */
    @Override
    public Object c(Function2 transform, td.g continuation) {
        return ((v0.f_2) this.target).c(new y0.c_2(transform, null, 0), continuation);
    }

    /**
     * Window insets listener. Kind 1 targets an app bar and every other kind a bottom-sheet
     * dialog; both branches return the given insets unchanged.
     */
    @Override
    public i1_2 d(View view, i1_2 insets) {
        switch (this.kind) {
            case 1: {
                com.google.android.material.appbar.skeleton.AppBarLayoutInternals appBarLayout = (com.google.android.material.appbar.skeleton.AppBarLayoutInternals) this.target;
                // Insets are kept only when the app bar fits system windows; otherwise null is
                // stored. Layout is requested only when the stored value changes. Drawing stays
                // enabled only while G is set and the top inset is above 0.
                i1_2 appliedInsets = appBarLayout.getFitsSystemWindows() ? insets : null;
                if (!Objects.equals(appBarLayout.q, appliedInsets)) {
                    appBarLayout.q = appliedInsets;
                    appBarLayout.setWillNotDraw(!(appBarLayout.G != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }
                return insets;
            }
            default: {
                u5.e_2 dialog = (u5.e_2) this.target;
                // The previous callback is removed before the new one is built. Repeated inset
                // dispatches therefore leave only the newest callback from this dialog in the
                // behaviour's Y list.
                u5.d_2 previousCallback = dialog.w;
                if (previousCallback != null) {
                    ((u5.f_2) dialog.p).Y.remove(previousCallback);
                }
                u5.d_2 newCallback = new u5.d_2(dialog.s, insets);
                dialog.w = newCallback;
                // The new callback is applied to the dialog window at once, then added to Y only
                // if it is absent.
                newCallback.e(dialog.getWindow());
                BottomSheetBehavior bottomSheetBehavior = dialog.p;
                u5.d_2 currentCallback = dialog.w;
                ArrayList callbacks = ((u5.f_2) bottomSheetBehavior).Y;
                if (!callbacks.contains(currentCallback)) {
                    callbacks.add(currentCallback);
                }
                return insets;
            }
        }
    }

    /**
     * Builds a cd.h0_2 stage from upstream with mapper vc.a_2(3) and the default buffer size
     * qc.c_2.a, which vc.c_2.a checks under the name bufferSize. It then calls e on that stage
     * with a c4.c_2 bound to this handler and Integer.MAX_VALUE.
     */
    @Override
    public qc.f_2 e(qc.f_2 upstream) {
        vc.a_2 mapper = new vc.a_2(3);
        int bufferSize = qc.c_2.a;
        vc.c_2.a(bufferSize, "bufferSize");
        return new cd.h0_2(upstream, mapper, bufferSize, 0).e(new c4.c_2(4, this), Integer.MAX_VALUE);
    }

    /**
     * Renders a type alias in this order: y's prefix, visibility, K's part, the typealias keyword,
     * the name, type parameters and A's part. It ends with " = " and the rendered S0() type, and
     * the cast to kg.u_2 fails for any other implementation.
     */
    @Override
    public Object f(ue.f_2 typeAlias, Object argument) {
        StringBuilder builder = (StringBuilder) argument;
        xf.h renderer = (xf.h) target;
        renderer.getClass();
        renderer.y(builder, typeAlias, null);
        o_2 visibility = typeAlias.q;
        Intrinsics.checkNotNullExpressionValue(visibility, "getVisibility(...)");
        renderer.g0(visibility, builder);
        renderer.K(typeAlias, builder);
        builder.append(renderer.I("typealias"));
        builder.append(" ");
        renderer.P(typeAlias, builder, true);
        renderer.c0(builder, typeAlias.s(), false);
        renderer.A(typeAlias, builder);
        builder.append(" = ").append(renderer.X(((kg.u_2) typeAlias).S0()));
        return nd.t_2.a;
    }

    /**
     * Delegates directly to the wrapped v0.f_2.
     */
    @Override
    public dh.g g() {
        return ((v0.f_2) this.target).g();
    }

    /**
     * Provider entry point. Kind 2 returns a qc.f_2 built around the pro repository, kind 3 a new
     * jg.d_2(25), and every other kind a ScheduledSource over the provided LocalSource.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 2: {
                int sdkVersion = Build.VERSION.SDK_INT;
                io.sentry.internal.debugmeta.c_2 proRepository = (io.sentry.internal.debugmeta.c_2) ((ProRepositoryProvider) this.target).get();
                qc.f_2 result;
                // Below API 23 the result is an immediate TRUE from o0_2.k.i, even though the
                // repository has already been fetched. From 23 on it is a deferred source built
                // from y1.d_2(10, proRepository), with l and n both given kd.e_2.d.
                if (sdkVersion < 23) {
                    Boolean enabled = Boolean.TRUE;
                    result = o0_2.k.i(enabled);
                } else {
                    y1.d_2 callable = new y1.d_2(10, proRepository);
                    ad.e_2 source = new ad.e_2(1, callable);
                    qc.f_2 deferred = new cd.p_2(source, 1);
                    c0_2 scheduler = kd.e_2.d;
                    result = deferred.l(scheduler).n(scheduler);
                }
                return result;
            }
            case 3: {
                AppModule module = ((DefaultStateFactory) this.target).module;
                return new jg.d_2(25);
            }
            // Each get() creates a fresh ScheduledSource that pairs the provided LocalSource with
            // kd.e_2.b, after that scheduler is passed to d_2.h.
            default: {
                LocalSource localSource = (LocalSource) ((LocalSourceFactory) this.target).get();
                fd.e_2 uiThreadScheduler = kd.e_2.b;
                com.bumptech.glide.d_2.h(uiThreadScheduler);
                return new ScheduledSource(localSource, uiThreadScheduler);
            }
        }
    }

    /**
     * Returns null for every id, so this handler never supplies a d_2.
     */
    public d_2 h(int id) {
        return null;
    }

    /**
     * Delegates to a0 with the trailing flag set to true.
     */
    @Override
    public Object i(ue.h descriptor, Object argument) {
        StringBuilder builder = (StringBuilder) argument;
        ((xf.h) target).a0(descriptor, builder, true);
        return nd.t_2.a;
    }

    /**
     * Rope balancing step that uses the Stack in target and the length table wf.x_2.r, which
     * binarySearch requires to be sorted. A piece for which g() holds is pushed after merging with
     * shorter stacked pieces. A wf.x_2 that fails g() is split and its halves are processed left
     * then right. Any other type throws IllegalArgumentException.
     */
    public void j(wf.e_2 rope) {
        if (rope.g()) {
            int size = rope.size();
            int[] lengths = wf.x_2.r;
            int binarySearch = Arrays.binarySearch(lengths, size);
            // When size is missing, binarySearch returns -(insertion point)-1; this turns it into
            // the index of the largest entry below size. For example, insertion point 4 gives -5,
            // and -(-5+1)-1 = 3.
            if (binarySearch < 0) {
                binarySearch = (-(binarySearch + 1)) - 1;
            }
            // nextLength is the table entry after this piece's bucket. If the stack is empty or
            // its top is at least that long, the piece is pushed unchanged.
            int nextLength = lengths[binarySearch + 1];
            Stack stack = (Stack) this.target;
            if (stack.isEmpty() || ((wf.e_2) stack.peek()).size() >= nextLength) {
                stack.push(rope);
                return;
            }
            // Otherwise, stacked pieces shorter than the bucket's own length are popped and joined
            // into prefix, with deeper pieces on the left.
            int currentLength = lengths[binarySearch];
            wf.e_2 prefix = (wf.e_2) stack.pop();
            while (true) {
                if (stack.isEmpty() || ((wf.e_2) stack.peek()).size() >= currentLength) {
                    break;
                }
                prefix = new wf.x_2((wf.e_2) stack.pop(), prefix);
            }
            // The combined piece keeps absorbing stack tops while they are shorter than the entry
            // after its own bucket, found by the same search on merged.l. Then it is pushed.
            wf.x_2 merged = new wf.x_2(prefix, rope);
            while (!stack.isEmpty()) {
                int[] mergedLengths = wf.x_2.r;
                int mergedSearch = Arrays.binarySearch(mergedLengths, merged.l);
                if (mergedSearch < 0) {
                    mergedSearch = (-(mergedSearch + 1)) - 1;
                }
                int mergedNextLength = mergedLengths[mergedSearch + 1];
                if (((wf.e_2) stack.peek()).size() >= mergedNextLength) {
                    break;
                }
                merged = new wf.x_2((wf.e_2) stack.pop(), merged);
            }
            stack.push(merged);
        } else if (rope instanceof wf.x_2) {
            wf.x_2 concatenation = (wf.x_2) rope;
            // Processing the left half first keeps byte order when the stacked pieces are joined.
            j(concatenation.m);
            j(concatenation.n);
        } else {
            String className = String.valueOf(rope.getClass());
            int capacity = className.length() + 49;
            String message = i1.c_2.n(new StringBuilder(capacity), "Has a new type of ByteString been created? Found ", className);
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Also returns null for every id.
     */
    public d_2 k(int id) {
        return null;
    }

    /**
     * Compile-once pattern lookup against the cache in target. The map is read and written under
     * the cache's monitor, but compiling happens outside the lock. Two threads missing the same
     * string may both compile it, and the later put replaces the earlier one.
     */
    public Pattern l(String patternString) {
        r_2 cache = (r_2) this.target;
        Pattern pattern;
        synchronized (cache) {
            pattern = (Pattern) ((r7.a_2) cache.m).get(patternString);
        }
        if (pattern == null) {
            pattern = Pattern.compile(patternString);
            r_2 sameCache = (r_2) this.target;
            synchronized (sameCache) {
                ((r7.a_2) sameCache.m).put(patternString, pattern);
            }
        }
        return pattern;
    }

    /**
     * Renders a constructor. Visibility is written when the Y[13] option is on or the owning class
     * is not SEALED. The constructor keyword is written when Y[40] is on, the constructor is
     * secondary, or g0 reported writing a visibility; a primary constructor whose visibility g0
     * skips gets no keyword while Y[40] is off.
     */
    @Override
    public Object m(ue.i_2 constructor, Object argument) {
        boolean isPrimary = constructor.O;
        StringBuilder builder = (StringBuilder) argument;
        xf.h renderer = (xf.h) target;
        renderer.getClass();
        renderer.y(builder, constructor, null);
        xf.l_2 options = renderer.a;
        xf.k_2 visibilityOption = options.o;
        ie.s_2[] properties = xf.l_2.Y;
        boolean visibilityRendered;
        if (((Boolean) visibilityOption.a(properties[13], options)).booleanValue() || constructor.J().j() != x_2.SEALED) {
            o_2 visibility = constructor.e();
            Intrinsics.checkNotNullExpressionValue(visibility, "getVisibility(...)");
            visibilityRendered = renderer.g0(visibility, builder);
        } else {
            visibilityRendered = false;
        }
        renderer.J(constructor, builder);
        boolean renderKeyword = ((Boolean) options.P.a(properties[40], options)).booleanValue() || !isPrimary || visibilityRendered;
        if (renderKeyword) {
            builder.append(renderer.I("constructor"));
        }
        re.e_2 containingDeclaration = constructor.q();
        Intrinsics.checkNotNullExpressionValue(containingDeclaration, "getContainingDeclaration(...)");
        // The Y[25] option adds the owning class name and the type parameters, with a space only
        // when the keyword came before them. The same option gates h0 at the end.
        if (((Boolean) options.A.a(properties[25], options)).booleanValue()) {
            if (renderKeyword) {
                builder.append(" ");
            }
            renderer.P(containingDeclaration, builder, true);
            renderer.c0(builder, constructor.getTypeParameters(), false);
        }
        List valueParameters = constructor.y0();
        Intrinsics.checkNotNullExpressionValue(valueParameters, "getValueParameters(...)");
        renderer.f0(builder, valueParameters, constructor.R());
        // For a secondary constructor with Y[15] on, appends " : this(...)" listing those primary
        // constructor parameters that have neither R0() nor a u value, rendered by xf.d_2.x.
        // Nothing is added when every parameter has one of them or when there is no primary
        // constructor.
        if (((Boolean) options.q.a(properties[15], options)).booleanValue() && !isPrimary) {
            ue.i_2 primaryConstructor = containingDeclaration.l0();
            if (primaryConstructor != null) {
                Iterable primaryParameters = ((t_2) primaryConstructor).y0();
                Intrinsics.checkNotNullExpressionValue(primaryParameters, "getValueParameters(...)");
                ArrayList withoutDefaults = new ArrayList();
                Iterator it = primaryParameters.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    r0_2 parameter = (r0_2) next;
                    if (!parameter.R0() && parameter.u == null) {
                        withoutDefaults.add(next);
                    }
                }
                if (!withoutDefaults.isEmpty()) {
                    builder.append(" : ");
                    builder.append(renderer.I("this"));
                    builder.append(od.m_2.l0(withoutDefaults, ", ", "(", ")", xf.d_2.x, 24));
                }
            }
        }
        if (((Boolean) options.A.a(xf.l_2.Y[25], options)).booleanValue()) {
            renderer.h0(builder, constructor.getTypeParameters());
        }
        return nd.t_2.a;
    }

    /**
     * Functions are rendered by t; this visitor only casts the builder.
     */
    @Override
    public Object n(re.t_2 function, Object argument) {
        t(function, (StringBuilder) argument);
        return nd.t_2.a;
    }

    /**
     * each service field is filled from its provider, and processingLock is assigned last
     * (the engine's @Inject fields under their Kotlin names; target is the AppComponent the engine passes, whose
     * providers stand for the lost service subcomponent's: audio = musicController, alertManager = Twilio gateway,
     * locationTracker = preferences, alertApiClient = pro event sender, contactsRepository = event repository,
     * processingLock = reactiveNetworkQOS)
     */
    public void injectEngineDependencies(BluetoothProServiceEngine service) {
        app.di.AppComponent component = (app.di.AppComponent) this.target;
        // The target must be an AppComponent; each field below takes one get() from its provider.
        app.alarm2.AudioAlarmController audioManager = (app.alarm2.AudioAlarmController) component.musicControllerProvider.get();
        service.proTwilioGateway = new gateway.twilio.TwilioGatewayHolder((gateway.api.TwilioGatewayInterface) component.clientSourceProvider.get());
        service.rxSharedPreferences = (preferences.RxSharedPreferences) component.settingsProvider.get();
        service.musicController = audioManager;
        service.proHttpEventGateway = (app.alerts.ProEventSender) component.apiServiceProvider.get();
        service.roomEventRepository = (eventlog.EventRepository) component.eventRepositoryProvider.get();
        service.userRepository = (app.account.AccountRepository) component.userRepositoryProvider.get();
        component.getClass();
        u7.a_2 lock = new u7.a_2(2);
        new AtomicReference<>(x7.d_2.l);
        // This field gets a new ServiceFactory(0) instead of a provider result.
        service.reactiveNetworkQOS = new app.factory.ServiceFactory(0);
    }

    /**
     * Returns true only when the whole input matches the description's pattern, and an empty
     * pattern returns false without compiling. lookingAt runs first, so an input whose start
     * already fails is rejected before matches. target must be a DispatchingHandler whose own
     * target is the pattern cache used by l.
     */
    public boolean p(CharSequence input, q7.h description) {
        String pattern = description.l;
        if (pattern.length() != 0) {
            Matcher matcher = ((DispatchingHandler) target).l(pattern).matcher(input);
            if (matcher.lookingAt()) {
                if (matcher.matches()) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Toggles playback for a recording row, returning early if there is no view binding or no
     * context. The current player is released first. If nothing was playing, a new MediaPlayer is
     * prepared from the user's mp3 directory plus the item's filename, then started and stored on
     * the fragment.
     */
    public void togglePlayback(Record item, View view) {
        AudioRecordsFragment fragment = (AudioRecordsFragment) target;
        MultiTypeHolder binding = view == null ? null : MultiTypeHolder.bindItemView(view);
        Context context = fragment.m();
        if (context == null || binding == null) {
            return;
        }
        try {
            ImageView ivSongListenPauseButton = (ImageView) binding.store;
            // wasPlaying is captured before releasePlayer and decides both the icon and whether a
            // new player starts: the pause icon when starting, the play icon when stopping.
            boolean wasPlaying = fragment.isPlaying;
            fragment.releasePlayer();
            ivSongListenPauseButton.setImageDrawable(context.getDrawable(!wasPlaying ? R.drawable.v2_icon_pause_song_blue_fonce
                    : R.drawable.v2_icon_play_song_blue_fonce));
            if (!wasPlaying) {
                fragment.isPlaying = true;
                app.account.AccountRepository userRepository = fragment.userRepository;
                if (userRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userRepository");
                    throw null;
                }
                File file = AppUtils.getMp3Directory(fragment.P(), userRepository);
                if (file == null) {
                    return;
                }
                String path = file.getPath();
                if (path == null) {
                    return;
                }
                // The file path is the directory path, a "/" separator and the item's filename.
                Uri fromFile = Uri.fromFile(new File(path + "/" + item.getFilename()));
                MediaPlayer mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(3);
                try {
                    mediaPlayer.setDataSource(context, fromFile);
                    mediaPlayer.prepare();
                } catch (Exception e) {
                    mediaPlayer.release();
                    fragment.isPlaying = false;
                    throw e;
                }
                mediaPlayer.start();
                // The completion listener is attached after start, and the player is stored on the
                // fragment last.
                mediaPlayer.setOnCompletionListener(new SongCompletionListener(fragment, ivSongListenPauseButton, context));
                fragment.mediaPlayer = mediaPlayer;
            }
        } catch (Exception ex) {
            io.sentry.config.a_2.y(ex);
        }
    }

    /**
     * Setter counterpart of N; it shares u and passes the keyword "setter".
     */
    @Override
    public Object r(ue.j0_2 setter, Object argument) {
        u(setter, (StringBuilder) argument, "setter");
        return nd.t_2.a;
    }

    /**
     * Returns false for every action without reading the arguments.
     */
    public boolean s(int id, int action, Bundle arguments) {
        return false;
    }

    /**
     * Renders a function signature into builder. Unless r() holds, the fun keyword, the type
     * parameters and U's part come first, and the modifier block is skipped when the Y[5] option
     * is on. The name, value parameters and V's part always follow, then the return type as the
     * options allow, then h0's part.
     */
    public void t(re.t_2 function, StringBuilder builder) {
        xf.h renderer = (xf.h) target;
        xf.l_2 options = renderer.a;
        if (!renderer.r()) {
            xf.k_2 modifiersOption = options.g;
            ie.s_2[] properties = xf.l_2.Y;
            if (!((Boolean) modifiersOption.a(properties[5], options)).booleanValue()) {
                List contextReceivers = function.U();
                Intrinsics.checkNotNullExpressionValue(contextReceivers, "getContextReceiverParameters(...)");
                renderer.C(builder, contextReceivers);
                renderer.y(builder, function, null);
                o_2 visibility = function.e();
                Intrinsics.checkNotNullExpressionValue(visibility, "getVisibility(...)");
                renderer.g0(visibility, builder);
                renderer.M(function, builder);
                // The Y[44] option enables the extended modifier set; with it off, only suspend is
                // written, after S.
                if (((Boolean) options.T.a(properties[44], options)).booleanValue()) {
                    renderer.K(function, builder);
                }
                renderer.S(function, builder);
                if (((Boolean) options.T.a(properties[44], options)).booleanValue()) {
                    // the modifier is rendered unless an overridden function already has it
                    boolean isOperator = false;
                    if (function.h0()) {
                        Collection overridden = function.r();
                        Intrinsics.checkNotNullExpressionValue(overridden, "getOverriddenDescriptors(...)");
                        boolean overridesOperator = false;
                        Iterator it = overridden.iterator();
                        while (it.hasNext()) {
                            if (((re.t_2) it.next()).h0()) {
                                overridesOperator = true;
                                break;
                            }
                        }
                        // The Y[39] option overrides the inherited check. An operator function
                        // that overrides another operator gets the keyword only while Y[39] is on;
                        // one with no operator among its overridden functions always gets it.
                        isOperator = !overridesOperator || ((Boolean) options.O.a(xf.l_2.Y[39], options)).booleanValue();
                    }
                    // infix follows the same rule as operator, using z0() in place of h0().
                    boolean isInfix = false;
                    if (function.z0()) {
                        Collection overridden = function.r();
                        Intrinsics.checkNotNullExpressionValue(overridden, "getOverriddenDescriptors(...)");
                        boolean overridesInfix = false;
                        Iterator it = overridden.iterator();
                        while (it.hasNext()) {
                            if (((re.t_2) it.next()).z0()) {
                                overridesInfix = true;
                                break;
                            }
                        }
                        isInfix = !overridesInfix || ((Boolean) options.O.a(xf.l_2.Y[39], options)).booleanValue();
                    }
                    renderer.N(builder, function.g0(), "tailrec");
                    renderer.N(builder, function.o(), "suspend");
                    renderer.N(builder, function.p(), "inline");
                    renderer.N(builder, isInfix, "infix");
                    renderer.N(builder, isOperator, "operator");
                } else {
                    renderer.N(builder, function.o(), "suspend");
                }
                renderer.J(function, builder);
                // The debug markers appear only when u() holds and the matching e0() or o0() flag
                // is set.
                if (renderer.u()) {
                    if (function.e0()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ");
                    }
                    if (function.o0()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
                    }
                }
            }
            builder.append(renderer.I("fun"));
            builder.append(" ");
            List typeParameters = function.getTypeParameters();
            Intrinsics.checkNotNullExpressionValue(typeParameters, "getTypeParameters(...)");
            renderer.c0(builder, typeParameters, true);
            renderer.U(function, builder);
        }
        renderer.P(function, builder, true);
        List parameters = function.y0();
        Intrinsics.checkNotNullExpressionValue(parameters, "getValueParameters(...)");
        renderer.f0(builder, parameters, function.R());
        renderer.V(function, builder);
        // The Y[10] option suppresses the return type entirely. With Y[9] off, a non-null type for
        // which oe.i_2.E matches oe.o_2.d is left out and other types are written. With Y[9] on,
        // or with a null return type, ": " is always written, and "[NULL]" stands in for null.
        mg.x_2 returnType = function.g();
        xf.k_2 returnTypeOption = options.l;
        ie.s_2[] properties = xf.l_2.Y;
        if (!((Boolean) returnTypeOption.a(properties[10], options)).booleanValue()) {
            if (!((Boolean) options.k.a(properties[9], options)).booleanValue() && returnType != null) {
                vf.e_2 builtInsName = oe.i_2.e;
                if (!oe.i_2.E(returnType, oe.o_2.d)) {
                    builder.append(": ");
                    builder.append(returnType == null ? "[NULL]" : renderer.X(returnType));
                }
            } else {
                builder.append(": ");
                builder.append(returnType == null ? "[NULL]" : renderer.X(returnType));
            }
        }
        List typeParameters = function.getTypeParameters();
        Intrinsics.checkNotNullExpressionValue(typeParameters, "getTypeParameters(...)");
        renderer.h0(builder, typeParameters);
    }

    /**
     * Kind 18 reports a fixed setup: both log settings at Integer.MAX_VALUE, attribute values off,
     * scanned peripherals on, plus the target. Every other kind falls back to Object's identity
     * string.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 18:
                return "LoggerSetup{logLevel=" + Integer.MAX_VALUE + ", macAddressLogSetting=" + Integer.MAX_VALUE + ", uuidLogSetting=" + Integer.MAX_VALUE + ", shouldLogAttributeValues=" + false + ", shouldLogScannedPeripherals=" + true + ", logger=" + ((io.sentry.hints.i_2) this.target) + '}';
            default:
                return super.toString();
        }
    }

    /**
     * The accessor form is chosen by the ordinal of the Y[32] option. 0 writes K's part, then
     * "getter for " or "setter for ", then the owning property. 1 renders the accessor as a full
     * function through t, 2 writes nothing, and any other ordinal throws q_2(9).
     */
    public void u(f0_2 accessor, StringBuilder builder, String keyword) {
        xf.h renderer = (xf.h) target;
        xf.l_2 options = renderer.a;
        int ordinal = ((xf.q_2) options.H.a(xf.l_2.Y[32], options)).ordinal();
        if (ordinal == 0) {
            renderer.K(accessor, builder);
            builder.append(keyword.concat(" for "));
            k0 correspondingProperty = accessor.Q0();
            Intrinsics.checkNotNullExpressionValue(correspondingProperty, "getCorrespondingProperty(...)");
            xf.h.n(renderer, correspondingProperty, builder);
        } else if (ordinal == 1) {
            t(accessor, builder);
        } else if (ordinal != 2) {
            throw new q_2(9);
        }
    }

    /**
     * Creates a kind 25 handler with the serial port adapter as target; usbWrapper is not kept.
     */
    public DispatchingHandler(a3.c0_2 serialPortAdapter, x4.f_2 usbWrapper) {
        this(25, serialPortAdapter);
    }

    /**
     * Creates a kind 8 handler whose r_2 target stores lruMaxSize in l and gets an r7.a_2 map
     * sized lruMaxSize*4/3+1. For 100 that is 400/3 = 133, plus 1, so 134.
     */
    public DispatchingHandler(int lruMaxSize) {
        this(8, new r_2(10, (char) 0));
        r_2 cache = (r_2) target;
        cache.l = lruMaxSize;
        cache.m = new r7.a_2(cache, (lruMaxSize * 4 / 3) + 1);
    }

    /**
     * The byte only separates this constructor from the (int, Object) one and is never read. kind
     * picks a new target: 7 a pattern cache handler of size 100 (used by p), 15 an AtomicInteger
     * at 0, 19 an empty HashSet, 23 an empty Stack (used by j), and anything else an e_2.
     */
    public DispatchingHandler(int kind, byte b) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.target = new DispatchingHandler(100);
                return;
            case 15:
                this.target = new AtomicInteger(0);
                return;
            case 19:
                this.target = new HashSet();
                return;
            case 23:
                this.target = new Stack();
                return;
            default:
                // e_2 receives this handler before the constructor finishes, while target is still
                // unassigned.
                this.target = new e_2(this);
                return;
        }
    }
}
