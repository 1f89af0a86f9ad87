/*
 * Runs on LocationAlertManager.timer and keeps no state of its own between runs. It reads
 * lastStart, alertId and disposables from LocationAlertManager and the last saved position from
 * preferences. Each run either sends one upload on the background scheduler, with the observer
 * added to disposables, or ends the alert by clearing BluetoothServiceEngine.locationAlertActive,
 * launching a background action and calling stopAlert. Any exception inside a run is passed to
 * a_2.y, so the timer keeps firing.
 */
package location.alert;

import android.content.Context;

import app.account.AccountRepository;
import app.alerts.AlertSender;
import app.api.model.User;
import app.callbacks.BackgroundActionLambda;
import app.util.RxSharedPreferences;

import com.norlenor.sherif.library.service.BluetoothServiceEngine;

import coroutines.CoroutineLauncher;

import java.util.Objects;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTime;

import app.dispatch.ApiClient;

import rxcomposite.DisposableBag;
import rxcomposite.DisposableHandle;

import rxcore.SingleTask;
import rxcore.TaskScheduler;

import rxdisposables.DisposableUtils;
import rxdisposables.TaskSlot;

import rxerrors.ErrorUtils;

import rxobservers.ConsumerObserver;

import rxschedulers.RxSchedulers;

import rxsingle.SubscribeOnObserver;
import rxsingle.SubscribeOnSingle;

import time.TimeUtils;

/**
 * Uploads the position while the alert was started less than 30 minutes ago, then stops the alert.
 */
public final class LocationUpdateTask extends TimerTask {
    public final AlertSender gateway;
    public final AccountRepository userRepository;
    public final RxSharedPreferences preferences;
    public final Context context;

    public LocationUpdateTask(AlertSender alertSender, AccountRepository accountRepository, RxSharedPreferences rxSharedPreferences, Context context) {
        this.gateway = alertSender;
        this.userRepository = accountRepository;
        this.preferences = rxSharedPreferences;
        this.context = context;
    }

    @Override
    public final void run() {
        boolean stillActive;
        String userId;
        RxSharedPreferences rxSharedPreferences = this.preferences;
        try {
            DateTime dateTime = LocationAlertManager.lastStart;
            // A null lastStart counts as expired.
            if (dateTime == null) {
                stillActive = false;
            } else {
                // The deadline is lastStart plus 30 minutes: if started at 10:00:00, a run at
                // 10:30:00 still uploads, since only a deadline strictly before now ends the
                // alert.
                int amount = 30;
                if (amount != 0) {
                    long millis = dateTime.getChronology().minutes().add(dateTime.getMillis(), amount);
                    if (millis != dateTime.getMillis()) {
                        dateTime = new DateTime(millis, dateTime.getChronology());
                    }
                }
                AtomicReference reference = TimeUtils.reference;
                long currentTimeMillis = System.currentTimeMillis();
                stillActive = !(dateTime.getMillis() < currentTimeMillis);
            }
            if (stillActive) {
                DisposableBag disposables = LocationAlertManager.disposables;
                AlertSender httpNexmoGateway = this.gateway;
                User user = this.userRepository.getCurrentUser();
                // Without a current user or user id, the upload is sent with an empty id.
                if (user == null || (userId = user.getId()) == null) {
                    userId = "";
                }
                // Latitude and longitude are read from preferences on every run, so each upload
                // carries whatever position was last saved.
                SingleTask single = SingleTask.from(httpNexmoGateway.updateLocation(userId, ((Number) rxSharedPreferences.getFloat("SHARED_PREF_LOCATION_LATITUDE").getValue()).floatValue(), ((Number) rxSharedPreferences.getFloat("SHARED_PREF_LOCATION_LONGITUDE").getValue()).floatValue(), LocationAlertManager.alertId));
                TaskScheduler scheduler = RxSchedulers.background;
                Objects.requireNonNull(scheduler, "scheduler is null");
                SubscribeOnSingle subscribeOnSingle = new SubscribeOnSingle(single, scheduler, 0);

                // IgnoreConsumer only null-checks the response or error, so upload results have no
                // effect on the alert.
                ConsumerObserver observer = new ConsumerObserver(IgnoreConsumer.ON_NEXT, IgnoreConsumer.ON_ERROR, 1);

                try {
                    // The observer receives the parent before the upload is scheduled, and the
                    // scheduled handle is then stored in the parent's task slot.
                    SubscribeOnObserver parent = new SubscribeOnObserver(observer, subscribeOnSingle);
                    observer.onSubscribe(parent);
                    DisposableHandle scheduled = scheduler.scheduleDirect(parent);
                    TaskSlot task = (TaskSlot) parent.task;
                    DisposableUtils.replace(task, scheduled);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorUtils.throwIfFatal(e);
                    NullPointerException failure = new NullPointerException("subscribeActual failed");
                    failure.initCause(e);
                    throw failure;
                }
                disposables.add(observer);
                return;
            }

            BluetoothServiceEngine.locationAlertActive = false;

            CoroutineLauncher.launch(ApiClient.scope, null, null, new BackgroundActionLambda(2, null, 3), 3);
            Context context = this.context;

            // stopAlert cancels the shared timer, so no further run of this task is scheduled.
            LocationAlertManager.stopAlert(context);
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
