/*
 * Runs the Bluetooth connection setup as a chain of steps. checkPermissions picks the permission
 * set for the running Android version. It then either asks Dexter for those permissions, with the
 * answer arriving in BluetoothPermissionsListener, or goes straight to checkBluetoothEnabled. If
 * the adapter is on, checkBluetoothEnabled calls startBluetoothService. If it is off, it
 * subscribes to the shared StateStream through layers carrying BluetoothEnableConsumer and
 * StopListeningAction, and delivers to a GattSession for this connector. The static subscription
 * is shared with ErrorConsumer, which disposes it after an error, and the methods report
 * exceptions to ExceptionLogger instead of throwing them.
 */
package app.bluetooth.permission;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.bluetooth.ButtonActionHandler;
import app.bluetooth.connection.BluetoothFilters;
import connection.ConnectionListener;
import app.lorbevik.listeners.ConnectProcessCallback;
import app.support.CommonUtils;
import app.utils.SystemUtilsKt;

import app.dispatch2.GattSession;

import com.karumi.dexter.Dexter;
import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2;

import events.StateStream;

import functions.NoOps;

import io.reactivex.disposables.Disposable;

import io.sentry.config.ExceptionLogger;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import logging.ConnectionStatusInfo;

import operators.LifecycleStream;
import operators.ScheduledStream;

import permissions.SelfPermissions;

import schedulers.SchedulerRegistry;

import scheduling.PoolScheduler;
import scheduling.TaskScheduler;

import streams.EventStream;

import subscriptions.SubscriptionUtils;

public final class BluetoothConnector {

    /**
     * Used as the Context for permission checks, for Dexter and for the service start intent.
     */
    public final Application application;
    /**
     * Passed to BluetoothServiceV2.sdkHandler only when the service is not yet running.
     */
    public final ButtonActionHandler bluetoothStore;

    /**
     * Static, so every connector listens on the same stream.
     */
    public static final StateStream sharedState = new StateStream();
    /**
     * One reference shared by all connectors: checkBluetoothEnabled disposes the old subscription
     * before storing a new one, and ErrorConsumer disposes it on error.
     */
    public static Disposable subscription;

    public BluetoothConnector(Application application, ButtonActionHandler bluetoothStore) {
        this.application = application;
        this.bluetoothStore = bluetoothStore;
    }

    /**
     * Indique si le Bluetooth est connecté d'après BluetoothFilters.
     *
     * @return le résultat de BluetoothFilters.isConnected(), ou False en cas d'erreur.
     */

    public static boolean isServiceRunning() {
        try {
            return BluetoothFilters.isConnected();
        } catch (Exception e) {
            ExceptionLogger.report(e);
            return false;
        }
    }
    /**
     * Vérifie les permissions nécessaires pour l'utilisation du Bluetooth et de la localisation.
     *
     * @param bleSdkInterfaceForConnection Le callback pour la connexion BLE
     */
    public void checkPermissions(ConnectProcessCallback bleSdkInterfaceForConnection) {
        try {
            // Liste des permissions Bluetooth nécessaires selon la version d'Android
            String[] permissions;

            // Android 12 (API 31) made BLUETOOTH_SCAN, BLUETOOTH_CONNECT and BLUETOOTH_ADVERTISE
            // runtime permissions, and Android 9 (API 28) added FOREGROUND_SERVICE. For example,
            // API 30 takes the middle branch with its five entries.
            if (Build.VERSION.SDK_INT >= 31) {
                // Permissions pour Android API 31+
                permissions = new String[]{
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.BLUETOOTH_SCAN",
                        "android.permission.BLUETOOTH_ADVERTISE",
                        "android.permission.BLUETOOTH_CONNECT",
                        "android.permission.FOREGROUND_SERVICE"
                };
            } else if (Build.VERSION.SDK_INT >= 28) {
                // Permissions pour Android API 28-30
                permissions = new String[]{
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.BLUETOOTH",
                        "android.permission.BLUETOOTH_ADMIN",
                        "android.permission.FOREGROUND_SERVICE"
                };
            } else {
                // Permissions pour les versions antérieures à Android API 28
                permissions = new String[]{
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.BLUETOOTH",
                        "android.permission.BLUETOOTH_ADMIN"
                };
            }

            // Vérification des permissions déjà accordées
            String[] permissionsCopy = Arrays.copyOf(permissions, permissions.length);

            // Toutes les permissions doivent être accordées (0 = accordée) ;
            // dès qu'une permission manque, la boucle s'arrête.
            boolean allGranted = true;
            // Permissions are checked in array order, so on API 31 a missing location permission
            // stops the loop before the Bluetooth entries are looked at.
            for (String permission : permissionsCopy) {
                if (SelfPermissions.check(this.application, permission) != 0) {
                    allGranted = false;
                    break;
                }
            }

            // Si toutes les permissions ne sont pas accordées, les demander
            if (!allGranted) {
                try {
                    ConnectionStatusInfo.log("L'utilisateur n'a pas accepté toutes les permissions nécessaires");
                } catch (Exception e) {
                    ExceptionLogger.report(e);
                }
                // Dexter is given the full list, not only the missing entries. onSameThread makes
                // it call the listener on the current thread, and the result continues in
                // BluetoothPermissionsListener.onPermissionsChecked.
                Dexter.withContext(this.application)
                        .withPermissions(Arrays.copyOf(permissions, permissions.length))
                        .withListener(new BluetoothPermissionsListener(bleSdkInterfaceForConnection, this))
                        .onSameThread()
                        .check();
            } else {
                // With nothing missing, the request dialog is skipped and the flow joins the path
                // taken after a successful grant.
                checkBluetoothEnabled(bleSdkInterfaceForConnection);
            }
        } catch (Exception e) {
            ExceptionLogger.report(e);
        }
    }


