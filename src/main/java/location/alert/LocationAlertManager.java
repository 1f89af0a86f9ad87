/*
 * Keeps one location alert in static fields shared with LocationUploadCoroutine and
 * LocationUpdateTask. startAlert stops any running alert, stores the id, sets isAlertActive and
 * launches the coroutine on the IO dispatcher. The coroutine then sets lastStart and timer, and
 * each LocationUpdateTask run adds an upload observer to disposables until 30 minutes pass and it
 * calls stopAlert. stopAlert removes GPS updates when isContinuousGps is set, shows a stop
 * message, cancels and purges the timer, clears disposables and resets lastStart. handleLongClick
 * is independent and toggles an alarm sound or a recording from a saved choice.
 */
package location.alert;

import android.content.Context;
import android.media.MediaPlayer;

import app.account.AccountRepository;
import app.sound.AlarmSound;
import app.alarm2.AudioAlarmController;
import alert.BluetoothCommand;
import app.alerts.AlertSender;
import app.location.FallDetectorHolder;
import app.location.LocationUpdateCallback;
import app.notification.MessageManager;
import app.notification.MessageType;
import app.service.call.CommandDispatcher;
import app.util.RxSharedPreferences;

import com.bumptech.glide.f_2;
import com.google.gson.Gson;
import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.R;
import com.norlenor.sherif.library.service.BluetoothProServiceEngine;
import com.norlenor.sherif.library.service.BluetoothServiceEngine;

import coroutines.AppGlobalScope;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;

import fused.LocationClient;

import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

import rxcomposite.DisposableBag;

import scheduling.DefaultDispatcher;
import scheduling.IoDispatcher;

import scope.ServiceScope;

import logging.ConnectionStatusInfo;

public abstract class LocationAlertManager {

    /**
     * Sent with every location upload; startAlert overwrites it, and stopAlert leaves the old
     * value in place.
     */
    public static String alertId = "";


    /**
     * Start of the current upload period, set by the coroutine; null makes LocationUpdateTask
     * treat the alert as expired.
     */
    public static DateTime lastStart;


    /**
     * Runs LocationUpdateTask every 20 seconds; stopAlert cancels it but keeps the reference.
     */
    public static Timer timer;


    public static boolean isAlertActive;


    /**
     * Set only when the coroutine requested its own GPS updates; stopAlert reads it to decide
     * whether to remove them.
     */
    public static boolean isContinuousGps;


    public static final DisposableBag disposables = new DisposableBag(0);

