/*
 * Runs one of eight short jobs, picked by the kind number, against the object held in target: a
 * records reset, the splash session check, a premium prompt, a pending-files refresh, the
 * fall-detection premium gate, a one-click message send, one step of the command queue and a
 * profile disconnect. invoke gets a fresh copy from create and runs invokeSuspend on it with Unit.
 * create casts target to the type its kind expects, so kind and target must be paired when the
 * object is built. No body suspends: each finishes in one pass and returns Unit, and reports its
 * outcome through the target's fields, dialogs or events.
 */
package app.recordpassword;

import app.account.AccountRepository;
import app.account.EmailCheckResult;

import alert.AlertSender;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.e0_2;

import app.main.banished.ServiceProvider;

import app.bluetooth.permission.BluetoothConnector;


import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2;
import com.norlenor.sherif.ui.main.MainActivity;

import app.dialogs.ErrorDialog;
import app.dialogs.LoadingDialog;
import app.dialogs.SuccessDialog;

import dispatch.FragmentPreferencesBinding;
import app.dispatch2.SwitchingDelegate;

import events.Event;

import app.view.bind.MultiTypeHolder;

import home.HomeDialogCallback;
import home.HomeHost;

import io.sentry.config.a_2;
import io.sentry.internal.debugmeta.c_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.location.ActivityState;
import app.location.FallDetector;
import app.location.LocationTracker;

import logging.Logger;

import app.api.model.User;

import app.notification.MessageType;

import profile.ProfileState;
import app.profile.ProfileViewModel;

import app.records.RecordsViewModel;

import scope.ServiceScope;

import app.splash.SplashState;
import app.splash.SplashViewModel;

import app.reactive.StateHolder;

import android.content.SharedPreferences;

import app.support.CommonUtils;

import app.service.call.AlertResult;
import app.service.call.SyncCoordinator;

import text.StringUtils;

import app.util.AppUtils;