    /**
     * Démarre le service Bluetooth si les conditions sont remplies.
     *
     * @param connectionListener Le callback pour la connexion
     */
    public void startBluetoothService(ConnectionListener connectionListener) {
        Context context = this.application;

        try {
            try {
                ConnectionStatusInfo.log("L'utilisateur a activé le Bluetooth");
            } catch (Exception error) {
                ExceptionLogger.report(error);
            }

            // Returns with no listener callback and no service start when location is off.
            if (!SystemUtilsKt.isLocationEnabled(context)) {
                return;
            }

            CommonUtils.printLine("WILL START BLUETOOTH SERVICE INSPECTION");

            // Vérifier si le service existe déjà et s'il est connecté
            if (BluetoothServiceV2.instance != null) {
                // An existing, connected service ends the call with onAlreadyConnected.
                if (BluetoothFilters.isConnected()) {
                    connectionListener.onAlreadyConnected();
                    return;
                }

                BluetoothServiceV2 btService = BluetoothServiceV2.instance;
                if (btService != null) {
                    // With a service present but not connected, a new connection is started on it,
                    // and execution still continues to the setup below.
                    btService.startConnection(connectionListener);
                }
            }

            // Configurer le service Bluetooth
            BluetoothServiceV2.pendingConfig = new ErrorConsumer(connectionListener);
            // pendingConfig, assigned just above, is replaced on each call that gets this far with
            // an error receiver for this listener.
            ButtonActionHandler sdkHandler = bluetoothStore;
            Context serviceContext = context;

            try {
                // The running flag keeps a second start from happening; while it is set,
                // sdkHandler keeps its earlier value.
                if (BluetoothServiceV2.running) {
                    CommonUtils.printLine("Bluetooth service v2 already running");
                } else {
                    BluetoothServiceV2.sdkHandler = sdkHandler;

                    Intent serviceIntent = new Intent(context, BluetoothServiceV2.class);
                    // Android requires a service started this way to call startForeground soon
                    // after it starts.
                    serviceContext.startForegroundService(serviceIntent);
                }
            } catch (Exception error) {
                ExceptionLogger.report(error);
            }
        } catch (Exception error) {
            ExceptionLogger.report(error);
        }
    }

    /**
     * Vérifie si le Bluetooth est activé et prend les actions nécessaires.
     *
     * @param connectionListener Le callback pour la connexion
     */
    public void checkBluetoothEnabled(ConnectionListener connectionListener) {
        try {
            try {
                try {
                    ConnectionStatusInfo.log("L'utilisateur a accepté toutes les permissions nécessaires");
                } catch (Exception e) {
                    ExceptionLogger.report(e);
                }

                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

                // A disabled adapter leads to the listening path below; an enabled one goes
                // straight to the service start.
                if (!bluetoothAdapter.isEnabled()) {
                    try {
                        ConnectionStatusInfo.log("L'utilisateur n'a pas activé le Bluetooth");
                    } catch (Exception e) {
                        ExceptionLogger.report(e);
                    }


                    // Disposing any previous subscription first means repeated calls replace the
                    // listener rather than add another one.
                    SubscriptionUtils.dispose(subscription);

                    CommonUtils.printLine("WILL LISTEN FOR BLUETOOTH");

                    EventStream observable = sharedState;

                    // Configuration du Scheduler
                    PoolScheduler scheduler = SchedulerRegistry.background;
                    // Both subscribing and delivery happen on the background pool scheduler.
                    ScheduledStream timerObservable = observable
                            .runOn(scheduler)
                            .deliverOn(scheduler);

                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    TaskScheduler timeScheduler = SchedulerRegistry.timed;
                    Objects.requireNonNull(timeUnit, "unit is null");
                    Objects.requireNonNull(timeScheduler, "scheduler is null");
                    // The timed scheduler is layered over the background-scheduled stream.
                    ScheduledStream delayedObservable = new ScheduledStream(timerObservable, timeScheduler);

                    // Ajout des effets de bord
                    LifecycleStream finalObservable = new LifecycleStream(
                            new LifecycleStream(
                                    delayedObservable,
                                    BluetoothEnableConsumer.INSTANCE,
                                    NoOps.emptyAction
                            ),
                            NoOps.emptyConsumer,
                            new StopListeningAction(0)
                    );

                    // Souscription à l'observable
                    subscription = finalObservable.listen(
                            new GattSession(this, 13, connectionListener),
                            new ErrorConsumer(connectionListener)
                    );

                } else {
                    // The adapter is already on, so the enable step is skipped.
                    startBluetoothService(connectionListener);
                }
            } catch (Exception e) {
                ExceptionLogger.report(e);
            }
        } catch (Exception e) {
            ExceptionLogger.report(e);
        }
    }
}
