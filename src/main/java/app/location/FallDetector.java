/*
 * Coordinates fall detection with adaptive GPS tracking. startTracking sets up four subscriptions
 * whose events return through DetectorEventConsumer: the enabled preference toggles impact
 * sensing, impacts start a confirmation service, and motion and desired-state emissions feed
 * reevaluate. reevaluate picks a GpsState, possibly lowering FAST to WALK, and calls applyState
 * only when that state differs from the last one applied. applyState records the state and removes
 * the current location updates; once removal finishes, configureLocation requests updates tuned
 * for that state. Most methods catch every exception and pass it to io.sentry.config.a_2.y, so
 * failures do not reach callers.
 */
package app.location;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import com.norlenor.sherif.ApplicationMonSherif;

import java.util.Objects;
import java.util.concurrent.Executor;

import launch.BuildersKt;

import flows.PreferenceFlow;

import app.account.AccountRepository;
import adapters.CallbackAdapter;
import app.recordpassword.BackgroundTaskCoroutine;

import prefs.RxSharedPreferences;

import operators.Wrapper;

import executors.DirectExecutor;

import schedulers.RxScheduler;

import scope.IoDispatcher;
import scope.ServiceScope;

import interop.CoroutineUtils;

import locating.LocationClient;

import logging.ConnectionStatusInfo;

import fused.LocationCallback;
import fused.PriorityUtils;
import fused.RequestBuilder;

import reactive.RxSchedulers;

import tasks.ListenerRegistration;
import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskExecutors;

import requests.LocationRequestSpec;

import reporting.ReportingListener;

import uischeduler.SchedulerProvider;

import io.reactivex.Observable;

import disposal.DisposableUtils;

import relay.StateHolder;

import io.reactivex.disposables.Disposable;

public final class FallDetector {
    public final AccountRepository eventRepository;
    public final MotionDetector motionMonitor;
    /**
     * Elapsed-realtime time of the latest motion emission; DetectorEventConsumer writes it and
     * reevaluate compares against it.
     */
    public volatile long stillSince;
    public final FallDetector2 sensorManager;
    /**
     * Subscription to detector impacts. Non-null and not disposed means impact delivery is already
     * wired.
     */
    public Disposable fallSubscription;
    /**
     * Speed limit that reevaluate compares with LocationSample.speed.
     */
    public final double speedThreshold = 10.0d;
    /**
     * Longest time, in milliseconds, since the last recorded movement for which FAST may still
     * drop to WALK.
     */
    public final long timeWindowMs = 15000;
    public final RxSharedPreferences preferences;
    public final af.f1_2 enabledFlow;
    public Disposable locationSubscription;
    private Disposable motionSubscription;
    private Disposable desiredStateSubscription;
    public final LocationClient locationProvider;
    public final LocationCallback locationCallback;
    public final Application application;

    /**
     * Last applied GpsState. It starts at NONE, so the first state of any other kind counts as a
     * change.
     */
    public final StateHolder stateSubject = StateHolder.createDefault(GpsState.NONE);
    public final LocationTracker stateMachine;
    public final LocationSample lastSample;
    public final FallPendingStore pendingStore;
    /**
     * Desired state. Desired-state emissions write it, startTracking resets it to REST, and
     * reevaluate starts from it.
     */
    public volatile GpsState currentState = GpsState.REST;
    /**
     * Starts as UNKNOWN, so the stillness test fails until a STILL emission arrives.
     */
    public volatile MotionState motion = MotionState.UNKNOWN;

    public FallDetector(Application application, LocationClient locationClient, LocationCallback locationCallback, MotionDetector motionDetector, LocationSample locationSample, LocationTracker locationTracker, FallDetector2 sensorManager, RxSharedPreferences preferences, FallPendingStore pendingStore, AccountRepository accountRepository) {
        this.application = application;
        this.locationProvider = locationClient;
        this.locationCallback = locationCallback;
        this.motionMonitor = motionDetector;
        this.lastSample = locationSample;
        this.stateMachine = locationTracker;
        this.sensorManager = sensorManager;
        this.preferences = preferences;
        this.pendingStore = pendingStore;
        this.eventRepository = accountRepository;
        this.enabledFlow = preferences.preference("SHARED_PREF_FALL_DETECTION_ENABLED");
    }

