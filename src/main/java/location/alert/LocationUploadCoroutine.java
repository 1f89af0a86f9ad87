/*
 * A Kotlin suspend lambda used for two jobs, picked by mode, with target holding the AlertSender
 * in mode 0 or the action in mode 1. create copies the fields into a new instance tied to the
 * given continuation, and invoke runs that copy at once. invokeSuspend never returns
 * COROUTINE_SUSPENDED, so each run goes straight through. Mode 0, launched by
 * LocationAlertManager.startAlert, may start continuous GPS, shows the start message, then sets
 * lastStart and timer and schedules LocationUpdateTask. Mode 1 runs the action for users with
 * premium access and shows the premium dialog to others.
 */
package location.alert;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.Looper;
import android.os.WorkSource;

import app.account.AccountRepository;
import app.alerts.AlertSender;
import app.callbacks.ActionDispatcher;
import app.util.AppUtils;
import app.location.FallDetectorHolder;
import app.location.LocationUpdateCallback;
import app.notification.MessageManager;
import app.notification.MessageType;
import app.util.RxSharedPreferences;

import com.bumptech.glide.f_2;
import com.google.android.gms.location.LocationRequest;
import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.R;

import coroutines.LaunchScope;

import fused.LocationClient;

import gmsapi.ApiDescriptor;

import gmsclient.ClientOptions;
import gmsclient.ClientOptionsHolder;
import gmsclient.ClientSettings;

import gmslocation.LocationConstants;
import gmslocation.PriorityChecks;

import java.util.Timer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

import scope.ServiceScope;

import logging.ConnectionStatusInfo;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Mode 0 starts the continuous location upload of an alert, mode 1 runs an action once access is granted.
 */
public final class LocationUploadCoroutine extends SuspendLambda implements Function2<LaunchScope, Continuation<? super Unit>, Object> {
    /**
     * 0 or 1, fixed by the constructor used; create and invokeSuspend treat any value other than 0
     * as mode 1.
     */
    public final int mode;
    public final Context context;
    public final RxSharedPreferences preferences;
    /**
     * An AlertSender in mode 0 and a Function0 in mode 1, cast back by create and invokeSuspend;
     * in mode 1, context is likewise the AppCompatActivity.
     */
    public final Object target;
    public final AccountRepository userRepository;

    public LocationUploadCoroutine(Context context, RxSharedPreferences rxSharedPreferences, AlertSender alertSender, AccountRepository accountRepository, Continuation continuation) {
        // Arity 2 matches the scope and continuation parameters of invoke.
        super(2, continuation);
        this.mode = 0;
        this.context = context;
        this.preferences = rxSharedPreferences;
        this.target = alertSender;
        this.userRepository = accountRepository;
    }

    public LocationUploadCoroutine(AppCompatActivity host, AccountRepository accountRepository, Function0 action, RxSharedPreferences rxSharedPreferences, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.context = host;
        this.userRepository = accountRepository;
        this.target = action;
        this.preferences = rxSharedPreferences;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        switch (this.mode) {
            case 0: {
                AlertSender alertSender = (AlertSender) this.target;
                return new LocationUploadCoroutine(this.context, this.preferences, alertSender, this.userRepository, continuation);
            }
            default: {
                AppCompatActivity host = (AppCompatActivity) this.context;
                Function0 action = (Function0) this.target;
                return new LocationUploadCoroutine(host, this.userRepository, action, this.preferences, continuation);
            }
        }
    }