    public static void stopAlert(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // Removing the callback and resetting initialized lets the next alert register fresh
            // GPS updates.
            if (isContinuousGps) {
                ServiceScope serviceScope = ApplicationMonSherif.appScope;
                ConnectionStatusInfo.log("L'utilisateur a lancé l'upload de location en continu, c'est la fin de l'alerte, on arrête");
                LocationUpdateCallback cb = FallDetectorHolder.locationCallback;
                if (cb != null) {
                    LocationClient locationClient = FallDetectorHolder.locationClient;
                    if (locationClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fusedLocationProviderClient");
                        throw null;
                    }

                    locationClient.removeLocationUpdates(cb);
                }
                FallDetectorHolder.initialized = false;
            }
        } catch (Exception e) {
            // If reporting the first failure throws too, the method returns early, and the timer,
            // disposables and lastStart are left as they were.
            try {
                io.sentry.config.a_2.y(e);
            } catch (Exception e2) {
                io.sentry.config.a_2.y(e2);
                return;
            }
        }
        try {
            isAlertActive = false;

            MessageManager messageInstance = MessageManager.instance;
            MessageManager manager = f_2.v();

            String string = context.getString(R.string.feature_stop_to_locate_double_clic_feature);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

            manager.showMessage(string, context, MessageType.SUCCESS);
            // cancel stops all future runs of the timer, and purge then drops the cancelled tasks
            // from its queue.
            Timer currentTimer = timer;
            if (currentTimer != null) {
                currentTimer.cancel();
            }
            Timer timerToPurge = timer;
            if (timerToPurge != null) {
                timerToPurge.purge();
            }

            disposables.clear();
            // A run already in progress that reads this null will take the expiry path.
            lastStart = null;
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }

    }

    /**
     * Runs the action configured for a long click on the button.
     */
    public static final void handleLongClick(AudioAlarmController musicController, RxSharedPreferences rxSharedPreferences) {
        Intrinsics.checkNotNullParameter(musicController, "musicController");
        try {
            io.sentry.internal.debugmeta.c_2 debugMeta = io.sentry.internal.debugmeta.c_2.n;
            // With no c_2 instance, or x() false, the saved long-click choice is acted on here;
            // otherwise only the LONG_CLICK command is dispatched.
            if (debugMeta == null || !debugMeta.x()) {
                // Choice 2 toggles the selected alarm sound, choice 1 toggles recording, and any
                // other value does nothing.
                int iIntValue = ((Number) rxSharedPreferences.getInt("SHARED_PREF_LONG_CLICK_ID").getValue()).intValue();
                IgnoreConsumer consumer = AudioAlarmMode.CONSUMER;
                if (iIntValue == 2) {
                    try {
                        Gson gson = new Gson();
                        String string = rxSharedPreferences.sharedPreferences.getString("SHARED_PREF_ALARM_SELECTED", "");
                        // An empty saved string makes Gson return null, so reading soundName
                        // throws, and the catch below reports it and returns.
                        String sound = gson.fromJson(string != null ? string : "", AlarmSound.class).soundName;
                        try {
                            MediaPlayer mediaPlayer = musicController.getPlayer();
                            if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                                musicController.startAlarm(sound);
                            } else {
                                musicController.endAlarm(sound);
                            }
                        } catch (Exception e) {
                            io.sentry.config.a_2.y(e);
                        }
                        // Flipped after every sound toggle, even when the player call above
                        // failed.
                        BluetoothServiceEngine.isDoubleClickEnabled = !BluetoothServiceEngine.isDoubleClickEnabled;
                        return;
                    } catch (Exception e) {
                        io.sentry.config.a_2.y(e);
                        return;
                    }
                }
                if (iIntValue == 1) {
                    try {
                        // Recording is judged by whether a recorder exists, and
                        // isDoubleClickEnabled is set true while recording and false once stopped.
                        if (musicController.getRecorder() == null) {
                            musicController.startRecording();
                            BluetoothServiceEngine.isDoubleClickEnabled = true;
                        } else {
                            musicController.stopRecording();
                            BluetoothServiceEngine.isDoubleClickEnabled = false;
                        }
                    } catch (Exception e) {
                        io.sentry.config.a_2.y(e);
                    }
                }
            } else {
                boolean proEngineActive = BluetoothProServiceEngine.serviceRunning;
                CommandDispatcher.dispatchCommand(BluetoothCommand.LONG_CLICK);
            }
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    public static void startAlert(String alertId, AlertSender httpNexmoGateway, Context context, RxSharedPreferences rxSharedPreferences,
            AccountRepository userRepository) {
        Intrinsics.checkNotNullParameter(alertId, "alertId");
        Intrinsics.checkNotNullParameter(httpNexmoGateway, "httpNexmoGateway");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(rxSharedPreferences, "rxSharedPreferences");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        try {
            // A running alert is stopped before the new one starts
            if (isAlertActive) {
                stopAlert(context);
            }
            // Stored before the launch, so the first upload of this alert already carries the new
            // id.
            LocationAlertManager.alertId = alertId;
            try {
                isAlertActive = true;
                AppGlobalScope globalScope = AppGlobalScope.INSTANCE;
                DefaultDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
                // The launch returns at once; lastStart and timer are set later, when the
                // coroutine runs.
                CoroutineLauncher.launch(globalScope, IoDispatcher.INSTANCE, null,
                        new LocationUploadCoroutine(context, rxSharedPreferences, httpNexmoGateway, userRepository, null), 2);
            } catch (Exception e) {
                io.sentry.config.a_2.y(e);
            }
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