    /**
     * Chooses the GPS mode from currentState, motion and the last location sample. It applies that
     * mode only when it differs from the state held in stateSubject, and it runs after each motion
     * or desired-state emission.
     */
    public static final void reevaluate(FallDetector fallDetector) {
        try {
            GpsState gpsState = fallDetector.currentState;
            boolean slowEnough = true;
            // Example: a STILL emission 25 s ago gives 25000 > 20000, which is true; an emission
            // 15 s ago fails the test, whatever the state.
            boolean stillLongEnough = fallDetector.motion == MotionState.STILL && SystemClock.elapsedRealtime() - fallDetector.stillSince > 20000;
            // A fast GPS mode is lowered to walking once the device has been still and slow for a while
            if (gpsState == GpsState.FAST && stillLongEnough) {
                long lastMovement = fallDetector.lastSample.lastMovementTime;
                // A lastMovementTime of 0 means no movement has been recorded, so FAST is kept.
                if (lastMovement > 0) {
                    long elapsedRealtime = SystemClock.elapsedRealtime() - lastMovement;
                    long window = fallDetector.timeWindowMs;
                    // WALK is chosen only when the last movement was at most 15000 ms ago and
                    // speed is at most 10.0. Movement 10 s ago at speed 3.0 gives WALK, while
                    // movement 16 s ago or a speed of 12.0 keeps FAST. A speed of
                    // Double.MAX_VALUE, as MotionSampleFactory sets, always keeps FAST.
                    if (!((elapsedRealtime > window ? 1 : (elapsedRealtime == window ? 0 : -1)) <= 0) || !(fallDetector.lastSample.speed <= fallDetector.speedThreshold)) {
                        slowEnough = false;
                    }
                    Objects.toString(fallDetector.motion);
                    if (slowEnough) {
                        gpsState = GpsState.WALK;
                    }
                }
            }
            GpsState gpsState2 = (GpsState) fallDetector.stateSubject.value.get();
            // A null subject value counts as NONE. When the chosen state equals the applied one
            // nothing is done, so repeated emissions do not restart location updates.
            if (gpsState != (gpsState2 == null ? GpsState.NONE : gpsState2)) {
                fallDetector.applyState(gpsState);
                return;
            }
            Objects.toString(gpsState);
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    /**
     * Turns impact sensing on or off and keeps at most one live impact subscription.
     */
    public final void updateFallDetection(boolean enabled) {
        FallDetector2 detector = this.sensorManager;
        try {
            if (enabled) {
                ConnectionStatusInfo.log("FallDetector start (pref ON)");
                // start is called on every enable, even when a live subscription already exists
                // and the method returns early.
                detector.start();
                Disposable subscription = this.fallSubscription;
                if (subscription != null && !subscription.isDisposed()) {
                    return;
                }
                // Impacts are delivered on the main thread to DetectorEventConsumer kind 0, and
                // errors go to LocationSource.ERROR_LOGGER_0.
                this.fallSubscription = detector.getImpactSink().observeOn(SchedulerProvider.mainThread()).subscribe(new DetectorEventConsumer(this, 0), LocationSource.ERROR_LOGGER_0);
                return;
            }
            ConnectionStatusInfo.log("FallDetector stop (pref OFF)");
            detector.stop();
            Disposable subscription = this.fallSubscription;
            if (subscription != null) {
                DisposableUtils.dispose(subscription);
            }
            // The field is cleared so that the next enable subscribes again.
            this.fallSubscription = null;
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    public final void onEnabledChanged(boolean enabled) {
        try {
            // Disabling stops detection at once, on the calling thread.
            if (!enabled) {
                updateFallDetection(false);
                return;
            }
            ServiceScope scope = ApplicationMonSherif.appScope;
            // Enabling is handed to BackgroundTaskCoroutine kind 4, which is launched on the IO
            // dispatcher in the application-wide scope.
            BuildersKt.launch(scope, IoDispatcher.INSTANCE, null, new BackgroundTaskCoroutine(this, null, 4), 2);
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    public final void applyState(GpsState gpsState) {
        try {
            // The subject is updated before the removal finishes. A reevaluate that runs in
            // between already sees the new state and does not apply it a second time.
            this.stateSubject.accept(gpsState);
            gpsState.toString();
            // New updates are requested only from the listeners on this removal task, so the old
            // callback is removed before it is registered again.
            Task task = this.locationProvider.removeLocationUpdates(this.locationCallback);
            DetectorStateListener listener = new DetectorStateListener(this, gpsState);
            DirectExecutor executor = TaskExecutors.MAIN_THREAD;
            // The success listener is queued with the main-thread executor and the queue is then
            // flushed; the failure listener is added through addOnFailureListener. Both listeners
            // call configureLocation with the same state.
            ListenerRegistration registration = new ListenerRegistration((Executor) executor, (SuccessListener) listener);
            task.listenerQueue.add(registration);
            task.flushListeners();
            task.addOnFailureListener(new DetectorStateListener(this, gpsState));
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    public final void configureLocation(GpsState gpsState) {
        try {
            // NONE requests nothing. Because applyState has already removed updates, NONE leaves
            // GPS off.
            if (gpsState == GpsState.NONE) {
                return;
            }
            // Intervals are stored in seconds; for example, an intervalSeconds of 5 gives a 5000
            // ms interval.
            RequestBuilder builder = new RequestBuilder(gpsState.intervalSeconds * 1000L);
            builder.setMinUpdateIntervalMillis(gpsState.minIntervalSeconds * 1000L);
            int priority = gpsState.priority;
            PriorityUtils.checkPriority(priority);
            builder.priority = priority;
            int ordinal = gpsState.ordinal();
            // Each of the first three ordinals gets its own minimum distance and maximum delay:
            // ordinal 0 uses 1.5 m and 1500 ms, ordinal 1 uses 4 m and 4000 ms, and ordinal 2 uses
            // 12 m and 45000 ms. Any other ordinal keeps the builder's own settings.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        builder.waitForAccurateLocation = false;
                        builder.setMinUpdateDistanceMeters(12.0F);
                        builder.setMaxUpdateDelayMillis(45000L);
                    }
                } else {
                    builder.waitForAccurateLocation = false;
                    builder.setMinUpdateDistanceMeters(4.0F);
                    builder.setMaxUpdateDelayMillis(4000L);
                }
            } else {
                builder.waitForAccurateLocation = false;
                builder.setMinUpdateDistanceMeters(1.5F);
                builder.setMaxUpdateDelayMillis(1500L);
            }
            gpsState.toString();
            // Updates go to the shared locationCallback on the main looper; this is the same
            // callback that applyState removes.
            this.locationProvider.requestLocationUpdates(builder.build(), this.locationCallback, Looper.getMainLooper());
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    /**
     * Starts the whole pipeline. Each subscription is disposed before it is recreated, so calling
     * this again replaces listeners rather than adding more.
     */
    public final void startTracking() {
        try {
            ConnectionStatusInfo.log("D\u00e9marrage suivi GPS");
            // Preference wiring has its own try block, so a failure here does not stop the motion
            // and GPS setup below.
            try {
                Disposable subscription = this.locationSubscription;
                if (subscription != null) {
                    DisposableUtils.dispose(subscription);
                }
                Observable enabledChanges = this.enabledFlow.asObservable();
                this.locationSubscription = new Wrapper(enabledChanges, 1).observeOn(SchedulerProvider.mainThread()).subscribe(new DetectorEventConsumer(this, 1), LocationSource.ERROR_LOGGER_1);
                // The current preference value is applied immediately instead of waiting for the
                // first emission.
                onEnabledChanged((Boolean) this.enabledFlow.getValue());
            } catch (Exception e) {
                io.sentry.config.a_2.y(e);
            }
            try {
                System.currentTimeMillis();
                SystemClock.elapsedRealtimeNanos();
                // Motion monitor startup is isolated as well; if it fails, the motion stream below
                // is still subscribed.
                this.motionMonitor.start();
            } catch (Exception e) {
                ConnectionStatusInfo.log("MotionState : exception au d\u00e9marrage");
                io.sentry.config.a_2.y(e);
            }
            x7.b_2 motionStates = this.motionMonitor.getStateSink();
            Observable motionChanges = new Wrapper(motionStates, 1).observeOn(SchedulerProvider.mainThread());
            RxScheduler background = RxSchedulers.BACKGROUND;
            if (this.motionSubscription != null) {
                DisposableUtils.dispose(this.motionSubscription);
            }
            // Motion emissions go to DetectorEventConsumer kind 2, and desired-state emissions
            // below go to kind 3; both are observed on the main thread.
            this.motionSubscription = motionChanges.subscribeOn(background).subscribe(new DetectorEventConsumer(this, 2), LocationSource.ERROR_LOGGER_2);
            app.reactive.StateHolder desiredStates = this.stateMachine.providerState;
            if (this.desiredStateSubscription != null) {
                DisposableUtils.dispose(this.desiredStateSubscription);
            }
            this.desiredStateSubscription = new Wrapper(desiredStates, 1).observeOn(SchedulerProvider.mainThread()).subscribeOn(background).subscribe(new DetectorEventConsumer(this, 3), LocationSource.ERROR_LOGGER_3);
            // Tracking always begins in REST, whatever currentState held before. applyState is
            // called directly, so REST updates are requested even if the subject already holds
            // REST.
            GpsState initialState = this.currentState = GpsState.REST;
            ConnectionStatusInfo.log("Initialisation : GPS en mode REST (\u00e9conome)");
            applyState(initialState);
            requestInitialLocation();
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    public final void requestInitialLocation() {
        LocationClient client = this.locationProvider;
        try {
            // Asks the tracker for fast mode for 20000 ms, labelled start tracking, before any fix
            // is requested.
            this.stateMachine.overrideFast(20000L, "start tracking");
            LocationRequestSpec spec = new LocationRequestSpec();
            spec.autoResolveMissingFeatures = true;
            spec.features = ConnectionStatusInfo.LOCATION_FEATURES;
            spec.methodKey = 2414;
            // Two fixes are requested together: one through doApiCall with the built spec and one
            // through getCurrentLocation with priority 100. Each successful result reaches
            // stateMachine.onLocation through LocationUpdateHandler when the location is non-null.
            Task lastLocationTask = client.doApiCall(0, spec.build());
            LocationUpdateHandler lastLocationHandler = new LocationUpdateHandler(this, 0);
            CallbackAdapter lastLocationAdapter = new CallbackAdapter(26, lastLocationHandler);
            DirectExecutor executor = TaskExecutors.MAIN_THREAD;
            // Success callbacks run on the main-thread executor, and failures go to
            // ReportingListener 18 and 19.
            lastLocationTask.addOnSuccessListener(executor, lastLocationAdapter);
            lastLocationTask.addOnFailureListener(new ReportingListener(18));
            Task currentLocationTask = client.getCurrentLocation(100, null);
            LocationUpdateHandler currentLocationHandler = new LocationUpdateHandler(this, 1);
            CallbackAdapter currentLocationAdapter = new CallbackAdapter(27, currentLocationHandler);
            currentLocationTask.addOnSuccessListener(executor, currentLocationAdapter);
            currentLocationTask.addOnFailureListener(new ReportingListener(19));
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