    @Override
    public final Object invoke(LaunchScope launchScope, Continuation<? super Unit> continuation) {
        // Unit is the resume value that invokeSuspend passes to AppUtils.throwIfFailure before
        // doing any work.
        return ((LocationUploadCoroutine) create(launchScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        RxSharedPreferences preferences = this.preferences;
        Object target = this.target;
        AccountRepository accountRepository = this.userRepository;
        Context context = this.context;
        switch (this.mode) {
            case 0: {
                Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfFailure(obj);
                ServiceScope serviceScope = ApplicationMonSherif.appScope;
                ConnectionStatusInfo.log("L'utilisateur a lancé l'upload de location en continu");
                io.sentry.internal.debugmeta.c_2 debugMeta = io.sentry.internal.debugmeta.c_2.n;
                // GPS updates are requested only when the c_2 instance exists, q() is true and o()
                // is false; otherwise this launch requests no location updates.
                if (debugMeta != null && true == debugMeta.q()) {
                    io.sentry.internal.debugmeta.c_2 debugMeta2 = io.sentry.internal.debugmeta.c_2.n;
                    if (debugMeta2 != null && !debugMeta2.o()) {
                        ConnectionStatusInfo.log("L'utilisateur a le mode modeForGpsToGetLocationOnlyWhenNeededActive actif, on lance les mises à jour GPS continu pour l'alerte");
                        // Set before the request so stopAlert knows to remove the callback later.
                        LocationAlertManager.isContinuousGps = true;
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        int locationCode = LocationConstants.CODE;
                        Object api = LocationClient.API;
                        ClientSettings settings = ClientSettings.DEFAULT;
                        ApiDescriptor apiDescriptor = LocationClient.API;
                        ClientOptions options = ClientOptionsHolder.NONE;
                        FallDetectorHolder.locationClient = new LocationClient(applicationContext, null, apiDescriptor, options, settings);
                        ActionDispatcher actionDispatcher = new ActionDispatcher(12, preferences);
                        // initialized prevents registering a second callback while one is active;
                        // stopAlert resets it after removing updates.
                        if (!FallDetectorHolder.initialized) {
                            System.currentTimeMillis();
                            PriorityChecks.validate(100);
                            // With a 5000 ms interval, min(2000, 5000) gives a 2000 ms minimum
                            // update interval and max(0, 5000) gives a 5000 ms maximum update
                            // delay, at priority 100.
                            long jMin = Math.min(2000L, 5000L);
                            long jMax = Math.max(0L, 5000L);
                            WorkSource workSource = new WorkSource(null);
                            LocationRequest locationRequest = new fused.RequestBuilder(100, 5000L).setMinUpdateIntervalMillis(jMin).setMaxUpdateDelayMillis(jMax).build();
                            // The callback is kept in FallDetectorHolder.locationCallback so
                            // stopAlert can pass it to removeLocationUpdates.
                            LocationUpdateCallback locationUpdateCallback = FallDetectorHolder.locationCallback = new LocationUpdateCallback(actionDispatcher);
                            LocationClient locationClient = FallDetectorHolder.locationClient;
                            if (locationClient == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fusedLocationProviderClient");
                                throw null;
                            }
                            // Callbacks are delivered on the main looper, not on this coroutine's
                            // IO thread.
                            locationClient.requestLocationUpdates(locationRequest, locationUpdateCallback, Looper.getMainLooper());
                            FallDetectorHolder.initialized = true;
                        }
                    }
                }
                MessageManager messageManager = MessageManager.instance;
                MessageManager manager = f_2.v();
                String string = context.getString(R.string.feature_start_to_locate_double_clic_feature);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                manager.showMessage(string, context, MessageType.SUCCESS);
                // Marks the start of the 30-minute window that LocationUpdateTask checks on each
                // run.
                LocationAlertManager.lastStart = new DateTime();
                Timer timer = new Timer();
                // The new Timer replaces the stored one; startAlert calls stopAlert first when an
                // alert is active, which cancels the previous timer.
                LocationAlertManager.timer = timer;
                AlertSender alertSender = (AlertSender) target;
                // The first run is immediate (delay 0) and later ones come every 20000 ms, so a
                // full 30-minute window gives about 90 uploads.
                timer.schedule(new LocationUpdateTask(alertSender, accountRepository, preferences, context), 0L, 20000L);
                return unit;
            }
            default: {
                Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfFailure(obj);
                AppCompatActivity host = (AppCompatActivity) context;
                // The action runs inline inside invokeSuspend, on whatever dispatcher launched
                // this coroutine.
                if (AppUtils.hasPremiumAccess(host, accountRepository)) {
                    ((Function0) target).invoke();
                } else {
                    // Without access, the action is dropped and only the dialog is shown.
                    AppUtils.showPremiumDialog(host, new androidx.activity.d_2(17, preferences));
                }
                return unit;
            }
        }
    }
}
