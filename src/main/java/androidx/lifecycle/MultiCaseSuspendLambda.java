/*
 * Runs fifteen small coroutine bodies from one SuspendLambda subclass: labels 0 to 13 each have a
 * case, and label 14, the only other label create builds, falls to the default. The caller builds
 * an instance with its captured values. invoke asks create for a fresh copy with the same label
 * and captures, then runs invokeSuspend on that copy, whose switch picks the body. The bodies
 * register lifecycle observers, post events, check emails and PINs, store debug history, dispatch
 * GATT events, run a lambda blocking, sync profiles and records, compare datastore versions, start
 * alerts and show subscriptions.
 */
package androidx.lifecycle;

import app.account.AccountRepository;
import app.account.EmailCheckResult;
import conference.model.AlertType;
import conference.model.PostEventRequest;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import buttons.ButtonConnection;
import buttons.GattCallbackListener;
import callbacks.Callback;
import channels.Channel;
import channels.GattService;
import channels.GattServiceList;
import channels.SubscriptionEntry;
import checks.Intrinsics;
import collections.CollectionUtils;
import collections.EmptyList;
import collections.ListUtils;

import com.norlenor.sherif.R;
import com.norlenor.sherif.library.service.BluetoothProServiceEngine;
import com.norlenor.sherif.ui.main.MainActivity;

import alert.BluetoothCommand;
import connection.GattConnection;
import continuations.ContextElement;
import continuations.Continuation;
import continuations.ContinuationInterceptor;
import continuations.ContinuationInterceptorKey;
import kotlin.coroutines.CoroutineContext;
import continuations.CoroutineContextEmpty;
import core.Failure;
import core.Unit;
import coroutines.AbstractCoroutine;
import coroutines.BlockingEventLoop;
import coroutines.BuildersKt;
import coroutines.CompletedExceptionally;
import coroutines.ContextPolicy;
import coroutines.CoroutineImpl;
import coroutines.CoroutineScope;
import coroutines.CoroutineStateException;
import coroutines.Dispatchers;
import coroutines.Incomplete;
import coroutines.JobStateField;
import app.binding.DatePickerBindings;
import datastore.DataStoreAction;
import datastore.DataStoreState;
import app.debug.DebugEvent;
import debug.DebugEventListCopyTypeToken;
import debug.DebugGpsListCopyTypeToken;
import app.debug.DebugGpsPoint;
import app.debug.DebugTrackingStore;
import enums.EnumEntryList;
import app.events.EventCommonFunctions;
import app.coroutines.ObservableField;
import app.coroutines.SuspendTaskLambda;
import app.alerts.ProEventSender;
import gattevents.CharacteristicChangeBase;
import gattevents.CharacteristicChanged;
import gattevents.CharacteristicEvent;
import gattevents.CharacteristicRead;
import gattevents.CharacteristicWrite;
import gattevents.ConnectionStateEvent;
import gattevents.DescriptorBase;
import gattevents.DescriptorEvent;
import gattevents.DescriptorRead;
import gattevents.DescriptorWrite;
import gattevents.ErrorEvent;
import gattevents.GattEvent;
import gattevents.MtuChangedEvent;
import gattevents.ReadEvent;
import gattevents.RssiEvent;
import gattevents.ServicesDiscoveredEvent;
import gattevents.ServicesDiscoveryRequest;
import gattevents.WriteEvent;
import gattrefs.CharacteristicRef;
import gattrefs.DescriptorRef;
import gattrefs.ServiceRef;
import gattstate.ConnectionState;
import gattstate.ConnectionStateChange;
import gattstate.ErrorCode;
import gattstate.GattStatus;
import gattstate.GattStatusInfo;
import intrinsics.CoroutineSingletons;
import io.sentry.config.ExceptionLogger;
import io.sentry.internal.debugmeta.c_2;
import io.sentry.util.GattStateHolder;
import events.Event;
import locks.SessionLock;
import logging.LogTag;
import app.login.LoginStatus;
import app.login.LoginViewModel;
import app.bytes2.ByteData;
import app.recordpassword.PinStatus;
import app.recordpassword.PinViewModel;
import preferences.PreferenceKey;
import preferences.PreferenceStore;
import prefs.SharedPreferencesWrapper;
import app.profile.ProfileFragment;
import app.profile.SubscriptionStatus;
import app.fenratia.LostPasswordStatus;
import app.fenratia.FenraTiaViewModel;
import app.records.RecordsViewModel;
import records.RecordManager;
import results.ResultCallback;
import rxprefs.RxSharedPreferences;
import scheduling.BackgroundDispatcher;
import services.ServiceListener;
import app.dispatch2.GattSession;
import app.callbacks.ActiveSubscriptionState;
import app.callbacks.InactiveSubscriptionState;
import app.callbacks.SubscriptionState;
import app.callbacks.UnknownSubscriptionState;
import suspending.SuspendLambda;
import tasks.UiTask;
import text.StringUtils;
import app.api.model.User;
import util.Extensions;
import app.support.CommonUtils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.jvm.functions.Function2;

/**
 * One suspend lambda class shared by several call sites; {@link #label} selects the body that runs.
 */