public final class BackgroundTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the body in create and invokeSuspend. Values 0 to 6 map to fixed target types, and
     * any other value falls to the ProfileViewModel branch, which create rebuilds as kind 7.
     */
    public final int kind;
    /**
     * Receiver of the job, cast to the type its kind expects, so a mismatched kind and target fail
     * with ClassCastException in create or invokeSuspend.
     */
    public final Object target;

    /**
     * Arity 2 matches the scope and continuation arguments. The continuation can be null for an
     * instance that only serves as a template for create.
     */
    public BackgroundTaskCoroutine(Object obj, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Both paths do the same for every kind. They cast the arguments, take a new instance from
     * create bound to the given continuation, and run its body once with Unit as the resume value.
     * The body's return is dropped and Unit returned, which holds because no body returns
     * COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                BackgroundTaskCoroutine coroutine = (BackgroundTaskCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
        }

        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        BackgroundTaskCoroutine coroutine = (BackgroundTaskCoroutine) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Builds the running copy with the new continuation and the same target and kind. Each cast
     * checks target at once, so a wrong target fails here before any work. Example: kind 9 matches
     * no case and yields a ProfileViewModel instance with kind 7.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return new BackgroundTaskCoroutine((RecordPasswordViewModel) target, continuation, 0);
            case 1:
                return new BackgroundTaskCoroutine((SplashViewModel) target, continuation, 1);
            case 2:
                return new BackgroundTaskCoroutine((MainActivity) target, continuation, 2);
            case 3:
                return new BackgroundTaskCoroutine((RecordsViewModel) target, continuation, 3);
            case 4:
                return new BackgroundTaskCoroutine((FallDetector) target, continuation, 4);
            case 5:
                return new BackgroundTaskCoroutine((HomeHost) target, continuation, 5);
            case 6:
                return new BackgroundTaskCoroutine((SyncCoordinator) target, continuation, 6);
        }

        return new BackgroundTaskCoroutine((ProfileViewModel) target, continuation, 7);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Shared empty default, used as the dialog tag and as the fallback for missing preference
        // strings. Case 5 overwrites it with the stored alert message only after its success
        // dialog is shown.
        String str = "";
        int kind = this.kind;
        switch (kind) {
            case 0:
                BackgroundTaskCoroutine coroutine = this;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Every branch calls this on the resume value before doing any work.
                AppUtils.throwIfFailure(obj);
                RecordPasswordViewModel bluetoothHelper = (RecordPasswordViewModel) coroutine.target;
                try {
                    BluetoothConnector bluetoothConnector = bluetoothHelper.connector;
                    bluetoothConnector.getClass();
                    // The bluetooth service is stopped first, so it is not running while the
                    // records code and session are wiped. The stop has its own catches, so a
                    // failure there still lets the clearing go ahead.
                    if (BluetoothConnector.isServiceRunning()) {
                        BluetoothConnector runningConnector = bluetoothHelper.connector;
                        runningConnector.getClass();
                        try {
                            Object companion = BluetoothServiceV2.Companion;
                            Context context = runningConnector.application;
                            try {
                                context.stopService(new Intent(context, BluetoothServiceV2.class));
                            } catch (Exception e) {
                                a_2.y(e);
                            }
                        } catch (Exception e1) {
                            a_2.y(e1);
                        }
                    }
                    AccountRepository accountRepository = bluetoothHelper.accountRepository;
                    accountRepository.getClass();
                    try {
                        c_2 instance = c_2.n;
                        // When c_2.n exists and x() is true, the code is blanked through the
                        // repository. Otherwise C is called on the instance, and with no instance
                        // nothing is written.
                        if (instance != null && instance.x()) {
                            accountRepository.saveRecordsCode("");
                        } else {
                            c_2 instance2 = c_2.n;
                            if (instance2 != null) {
                                instance2.C("");
                            }
                        }
                    } catch (Exception e3) {
                        a_2.y(e3);
                    }
                    // Runs even when the records-code step threw, because that step has its own
                    // catch.
                    bluetoothHelper.accountRepository.getClass();
                    AccountRepository.clearSession();
                    // RESET_DONE is emitted only when the earlier steps returned or caught their
                    // own errors. An exception from clearSession skips it through the outer catch.
                    bluetoothHelper.result.g(new Event(ButtonServiceState.RESET_DONE));
                } catch (Exception e2) {
                    a_2.y(e2);
                }
                return Unit.INSTANCE;

            case 1:
                SplashViewModel splashViewModel = (SplashViewModel) target;

                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfFailure(obj);
                SplashViewModel fragmentCjbannished2 = splashViewModel;
                try {
                    AccountRepository accountRepository2 = fragmentCjbannished2.accountRepository;
                    e0_2 loadResult = fragmentCjbannished2.loadResult;
                    e0_2 statusLive = fragmentCjbannished2.statusLive;
                    // A session is accepted only when a user, a non-blank refresh token and a
                    // non-blank access token all exist, and any gap falls through to the null
                    // result below. Example: a user is present but the refresh token is stored
                    // blank, so END_LOADING is emitted and then Event(null).
                    User user = accountRepository2.getCurrentUser();
                    if (user != null) {
                        String refreshToken = str;
                        c_2 instance4 = c_2.n;
                        if (instance4 != null) {
                            String string = ((SharedPreferences) instance4.m).getString("SHARED_PREF_USER_DATA_REFRESH_TOKEN", "");
                            if (string != null) {
                                refreshToken = string;
                            }
                        } else {
                            // A missing c_2.n counts as an absent token, while a missing key gives
                            // the empty default. Both then fail the check below.
                            refreshToken = null;
                        }
                        if (refreshToken != null && !StringUtils.isBlank(refreshToken)) {
                            c_2 instance5 = c_2.n;
                            String accessToken;
                            if (instance5 != null) {
                                accessToken = instance5.u();
                            } else {
                                accessToken = null;
                            }
                            if (accessToken != null && !StringUtils.isBlank(accessToken)) {
                                // loadAccountState is called before either event is emitted.
                                // END_LOADING comes before the result event on both paths.
                                fragmentCjbannished2.accountRepository.loadAccountState();
                                statusLive.g(new Event(SplashState.END_LOADING));
                                loadResult.g(new Event(user));
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    statusLive.g(new Event(SplashState.END_LOADING));
                    loadResult.g(new Event(null));
                } catch (Exception e3) {
                    a_2.y(e3);
                }
                return Unit.INSTANCE;

            case 2:
                MainActivity mainActivity = (MainActivity) target;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfFailure(obj);
                MainActivity paypalBackgroundFragment = mainActivity;
                try {
                    // The timestamp is written before the launch, so it is kept even if
                    // launchInScope throws into the catch below.
                    if (MainActivity.shouldShowPremium(paypalBackgroundFragment)) {
                        af.f1_2 longPreference = paypalBackgroundFragment.getRxSharedPreferences()
                                .getLong("premium_last_shown_ms");
                        longPreference.set(Long.valueOf(System.currentTimeMillis()));
                        AccountRepository userRepository = paypalBackgroundFragment.getUserRepository();
                        AppUtils.launchInScope(paypalBackgroundFragment, paypalBackgroundFragment.getRxSharedPreferences(),
                                userRepository, new ServiceProvider(4));
                    }
                } catch (Exception e4) {
                    a_2.y(e4);
                }
                return Unit.INSTANCE;

            case 3:
                RecordsViewModel recordsViewModel = (RecordsViewModel) target;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfFailure(obj);
                try {
                    // Replaces the flow value with the repository's current list of files to send.
                    // On an exception the previous value stays.
                    recordsViewModel.pendingFlow.setValue(recordsViewModel.roomRecordRepository.getMessagesFilesToSend());
                    return Unit.INSTANCE;
                } catch (Exception e5) {
                    a_2.y(e5);
                    return Unit.INSTANCE;
                }

            case 4:
                FallDetector fallDetector = (FallDetector) target;
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfFailure(obj);
                // Starts as false, so any Throwable from the premium check, not only an Exception,
                // leaves fall detection off.
                boolean hasPremiumAccess = false;
                try {
                    Context applicationContext = fallDetector.application.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    hasPremiumAccess = AppUtils.hasPremiumAccess(applicationContext, fallDetector.eventRepository);
                } catch (Throwable th) {
                    // a failed premium check counts as no access
                }
                if (hasPremiumAccess) {
                    // With premium access, detection is turned on whatever the stored flag holds,
                    // since the flag is not read here.
                    fallDetector.updateFallDetection(true);
                } else {
                    // The stored flag is turned off as well as the live detector, so the
                    // preference and the detector agree.
                    fallDetector.preferences.getBoolean("SHARED_PREF_FALL_DETECTION_ENABLED").set(Boolean.FALSE);
                    fallDetector.updateFallDetection(false);
                    ServiceScope serviceScope = ApplicationMonSherif.appScope;
                    Logger.log("FallDetector blocked (not premium) -> forced OFF");
                }
                return Unit.INSTANCE;

            case 5:
                HomeHost homeFragment = (HomeHost) target;
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfFailure(obj);
                HomeHost mainHelper = homeFragment;
                try {
                    // The loading dialog replaces any open dialog. Every later outcome dismisses
                    // it before showing its own dialog.
                    mainHelper.getDialogsManager().dismissDialog();
                    mainHelper.getDialogsManager().showDialog(new LoadingDialog(), str);
                    AccountRepository accountRepository3 = mainHelper.accountRepository;
                    // The uninitialized-property exceptions are RuntimeExceptions, so they land in
                    // the outer catch and show the error dialog instead of escaping.
                    if (accountRepository3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userRepository");
                        throw null;
                    }
                    FragmentPreferencesBinding fragmentPreferencesBinding = mainHelper.binding;
                    if (fragmentPreferencesBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentPreferencesBinding");
                        throw null;
                    }
                    // Sends the field's current text. Only EmailCheckResult.SUCCESS counts as
                    // sent, and any other result takes the error branch.
                    if (accountRepository3.sendOneClickMessage(((EditText) fragmentPreferencesBinding.messageView).getText()
                            .toString()) == EmailCheckResult.SUCCESS) {
                        mainHelper.getDialogsManager().dismissDialog();
                        SwitchingDelegate dialogsManager = mainHelper.getDialogsManager();
                        // The success dialog gets callback kind 0, and every error dialog in this
                        // branch, including the one in the catch, gets kind 1.
                        HomeDialogCallback successCallback = new HomeDialogCallback(mainHelper, 0);
                        SuccessDialog successDialog = new SuccessDialog();
                        successDialog.callback = successCallback;
                        dialogsManager.showDialog(successDialog, str);
                        FragmentPreferencesBinding fragmentPreferencesBinding2 = mainHelper.binding;
                        if (fragmentPreferencesBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentPreferencesBinding");
                            throw null;
                        }
                        // After success the field is refilled from the stored alert message, or
                        // from the empty default when the key or c_2.n is missing. The caret is
                        // then set to the end of the text.
                        EditText editText = (EditText) fragmentPreferencesBinding2.messageView;
                        c_2 instance6 = c_2.n;
                        if (instance6 != null) {
                            String string = ((SharedPreferences) instance6.m).getString("SHARED_PREF_MESSAGE_FOR_ALERT", "");
                            if (string != null) {
                                str = string;
                            }
                        }
                        editText.setText(str);
                        FragmentPreferencesBinding fragmentPreferencesBinding3 = mainHelper.binding;
                        if (fragmentPreferencesBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentPreferencesBinding");
                            throw null;
                        }
                        EditText editText2 = (EditText) fragmentPreferencesBinding3.messageView;
                        editText2.setSelection(editText2.length());
                    } else {
                        mainHelper.getDialogsManager().dismissDialog();
                        SwitchingDelegate dialogsManager2 = mainHelper.getDialogsManager();
                        HomeDialogCallback errorCallback = new HomeDialogCallback(mainHelper, 1);
                        ErrorDialog errorDialog = new ErrorDialog();
                        errorDialog.callback = errorCallback;
                        dialogsManager2.showDialog(errorDialog, str);
                    }
                    return Unit.INSTANCE;
                } catch (Exception e6) {
                    // The fallback dialog has its own try, so a failure while showing it does not
                    // escape the coroutine.
                    a_2.y(e6);
                    try {
                        mainHelper.getDialogsManager().dismissDialog();
                        ErrorDialog failureDialog = new ErrorDialog();
                        failureDialog.callback = new HomeDialogCallback(mainHelper, 1);
                        mainHelper.getDialogsManager().showDialog(failureDialog, "");
                    } catch (Exception e7) {
                        a_2.y(e7);
                    }
                    return Unit.INSTANCE;
                }

            case 6:
                SyncCoordinator transferMiddleware = (SyncCoordinator) target;

                Unit unit = Unit.INSTANCE;
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfFailure(obj);
                SyncCoordinator middleware = transferMiddleware;
                try {
                    // Each run handles at most the head of pendingItems. The rest stay queued, and
                    // startSync is called after a finished or failed attempt.
                    if (middleware.pendingItems.isEmpty()) {
                        return unit;
                    }
                    try {
                        middleware.eventRepository.addEvent(MessageType.SUCCESS,
                                "Démarrage du traitements des commandes (nombre de commande(s) : " + middleware.pendingItems.size() + ")");
                    } catch (Exception e8) {
                        a_2.y(e8);
                    }
                    // running stops two runs from dispatching the same head at once. A second run
                    // only logs and returns, leaving the queue unchanged.
                    if (middleware.running) {
                        try {
                            middleware.eventRepository.addEvent(MessageType.ERROR, "Un processus de traitement des commandes est déjà en cours, on annule celui ci");
                            return unit;
                        } catch (Exception e9) {
                            a_2.y(e9);
                            return unit;
                        }
                    }
                    // Set before dispatch, and cleared on the success, failure and exception paths
                    // below.
                    middleware.running = true;
                    try {
                        middleware.eventRepository.addEvent(MessageType.INFO, "Démarrage du traitement de la commande " + ((AlertSender) middleware.pendingItems.get(0)).method);
                    } catch (Exception e10) {
                        a_2.y(e10);
                    }
                    // The tracking machine is put into its fast override while the command runs.
                    // Only the success path below zeroes fastUntilMs and restores the provider
                    // mode.
                    middleware.trackingModeMachine.overrideFast(7000L, "Commande à traiter");
                    // Only the head item is dispatched, with all of the coordinator's repositories
                    // and gateways, and its result picks one of three paths.
                    AlertResult dispatch = ((AlertSender) middleware.pendingItems.get(0)).dispatch(
                            middleware.contactRepository,
                            middleware.nexmoGateway,
                            middleware.userRepository,
                            middleware.application,
                            middleware.sharedPreferences,
                            middleware.recordRepository,
                            middleware.recordSync,
                            middleware.musicController
                    );
                    if (dispatch == AlertResult.SUCCESS) {
                        try {
                            middleware.eventRepository.addEvent(MessageType.INFO, "La commande a été traitée avec succès " + ((AlertSender) middleware.pendingItems.get(0)).method + " après " + ((AlertSender) middleware.pendingItems.get(0)).count + " tentative(s)");
                        } catch (Exception e11) {
                            a_2.y(e11);
                        }
                        // drops the first queued command
                        ArrayList tempList = new ArrayList();
                        // Copies every item after index 0 into a new list, so pendingItems is
                        // replaced rather than changed in place. index turns negative only after
                        // wrapping past Integer.MAX_VALUE, which the check turns into an
                        // exception. Example: [A, B, C] becomes [B, C].
                        Iterator it = middleware.pendingItems.iterator();
                        int index = 0;
                        while (it.hasNext()) {
                            int i = index + 1;
                            if (index >= 0) {
                                Object next = it.next();
                                if (index != 0) {
                                    tempList.add(next);
                                }
                                index = i;
                            } else {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                        middleware.pendingItems = tempList;
                        // running is cleared before startSync, so a run started from there is not
                        // rejected as a duplicate.
                        middleware.running = false;
                        middleware.startSync();
                        LocationTracker locationTracker = middleware.trackingModeMachine;
                        // Zeroing fastUntilMs ends the override. Unless the user disabled
                        // tracking, the provider mode is rebuilt from the current activity state,
                        // using REST when none is known.
                        locationTracker.fastUntilMs = 0L;
                        if (!locationTracker.userDisabled) {
                            StateHolder stateHolder = locationTracker.providerState;
                            ActivityState currentState = (ActivityState) locationTracker.activityState.value.get();
                            if (currentState == null) {
                                currentState = ActivityState.REST;
                            }
                            stateHolder.accept(LocationTracker.toProviderMode(currentState));
                        }
                        CommonUtils.Companion.printLine("Override FAST annulé reason=" + "Fin du traitement de la commande");
                        return unit;
                    } else if (dispatch == AlertResult.ALREADY_RUNNING) {
                        try {
                            middleware.eventRepository.addEvent(MessageType.INFO, "La commande est déjà en cours de traitement " + ((AlertSender) middleware.pendingItems.get(0)).method + " avec " + ((AlertSender) middleware.pendingItems.get(0)).count + " tentative(s)");
                            return unit;
                        } catch (Exception e13) {
                            a_2.y(e13);
                            return unit;
                        }
                    } else {
                        try {
                            middleware.eventRepository.addEvent(MessageType.INFO, "Une erreur est apparue pour la commande " + ((AlertSender) middleware.pendingItems.get(0)).method + " avec " + ((AlertSender) middleware.pendingItems.get(0)).count + " tentative(s)");
                        } catch (Exception e14) {
                            a_2.y(e14);
                        }
                        ((AlertSender) middleware.pendingItems.get(0)).count++;
                        if (((AlertSender) middleware.pendingItems.get(0)).count > 3) {
                            try {
                                middleware.eventRepository.addEvent(MessageType.INFO, "Trop de tentative(s) pour la commande " + ((AlertSender) middleware.pendingItems.get(0)).method + " avec " + ((AlertSender) middleware.pendingItems.get(0)).count + " tentative(s), on annule la commande");
                            } catch (Exception e15) {
                                a_2.y(e15);
                            }
                            // drops the first queued command
                            ArrayList tempList = new ArrayList();
                            Iterator it = middleware.pendingItems.iterator();
                            int index = 0;
                            while (it.hasNext()) {
                                int i = index + 1;
                                if (index >= 0) {
                                    Object next = it.next();
                                    if (index != 0) {
                                        tempList.add(next);
                                    }
                                    index = i;
                                } else {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                            }
                            middleware.pendingItems = tempList;
                        }
                        // Reached whether or not the head was dropped, so a failed command still
                        // below the limit stays at the head for the next run.
                        middleware.running = false;
                        middleware.startSync();
                        return unit;
                    }
                } catch (Exception e20) {
                    a_2.y(e20);
                    // Clearing running here keeps an unexpected exception from blocking every
                    // later run.
                    middleware.running = false;
                    return unit;
                }

            default:
                ProfileViewModel profileViewModel = (ProfileViewModel) target;
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfFailure(obj);
                ProfileViewModel teApp = profileViewModel;
                try {
                    BluetoothConnector bluetoothConnector2 = teApp.bleSdk;
                    // The local cache is cleared before the bluetooth check, inside the same try,
                    // so if clear throws the service is not stopped. The preference wipe and the
                    // event below have their own tries and still run.
                    teApp.httpUserGateway.database.dao().clear();
                    bluetoothConnector2.getClass();
                    if (BluetoothConnector.isServiceRunning()) {
                        try {
                            Object companion2 = BluetoothServiceV2.Companion;
                            Context context2 = bluetoothConnector2.application;
                            try {
                                context2.stopService(new Intent(context2, BluetoothServiceV2.class));
                            } catch (Exception e22) {
                                a_2.y(e22);
                            }
                        } catch (Exception e21) {
                            a_2.y(e21);
                        }
                    }
                } catch (Exception e25) {
                    a_2.y(e25);
                }
                try {
                    // Removes every key in these shared preferences. apply writes to disk
                    // asynchronously instead of blocking the coroutine.
                    teApp.rxSharedPreferences.sharedPreferences.edit().clear().apply();
                } catch (Exception e23) {
                    a_2.y(e23);
                }
                try {
                    // DISCONNECTION_DONE is emitted even when earlier steps failed, since each
                    // failure is caught on its own.
                    teApp.resultLiveData.g(new Event(ProfileState.DISCONNECTION_DONE));
                } catch (Exception e24) {
                    a_2.y(e24);
                }
                return Unit.INSTANCE;
        }
    }
}