public final class MultiCaseSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Chooses the branch in all three switches: invoke, create and invokeSuspend. create passes it
     * on unchanged, except for label 8, whose constructor sets 8 itself. A label above 13 always
     * takes the default branches, so a new case has to be added to all three switches together.
     */
    public final int label;
    /**
     * Not final because create fills it after construction for labels 0, 4, 5, 7, 8, 9, 12 and 14,
     * where it holds the lambda's first parameter (scope, store, event, bytes or state). For the
     * other labels it is a second captured value copied from the original instance.
     */
    public Object receiver;
    /**
     * The value captured when the instance is built. It is carried unchanged into every copy
     * create makes, and each body casts it to the type its own create case stored.
     */
    public final Object argument;

    /**
     * Used by create for labels 1, 2, 3, 6, 10, 11 and 13, whose bodies need two captured values
     * and ignore the lambda's first parameter. The arity 2 passed to super matches the two
     * parameters of Function2.
     */
    public MultiCaseSuspendLambda(Object obj, Object obj2, Continuation continuation, int index) {
        super(2, continuation);
        this.label = index;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                MultiCaseSuspendLambda simpleName = (MultiCaseSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                simpleName.invokeSuspend(unit);
                return unit;
            case 1:
                MultiCaseSuspendLambda simpleName2 = (MultiCaseSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                simpleName2.invokeSuspend(unit2);
                return unit2;
            case 2:
                MultiCaseSuspendLambda simpleName3 = (MultiCaseSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                simpleName3.invokeSuspend(unit3);
                return unit3;
            case 3:
                MultiCaseSuspendLambda simpleName4 = (MultiCaseSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                simpleName4.invokeSuspend(unit4);
                return unit4;
            case 4:
                MultiCaseSuspendLambda simpleName5 = (MultiCaseSuspendLambda) create((PreferenceStore) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                simpleName5.invokeSuspend(unit5);
                return unit5;
            case 5:
                MultiCaseSuspendLambda simpleName6 = (MultiCaseSuspendLambda) create((PreferenceStore) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                simpleName6.invokeSuspend(unit6);
                return unit6;
            case 6:
                MultiCaseSuspendLambda simpleName7 = (MultiCaseSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                simpleName7.invokeSuspend(unit7);
                return unit7;
            case 7:
                MultiCaseSuspendLambda simpleName8 = (MultiCaseSuspendLambda) create((GattEvent) obj, (Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                simpleName8.invokeSuspend(unit8);
                return unit8;
            case 8:
                // Label 8 must return the body's result, because that body produces the value
                // computed by the lambda it runs blocking.
                return ((MultiCaseSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                MultiCaseSuspendLambda typeName = (MultiCaseSuspendLambda) create((ByteData) obj, (Continuation) obj2);
                Unit unit9 = Unit.INSTANCE;
                typeName.invokeSuspend(unit9);
                return unit9;
            case 10:
                MultiCaseSuspendLambda simpleName9 = (MultiCaseSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit10 = Unit.INSTANCE;
                simpleName9.invokeSuspend(unit10);
                return unit10;
            case 11:
                MultiCaseSuspendLambda simpleName10 = (MultiCaseSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit11 = Unit.INSTANCE;
                simpleName10.invokeSuspend(unit11);
                return unit11;
            case 12:
                // Label 12 returns the Boolean from the version test, so callers see true or false
                // instead of Unit.
                return ((MultiCaseSuspendLambda) create((DataStoreState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                MultiCaseSuspendLambda simpleName11 = (MultiCaseSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit12 = Unit.INSTANCE;
                simpleName11.invokeSuspend(unit12);
                return unit12;
            default:
                // Covers label 14 and any label not listed above. The first parameter must be a
                // SubscriptionState.
                MultiCaseSuspendLambda simpleName12 = (MultiCaseSuspendLambda) create((SubscriptionState) obj, (Continuation) obj2);
                Unit unit13 = Unit.INSTANCE;
                simpleName12.invokeSuspend(unit13);
                return unit13;
        }
    }

    @Override // suspending.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0:
                // argument is the lifecycle scope implementation to register. obj becomes the
                // CoroutineScope whose context the body may cancel.
                MultiCaseSuspendLambda suspendLambda = new MultiCaseSuspendLambda((LifecycleCoroutineScopeImpl) this.argument, continuation, 0);
                suspendLambda.receiver = obj;
                return suspendLambda;
            case 1:
                return new MultiCaseSuspendLambda((EventCommonFunctions) this.receiver, (AlertType) this.argument, continuation, 1);
            case 2:
                return new MultiCaseSuspendLambda((FenraTiaViewModel) this.receiver, (String) this.argument, continuation, 2);
            case 3:
                return new MultiCaseSuspendLambda((String) this.receiver, (PinViewModel) this.argument, continuation, 3);
            case 4:
                MultiCaseSuspendLambda suspendLambda4 = new MultiCaseSuspendLambda((DebugEvent) this.argument, continuation, 4);
                suspendLambda4.receiver = obj;
                return suspendLambda4;
            case 5:
                MultiCaseSuspendLambda suspendLambda5 = new MultiCaseSuspendLambda((DebugGpsPoint) this.argument, continuation, 5);
                suspendLambda5.receiver = obj;
                return suspendLambda5;
            case 6:
                return new MultiCaseSuspendLambda((LoginViewModel) this.receiver, (String) this.argument, continuation, 6);
            case 7:
                MultiCaseSuspendLambda simpleName = new MultiCaseSuspendLambda((ButtonConnection) this.argument, continuation, 7);
                simpleName.receiver = obj;
                return simpleName;
            case 8:
                // The two-argument constructor sets label 8 on its own, so no index is passed
                // here.
                MultiCaseSuspendLambda suspendLambda7 = new MultiCaseSuspendLambda((Function2) (SuspendLambda) this.argument, continuation);
                suspendLambda7.receiver = obj;
                return suspendLambda7;
            case 9:
                MultiCaseSuspendLambda suspendLambda8 = new MultiCaseSuspendLambda((Channel) this.argument, continuation, 9);
                suspendLambda8.receiver = obj;
                return suspendLambda8;
            case 10:
                return new MultiCaseSuspendLambda((MainActivity) this.receiver, (User) this.argument, continuation, 10);
            case 11:
                return new MultiCaseSuspendLambda((RecordsViewModel) this.receiver, (Context) this.argument, continuation, 11);
            case 12:
                MultiCaseSuspendLambda suspendLambda11 = new MultiCaseSuspendLambda((DataStoreState) this.argument, continuation, 12);
                suspendLambda11.receiver = obj;
                return suspendLambda11;
            case 13:
                return new MultiCaseSuspendLambda((BluetoothProServiceEngine) this.receiver, (BluetoothCommand) this.argument, continuation, 13);
            default:
                // Passes 14 explicitly. That label reaches the default branch in invoke and
                // invokeSuspend.
                MultiCaseSuspendLambda suspendLambda12 = new MultiCaseSuspendLambda((ProfileFragment) this.argument, continuation, 14);
                suspendLambda12.receiver = obj;
                return suspendLambda12;
        }
    }

    @Override // suspending.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A shared empty fallback list. Labels 4 and 5 start from it when nothing is stored or
        // parsing fails. Label 11 publishes it when no files are found, and hands it to the
        // callback when syncing throws.
        List list = EmptyList.INSTANCE;
        // Always null here. It is passed wherever a call needs a null argument or a null fallback.
        Object details = null;
        switch (this.label) {
            case 0: {
                Object coordinatescoroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the resume value if it is a failure, so the lambda never acts on a
                // failed resume.
                Extensions.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                LifecycleCoroutineScopeImpl impl = (LifecycleCoroutineScopeImpl) this.argument;
                // Reads the lifecycle through its registry so that it can compare the current
                // state and add observers.
                LifecycleRegistry registry = (LifecycleRegistry) impl.getLifecycle$lifecycle_common();
                // Enum comparison by declaration order: the scope is added as an observer only
                // when the current state sorts at or after INITIALIZED. Otherwise the coroutine's
                // whole context is cancelled with a null cause.
                if (registry.getCurrentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                    registry.addObserver(impl);
                } else {
                    BuildersKt.cancel(coroutineScope.getCoroutineContext(), details);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object coordinatescoroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Extensions.throwOnFailure(obj);
                EventCommonFunctions eventCommonFunctions = (EventCommonFunctions) this.receiver;
                // The gateway used by both branches below to send the event request.
                ProEventSender f = eventCommonFunctions.proHttpEventGateway;
                AlertType type = (AlertType) this.argument;
                try {
                    io.sentry.internal.debugmeta.c_2 debugMetaHelper = io.sentry.internal.debugmeta.c_2.n;
                    // The do-not-track preference defaults to false when unset. A null holder also
                    // skips this branch, so without the holder the event is sent with location
                    // data.
                    if (debugMetaHelper != null && true == ((SharedPreferencesWrapper) debugMetaHelper.m).getBoolean("SHARED_PREF_MESSAGE_DO_NOT_TRACK", false)) {
                        // The request carries only the alert type, and every location field is
                        // null. The trailing 385 is passed unchanged in both branches.
                        PostEventRequest eventRequest = new PostEventRequest(type, details, details, details, details, details, details, details, 385);
                        f.proEventGateway.postEvent(eventRequest).execute();
                    } else {
                        RxSharedPreferences rx = (RxSharedPreferences) eventCommonFunctions.rxSharedPreferences;
                        // Each value is read as a Number and then narrowed. A stored value of
                        // another type throws ClassCastException, which the catch below records.
                        float latitude = ((Number) rx.preference("SHARED_PREF_LOCATION_LATITUDE").getValue()).floatValue();
                        float longitude = ((Number) rx.preference("SHARED_PREF_LOCATION_LONGITUDE").getValue()).floatValue();
                        // The int cast truncates toward zero, so an accuracy of 12.9 is sent as
                        // 12.
                        int accuracy = (int) ((Number) rx.preference("SHARED_PREF_LOCATION_ACCURACY").getValue()).floatValue();
                        // m/s to km/h
                        float speed = ((Number) rx.preference("SHARED_PREF_LOCATION_SPEED").getValue()).floatValue() * 3.6f;
                        // The speed was scaled by 3.6 above, so a stored 10 is sent as 36. The
                        // accuracy is boxed as an Integer, and the remaining fields stay null.
                        PostEventRequest eventRequest = new PostEventRequest(type, new Float(latitude), new Float(longitude), new Float(speed), new Integer(accuracy), details, details, details, 385);
                        f.proEventGateway.postEvent(eventRequest).execute();
                    }
                } catch (Exception exception) {
                    // Any failure, whether from a preference cast or from execute, is recorded and
                    // swallowed. Nothing is retried, and the lambda still returns Unit.
                    ExceptionLogger.capture(exception);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object coordinatescoroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Extensions.throwOnFailure(obj);
                FenraTiaViewModel fenraTiaViewModel = (FenraTiaViewModel) this.receiver;
                String str = (String) this.argument;
                try {
                    MutableLiveData liveData = fenraTiaViewModel.resultLiveData;
                    // LOADING is posted before any check, so observers see progress. postValue is
                    // used because this body may run off the main thread.
                    liveData.postValue(new Event(LostPasswordStatus.LOADING));
                    // A blank or badly formed address is rejected locally and the repository is
                    // never called. For example, an empty string posts
                    // EMAIL_LOCAL_INCORRECT_FOR_LOST_PASSWORD.
                    if (!StringUtils.isBlank(str) && CommonUtils.isValidEmail(str)) {
                        // The flag passed here is true, while the login flow in label 6 passes
                        // false. Any result other than SUCCESS is reported as a server-side
                        // rejection.
                        if (fenraTiaViewModel.userRepository.verifyClientId(str, true) == EmailCheckResult.SUCCESS) {
                            liveData.postValue(new Event(LostPasswordStatus.PASSWORD_SENT_BY_MAIL_FOR_LOST_PASSWORD));
                        } else {
                            liveData.postValue(new Event(LostPasswordStatus.EMAIL_SERVER_INCORRECT_FOR_LOST_PASSWORD));
                        }
                    } else {
                        liveData.postValue(new Event(LostPasswordStatus.EMAIL_LOCAL_INCORRECT_FOR_LOST_PASSWORD));
                    }
                } catch (Exception exception2) {
                    ExceptionLogger.capture(exception2);
                    // An exception is shown to observers as a server rejection, so a LOADING state
                    // never stays without a final status.
                    fenraTiaViewModel.resultLiveData.postValue(new Event(LostPasswordStatus.EMAIL_SERVER_INCORRECT_FOR_LOST_PASSWORD));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Object coordinatescoroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Extensions.throwOnFailure(obj);
                String str2 = (String) this.receiver;
                PinViewModel pinViewModel = (PinViewModel) this.argument;
                try {
                    // Any PIN shorter than four characters is rejected; the zero-length test is
                    // already covered by the second condition. For example, "123" posts INCORRECT,
                    // while "1234" is saved and posts CORRECT.
                    if (str2.length() == 0 || str2.length() < 4) {
                        pinViewModel.pinStatus.postValue(new Event(PinStatus.INCORRECT));
                    } else {
                        // The code is saved before CORRECT is posted. If the save throws, no
                        // status is posted and only the exception is recorded.
                        pinViewModel.pinStore.saveRecordsCode(str2);
                        pinViewModel.pinStatus.postValue(new Event(PinStatus.CORRECT));
                    }
                } catch (Exception exception3) {
                    ExceptionLogger.capture(exception3);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                PreferenceStore preferenceStore = (PreferenceStore) this.receiver;
                Object coordinatescoroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Extensions.throwOnFailure(obj);
                Context storeContext = DebugTrackingStore.appContext;
                // Reads the stored JSON history for debug events. When nothing is stored, the code
                // keeps the empty fallback list.
                String json = (String) preferenceStore.get(DebugTrackingStore.debugEventsKey);
                if (json != null) {
                    Type type2 = new DebugEventListCopyTypeToken().getType();
                    Object parsed;
                    try {
                        // A parse error is caught and turned into a Failure value instead of
                        // propagating, so a corrupt entry does not stop new events from being
                        // recorded.
                        parsed = (List) DebugTrackingStore.gson.fromJson(json, type2);
                    } catch (Throwable th) {
                        parsed = Extensions.createFailure(th);
                    }
                    // A Failure, or a null result from parsing, leaves list as the empty fallback.
                    // In that case the old history is replaced by a list that holds only the new
                    // event.
                    List storedEvents = (List) (!(parsed instanceof Failure) ? parsed : details);
                    if (storedEvents != null) {
                        list = storedEvents;
                    }
                }
                // Copied into a mutable list, because the parsed list or the shared empty list may
                // not accept additions.
                ArrayList mutableList = ListUtils.toMutableList(list);
                mutableList.add((DebugEvent) this.argument);
                // The recency filter runs first. takeLast then keeps at most the newest 2000
                // entries: with 2000 stored plus one new, the oldest surviving entry is dropped.
                List filteredRecentEvents = ListUtils.takeLast(2000, DebugTrackingStore.filterRecentEvents(mutableList));
                PreferenceKey preferenceKey = DebugTrackingStore.debugEventsKey;
                String newJson = DebugTrackingStore.gson.toJson(filteredRecentEvents);
                // The whole list is written back as one JSON value under the same key it was read
                // from, replacing the previous history.
                preferenceStore.set(preferenceKey, newJson);
                return Unit.INSTANCE;
            }
            case 5: {
                PreferenceStore gpsPreferences = (PreferenceStore) this.receiver;
                Object coordinatescoroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Extensions.throwOnFailure(obj);
                Context storeContext = DebugTrackingStore.appContext;
                // The same read, append, trim and write sequence as the debug events above,
                // applied to GPS points under their own key.
                String rawJson = (String) gpsPreferences.get(DebugTrackingStore.debugGpsKey);
                if (rawJson != null) {
                    Type type3 = new DebugGpsListCopyTypeToken().getType();
                    Object parsed2;
                    try {
                        parsed2 = (List) DebugTrackingStore.gson.fromJson(rawJson, type3);
                    } catch (Throwable th2) {
                        parsed2 = Extensions.createFailure(th2);
                    }
                    // A parse failure or a null result falls back to the empty list, so the stored
                    // points restart from the single new point.
                    List storedPoints = (List) (!(parsed2 instanceof Failure) ? parsed2 : details);
                    if (storedPoints != null) {
                        list = storedPoints;
                    }
                }
                ArrayList mutableList2 = ListUtils.toMutableList(list);
                mutableList2.add((DebugGpsPoint) this.argument);
                // GPS history is capped at the newest 10000 points after the recency filter.
                List filteredRecentGps = ListUtils.takeLast(10000, DebugTrackingStore.filterRecentGps(mutableList2));
                PreferenceKey keyName = DebugTrackingStore.debugGpsKey;
                String serializedJson = DebugTrackingStore.gson.toJson(filteredRecentGps);
                gpsPreferences.set(keyName, serializedJson);
                return Unit.INSTANCE;
            }
            case 6: {
                Object coordinatescoroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Extensions.throwOnFailure(obj);
                LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                String str3 = (String) this.argument;
                try {
                    MutableLiveData liveData2 = loginViewModel.loginEvent;
                    // The same validation flow as the lost-password case, but it publishes
                    // LoginStatus values on the login event stream.
                    liveData2.postValue(new Event(LoginStatus.LOADING));
                    if (!StringUtils.isBlank(str3) && CommonUtils.isValidEmail(str3)) {
                        // The flag is false here, unlike the true passed in label 2. Any
                        // non-SUCCESS result is reported as a server-side rejection.
                        if (loginViewModel.userRepository.verifyClientId(str3, false) == EmailCheckResult.SUCCESS) {
                            liveData2.postValue(new Event(LoginStatus.PASSWORD_SENT_BY_MAIL_FOR_LOST_PASSWORD));
                        } else {
                            liveData2.postValue(new Event(LoginStatus.EMAIL_SERVER_INCORRECT_FOR_LOST_PASSWORD));
                        }
                    } else {
                        liveData2.postValue(new Event(LoginStatus.EMAIL_LOCAL_INCORRECT_FOR_LOST_PASSWORD));
                    }
                } catch (Exception exception4) {
                    ExceptionLogger.capture(exception4);
                    // An exception becomes a server rejection, so observers always leave the
                    // LOADING state.
                    loginViewModel.loginEvent.postValue(new Event(LoginStatus.EMAIL_SERVER_INCORRECT_FOR_LOST_PASSWORD));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // The connection's shared state holders are read once. Every branch below
                // publishes into these same fields.
                ButtonConnection buttonConnection = (ButtonConnection) this.argument;
                ObservableField servicesLive = buttonConnection.servicesState;
                GattConnection gatt = buttonConnection.gattConnection;
                GattSession session = buttonConnection.session;
                GattStateHolder state = buttonConnection.stateHolder;
                Object coordinatescoroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Extensions.throwOnFailure(obj);
                GattEvent gattEvent = (GattEvent) this.receiver;
                LogTag tag = ButtonConnection.logger;
                // The logger takes the value first and the pattern second, here and in the other
                // debug calls.
                tag.debug(gattEvent, "GATT event: {}");
                // Connection changes are published as one status and state pair, and then passed
                // to the optional listener. A null listener is simply skipped.
                if (gattEvent instanceof ConnectionStateEvent) {
                    ConnectionStateEvent connectionStateEvent = (ConnectionStateEvent) gattEvent;
                    GattStatus gattStatus = connectionStateEvent.status;
                    ConnectionState connectionState = connectionStateEvent.state;
                    tag.debug(connectionState, "Connection state changed, new state: {}, status: {}", gattStatus);
                    ObservableField mutableLiveData = (ObservableField) state.connectionState;
                    ConnectionStateChange connectionStateChange = new ConnectionStateChange(gattStatus, connectionState);
                    mutableLiveData.updateState(null, connectionStateChange);
                    GattCallbackListener gattCallbackListener = buttonConnection.connectionListener;
                    if (gattCallbackListener != null) {
                        gattCallbackListener.onConnectionStateChanged(connectionState, gattStatus);
                    }
                    if (connectionState == ConnectionState.STATE_DISCONNECTED && gattStatus != GattStatus.SUCCESS) {
                        EnumEntryList statusEntries = GattStatus.entries;
                    }
                } else if (!(gattEvent instanceof MtuChangedEvent) && !(gattEvent instanceof ReadEvent) && !(gattEvent instanceof WriteEvent)) {
                    // MTU, read and write events get no handling here beyond the log line above. A
                    // discovery request takes the session lock's tryLock and then starts service
                    // discovery on the platform GATT object.
                    if (gattEvent instanceof ServicesDiscoveryRequest) {
                        ((SessionLock) session.lock).tryLock();
                        ((BluetoothGatt) gatt.gatt).discoverServices();
                    } else if (gattEvent instanceof ServicesDiscoveredEvent) {
                        ServicesDiscoveredEvent servicesDiscoveredEvent = (ServicesDiscoveredEvent) gattEvent;
                        // services holds the raw service references. The UUID list built from them
                        // only feeds the log line.
                        ArrayList arrayList = servicesDiscoveredEvent.services;
                        GattStatusInfo gattStatusInfo = servicesDiscoveredEvent.status;
                        tag.debug("Services discovered");
                        // Pre-sized from the service list. sizeOrDefault supplies the capacity.
                        ArrayList arrayList2 = new ArrayList<>(CollectionUtils.sizeOrDefault(arrayList));
                        for (ServiceRef serviceRef : (ArrayList<ServiceRef>) arrayList) {
                            UUID uuid = serviceRef.service.getUuid();
                            arrayList2.add(uuid);
                        }
                        tag.debug(arrayList2, "Discovered services: {}, status: {}", gattStatusInfo);
                        // Wraps the discovered services with the connection, session and state
                        // holder. The result is published and then given to the optional service
                        // listener.
                        GattServiceList gattServiceList = new GattServiceList(gatt, arrayList, session, state);
                        servicesLive.updateState(null, gattServiceList);
                        ServiceListener serviceListener = buttonConnection.serviceListener;
                        if (serviceListener != null) {
                            serviceListener.onServicesDiscovered(gattServiceList);
                        }
                    } else if (gattEvent instanceof CharacteristicEvent) {
                        // Characteristic events that arrive before any service list is published
                        // are dropped, because the stored value is still null.
                        GattServiceList gattServiceList2 = (GattServiceList) servicesLive.getValue();
                        if (gattServiceList2 != null) {
                            CharacteristicEvent characteristicEvent = (CharacteristicEvent) gattEvent;
                            // Every channel of every service is checked against the event. There
                            // is no early exit, so several matching channels would each receive
                            // the value.
                            for (GattService gattService : (ArrayList<GattService>) gattServiceList2.services) {
                                for (Channel channel : (ArrayList<Channel>) gattService.channels) {
                                    CharacteristicRef characteristicRef = channel.characteristic;
                                    if (characteristicEvent instanceof CharacteristicChangeBase) {
                                        CharacteristicChangeBase characteristicChangeBase = (CharacteristicChangeBase) characteristicEvent;
                                        if (characteristicChangeBase instanceof CharacteristicChanged) {
                                            CharacteristicChanged characteristicChanged = (CharacteristicChanged) characteristicChangeBase;
                                            CharacteristicRef characteristicRef2 = characteristicChanged.characteristic;
                                            // A match needs both the UUID and the instance id, so
                                            // two characteristics that share a UUID are told
                                            // apart. Only a matching channel has the notified
                                            // value pushed onto its value stream.
                                            if (characteristicRef2.getUuid().equals(characteristicRef.getUuid())
                                                    && characteristicRef2.characteristic.getInstanceId() == characteristicRef.characteristic.getInstanceId()) {
                                                channel.values.push(characteristicChanged.value);
                                            }
                                            continue;
                                        }
                                        if (characteristicChangeBase instanceof CharacteristicRead) {
                                            CharacteristicRef characteristicRef3 = ((CharacteristicRead) characteristicChangeBase).characteristic;
                                            if (characteristicRef3.getUuid().equals(characteristicRef.getUuid())) {
                                                characteristicRef3.characteristic.getInstanceId();
                                                characteristicRef.characteristic.getInstanceId();
                                            }
                                            continue;
                                        }
                                        if (!(characteristicChangeBase instanceof CharacteristicWrite)) {
                                            // Throws when the characteristic event is neither a
                                            // change, a read nor a write.
                                            throw new CoroutineStateException(9);
                                        }
                                        CharacteristicRef characteristicRef4 = ((CharacteristicWrite) characteristicChangeBase).characteristic;
                                        if (characteristicRef4.getUuid().equals(characteristicRef.getUuid())) {
                                            characteristicRef4.characteristic.getInstanceId();
                                            characteristicRef.characteristic.getInstanceId();
                                        }
                                        continue;
                                    }
                                    if (characteristicEvent instanceof DescriptorEvent) {
                                        // Descriptor events are compared against every
                                        // subscription registered on the channel.
                                        for (SubscriptionEntry subscription : (ArrayList<SubscriptionEntry>) channel.subscriptions) {
                                            DescriptorEvent descriptorEvent = (DescriptorEvent) characteristicEvent;
                                            int i = subscription.instanceId;
                                            DescriptorRef descriptorRef = subscription.descriptor;
                                            if (descriptorEvent instanceof DescriptorRead) {
                                                DescriptorRef descriptorRef2 = ((DescriptorRead) descriptorEvent).descriptor;
                                                if (descriptorRef2.getUuid().equals(descriptorRef.getUuid())) {
                                                    descriptorRef2.characteristic.characteristic.getInstanceId();
                                                }
                                                continue;
                                            }
                                            if (!(descriptorEvent instanceof DescriptorWrite)) {
                                                // Throws when the descriptor event is neither a read
                                                // nor a write.
                                                throw new CoroutineStateException(9);
                                            }
                                            DescriptorRef descriptorRef3 = ((DescriptorWrite) descriptorEvent).descriptor;
                                            // A write matches when the descriptor UUID is equal
                                            // and the owning characteristic's instance id equals
                                            // the subscription's stored instanceId. The
                                            // subscription callback may be null, and then nothing
                                            // is called.
                                            if (descriptorRef3.getUuid().equals(descriptorRef.getUuid()) && descriptorRef3.characteristic.characteristic.getInstanceId() == i) {
                                                Callback disconnectCallback = subscription.callback;
                                                if (disconnectCallback != null) {
                                                    disconnectCallback.onWrite(descriptorEvent);
                                                }
                                            }
                                        }
                                        continue;
                                    }
                                    // A DescriptorBase that is not a DescriptorEvent passes with
                                    // no action. Any other subtype throws.
                                    if (!(characteristicEvent instanceof DescriptorBase)) {
                                        throw new CoroutineStateException(9);
                                    }
                                }
                            }
                        }
                    } else if (gattEvent instanceof RssiEvent) {
                        // The signal strength is boxed and published on the shared rssi holder.
                        int i2 = ((RssiEvent) gattEvent).rssi;
                        ObservableField rssiLive = (ObservableField) state.rssi;
                        Integer numValueOf = i2;
                        rssiLive.updateState(null, numValueOf);
                    } else {
                        // ErrorEvent is the last type handled. Any other GattEvent subtype throws.
                        if (!(gattEvent instanceof ErrorEvent)) {
                            throw new CoroutineStateException(9);
                        }
                        ErrorCode errorCode = ((ErrorEvent) gattEvent).error;
                        ObservableField errorLive = buttonConnection.errorState;
                        // The error code is published on the connection's error holder.
                        errorLive.updateState(null, errorCode);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Object coordinatescoroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Extensions.throwOnFailure(obj);
                // The caller's scope must carry a continuation interceptor. checkNotNull fails
                // fast when the context has none.
                CoroutineContext withAllowingVirtualThreads = ((CoroutineScope) this.receiver).getCoroutineContext();
                ContinuationInterceptorKey key = ContinuationInterceptorKey.INSTANCE;
                ContextElement continuationInterceptor = withAllowingVirtualThreads.get(key);
                Intrinsics.checkNotNull(continuationInterceptor);
                ContinuationInterceptor interceptor = (ContinuationInterceptor) continuationInterceptor;
                Object objT = interceptor;
                // A fresh job that records the lambda's completion. The loop and state checks
                // below read it.
                BlockingEventLoop blockingEventLoop = BuildersKt.newJob();
                ContextPolicy blocking = ContextPolicy.UNDISPATCHED;
                // Wraps the lambda held in argument together with the job.
                i0_2 stateMachineLambda = new i0_2(blockingEventLoop, (Function2) (SuspendLambda) this.argument, (rd.c_2) details);
                // Builds a context from the empty context plus the caller's interceptor.
                // Dispatchers.DEFAULT is added only when the built context is not that dispatcher
                // and has no interceptor entry.
                CoroutineContext coroutineContext2 = BuildersKt.newCoroutineContext(CoroutineContextEmpty.INSTANCE, interceptor, true);
                BackgroundDispatcher coroutineContextType = Dispatchers.DEFAULT;
                CoroutineContext coroutineContext3 = coroutineContext2 != coroutineContextType && coroutineContext2.get(key) == null
                        ? coroutineContext2.plus(coroutineContextType) : coroutineContext2;
                ContextPolicy contextPolicy = ContextPolicy.DEFAULT;
                AbstractCoroutine abstractCoroutine = new CoroutineImpl(coroutineContext3, true);
                // The coroutine is started with the UNDISPATCHED policy held in blocking, and the
                // wrapper holding the lambda runs as its body.
                abstractCoroutine.start(blocking, abstractCoroutine, stateMachineLambda);
                // While the job is unfinished, runBlocking on the caller's interceptor waits
                // through SuspendTaskLambda and its result is returned at once. Only an
                // InterruptedException sends control back to test completion again.
                while (!blockingEventLoop.isCompleted()) {
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        objT = BuildersKt.runBlocking(interceptor, new SuspendTaskLambda(blockingEventLoop, details, 3));
                    } catch (InterruptedException exception22) {
                        continue;
                    }
                    return objT;
                }
                // Reached only when the job had already finished when the loop was first tested.
                // The raw job state is read directly.
                Object state3 = JobStateField.STATE.get(blockingEventLoop);
                if (state3 instanceof Incomplete) {
                    throw new IllegalStateException("This job has not completed yet");
                }
                if (state3 instanceof CompletedExceptionally) {
                    // The stored cause is rethrown as it is, checked or not, so callers see the
                    // lambda's own exception.
                    throw sneakyThrow(((CompletedExceptionally) state3).cause);
                }
                // A normal completion returns the lambda's result after unboxing.
                objT = BuildersKt.unboxState(state3);
                return objT;
            }
            case 9: {
                Object coordinatescoroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Extensions.throwOnFailure(obj);
                ByteData byteData = (ByteData) this.receiver;
                ((Channel) this.argument).logger.trace(byteData, "Notification received: {}");
                return Unit.INSTANCE;
            }
            case 10: {
                Object coordinatescoroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Extensions.throwOnFailure(obj);
                MainActivity activity = (MainActivity) this.receiver;
                User user = (User) this.argument;
                Exception failure;
                try {
                    // UiTask 2 is posted to the main thread before the update. If posting fails,
                    // the error is recorded and the update still goes ahead.
                    new Handler(Looper.getMainLooper()).post(new UiTask(activity, 2));
                } catch (Exception exception5) {
                    try {
                        ExceptionLogger.capture(exception5);
                    } catch (Exception exception6) {
                        // Reached only when recording the first failure throws in turn. That
                        // failure is recorded and the body returns without updating the profile.
                        failure = exception6;
                        ExceptionLogger.capture(failure);
                        return Unit.INSTANCE;
                    }
                }
                try {
                    AccountRepository userRepository = activity.getUserRepository();
                    String firstname = user.getFirstname();
                    String lastname = user.getLastname();
                    String email = user.getEmail();
                    String phoneNumber = user.getPhoneNumber();
                    // A blank phone number is sent as null rather than as blank text.
                    if (StringUtils.isBlank(phoneNumber)) {
                        phoneNumber = null;
                    }
                    // Null fills the fifth position, and 272 is passed unchanged.
                    AccountRepository.updateProfile(userRepository, phoneNumber, firstname, lastname, email, null, user.getGender(), user.getBirthDate(), user.getCustomerType(), 272);
                    try {
                        // UiTask 3 is posted only after updateProfile returns normally. A failure
                        // to post it is recorded and the body still returns Unit.
                        new Handler(Looper.getMainLooper()).post(new UiTask(activity, 3));
                        return Unit.INSTANCE;
                    } catch (Exception exception7) {
                        ExceptionLogger.capture(exception7);
                        return Unit.INSTANCE;
                    }
                } catch (Exception exception8) {
                    // An update failure skips UiTask 3. The exception is recorded below.
                    failure = exception8;
                }
                ExceptionLogger.capture(failure);
                return Unit.INSTANCE;
            }
            case 11: {
                Object coordinatescoroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Extensions.throwOnFailure(obj);
                RecordsViewModel recordsViewModel = (RecordsViewModel) this.receiver;
                Context context = (Context) this.argument;
                try {
                    // Lists record files for the current repository. An empty result publishes the
                    // empty list and never touches the record repository.
                    List filesFound = Extensions.listRecordFiles(context, recordsViewModel.userRepository);
                    if (filesFound.isEmpty()) {
                        ObservableField mutableLiveData2 = recordsViewModel.recordsFlow;
                        mutableLiveData2.updateState(null, list);
                    } else {
                        RecordManager roomRecordRepository = recordsViewModel.roomRecordRepository;
                        // Receives the synced list, or the empty list when syncing throws, so it
                        // is called exactly once in either case.
                        ResultCallback onSyncComplete = new ResultCallback(filesFound, 6, recordsViewModel);
                        try {
                            // All records are saved before the sync, and a failure here skips the
                            // sync. The callback then gets the empty list.
                            roomRecordRepository.saveAllRecords();
                            User user2 = roomRecordRepository.userProvider.getCurrentUser();
                            // A missing user or a missing id becomes the empty string before
                            // syncRecords is called.
                            String id2 = user2 != null ? user2.getId() : null;
                            if (id2 == null) {
                                id2 = "";
                            }
                            onSyncComplete.onResult(roomRecordRepository.recordDao.syncRecords(id2, filesFound));
                        } catch (Exception e) {
                            ExceptionLogger.capture(e);
                            onSyncComplete.onResult(list);
                        }
                    }
                } catch (Exception exception9) {
                    // Catches failures from listing files or from publishing. The error is
                    // recorded and no callback runs.
                    ExceptionLogger.capture(exception9);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Object coordinatescoroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Extensions.throwOnFailure(obj);
                DataStoreState dst = (DataStoreState) this.receiver;
                boolean result = true;
                // The result is true only when the receiver is a DataStoreAction whose version is
                // at most the argument's. For example, 3 against 5 gives true, 6 against 5 gives
                // false, and a non-action receiver gives false. The argument is cast only when the
                // receiver is an action, and it must then also be one.
                if (!(dst instanceof DataStoreAction) || ((DataStoreAction) dst).version > ((DataStoreAction) (DataStoreState) this.argument).version) {
                    result = false;
                }
                return result;
            }
            case 13: {
                Object coordinatescoroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Extensions.throwOnFailure(obj);
                BluetoothProServiceEngine engine = (BluetoothProServiceEngine) this.receiver;
                BluetoothCommand it = (BluetoothCommand) this.argument;
                try {
                    // A null command fails the check here. That failure, like one from startAlert,
                    // is recorded and does not escape the lambda.
                    Intrinsics.checkNotNull(it);
                    boolean z3 = BluetoothProServiceEngine.serviceRunning;
                    engine.startAlert(it);
                } catch (Exception exception10) {
                    ExceptionLogger.capture(exception10);
                }
                return Unit.INSTANCE;
            }
            default: {
                SubscriptionState subscriptionState = (SubscriptionState) this.receiver;
                Object coordinatescoroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Extensions.throwOnFailure(obj);
                ProfileFragment profileFragment = (ProfileFragment) this.argument;
                DatePickerBindings datePickerBindings = profileFragment.binding;
                // The fragment's binding must still exist when this runs. Otherwise the check
                // throws.
                Intrinsics.checkNotNull(datePickerBindings);
                TextView it2 = datePickerBindings.ctaManageSub;
                if (subscriptionState instanceof ActiveSubscriptionState) {
                    ActiveSubscriptionState activeSubscriptionState = (ActiveSubscriptionState) subscriptionState;
                    long startMillis = activeSubscriptionState.startDate;
                    // Any state that is active and not cancelled shows ACTIVE, whatever
                    // autoRenewing holds. Every other state shows INACTIVE.
                    SubscriptionStatus status = (activeSubscriptionState.active && !activeSubscriptionState.cancelled)
                            ? activeSubscriptionState.autoRenewing ? SubscriptionStatus.ACTIVE : SubscriptionStatus.ACTIVE
                            : SubscriptionStatus.INACTIVE;
                    // The expiry is the start plus one calendar month in the device zone, so a
                    // start late in a longer month lands on the last day of the shorter month that
                    // follows.
                    long expirationMillis = Instant.ofEpochMilli(startMillis).atZone(ZoneId.systemDefault()).plusMonths(1L).toInstant().toEpochMilli();
                    // Both labels use the French locale with the pattern "d MMM yyyy".
                    Locale locale = Locale.FRENCH;
                    String startLabel = new SimpleDateFormat("d MMM yyyy", locale).format(new Date(startMillis));
                    String expirationLabel = new SimpleDateFormat("d MMM yyyy", locale).format(new Date(expirationMillis));
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(expirationMillis);
                    // Field 2 is Calendar.MONTH, so this steps back one month from the expiry to
                    // get the start of the current cycle.
                    calendar.add(2, -1);
                    long startOfCycleMillis = calendar.getTimeInMillis();
                    long currentTimeMillis = System.currentTimeMillis();
                    long totalCycleDurationMillis = expirationMillis - startOfCycleMillis;
                    // Clamped to at least one millisecond, so the division below never divides by
                    // zero.
                    if (totalCycleDurationMillis < 1L) {
                        totalCycleDurationMillis = 1L;
                    }
                    // Elapsed time is clamped into the cycle. For a 30-day cycle with 15 days
                    // gone, this gives 15 days of milliseconds and 50 percent. A time before the
                    // cycle gives 0, and one past it gives the full length.
                    double percent = (double) Extensions.coerceIn(currentTimeMillis - startOfCycleMillis, 0L, totalCycleDurationMillis);
                    double progressPercent = percent / totalCycleDurationMillis * 100;
                    if (Double.isNaN(progressPercent)) {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    // The percent is rounded, held within int range and capped at 100 before it is
                    // shown. For example, 15 of 31 days gives 48.39, which rounds to 48.
                    profileFragment.showSubscriptionStatus(startLabel, expirationLabel,
                            Extensions.coerceAtMost(progressPercent > 2.147483647E9d ? Integer.MAX_VALUE
                                    : progressPercent < -2.147483648E9d ? Integer.MIN_VALUE : (int) Math.round(progressPercent), 100),
                            status);
                    // Active subscriptions get the manage text from resources. The two other
                    // states below set fixed text.
                    it2.setText(profileFragment.getString(R.string.subscription_manage));
                } else if (Intrinsics.areEqual(subscriptionState, InactiveSubscriptionState.INSTANCE)) {
                    // Inactive subscriptions show placeholder labels, zero progress and the
                    // INACTIVE status.
                    profileFragment.showSubscriptionStatus("\u2014", "\u2014", 0, SubscriptionStatus.INACTIVE);
                    it2.setText("En savoir plus");
                } else {
                    if (!Intrinsics.areEqual(subscriptionState, UnknownSubscriptionState.INSTANCE)) {
                        // Only the three known subscription states are handled. Any other state
                        // throws.
                        throw new CoroutineStateException(9);
                    }
                    // An unknown state shows the same placeholders as an inactive one, but with
                    // the UNKNOWN status.
                    profileFragment.showSubscriptionStatus("\u2014", "\u2014", 0, SubscriptionStatus.UNKNOWN);
                    it2.setText("En savoir plus");
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used by create for labels 0, 4, 5, 7, 9, 12 and 14. The receiver stays null until create
     * stores the lambda's first parameter in it.
     */
    public MultiCaseSuspendLambda(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.argument = obj;
    }

    /**
     * Fixes the label at 8 and stores the lambda that the blocking body will run.
     */
    public MultiCaseSuspendLambda(Function2 function2, Continuation continuation) {
        super(2, continuation);
        this.label = 8;
        this.argument = (SuspendLambda) function2;
    }

    /** Rethrows a checked throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, passes through
        // undeclared. The method never returns normally; its return type only lets callers write
        // throw sneakyThrow(cause).
        throw (T) thrown;
    }
}
