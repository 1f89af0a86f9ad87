package app.service.call;

import android.app.Application;

import app.account.AccountRepository;
import app.alarm2.AudioAlarmController;
import app.contacts.ContactCache;
import app.location.LocationTracker;
import app.recordpassword.BackgroundTaskCoroutine;

import com.norlenor.sherif.nexmo.infra.httpgateway.HttpNexmoGateway;
import com.norlenor.sherif.shared.recordsync.RecordSync;

import eventlog.EventRepository;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import records.RecordManager;

/**
 * Queue of the button commands (alert senders) to process, one at a time: startSync runs
 * BackgroundTaskCoroutine kind 6 on the IO dispatcher, which handles the head of pendingItems and
 * calls startSync again for the rest. Holds what AlertSender.dispatch needs.
 */
public final class SyncCoordinator {
    private static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    public final ContactCache contactRepository;
    public final EventRepository eventRepository;
    public final app.alerts.AlertSender nexmoGateway;
    public final AccountRepository userRepository;
    public final Application application;
    public final LocationTracker trackingModeMachine;
    public final RecordSync recordSync;
    public final RecordManager recordRepository;
    public final preferences.RxSharedPreferences sharedPreferences;
    public final AudioAlarmController musicController;

    /** Commands waiting (alert.AlertSender); the head is the one being processed. */
    public volatile List pendingItems = new ArrayList();
    public volatile boolean running;

    public SyncCoordinator(ContactCache contactRepository, EventRepository eventRepository, app.alerts.AlertSender nexmoGateway,
            AccountRepository userRepository, Application application, LocationTracker trackingModeMachine,
            RecordSync recordSync, RecordManager recordRepository, preferences.RxSharedPreferences sharedPreferences,
            AudioAlarmController musicController) {
        this.contactRepository = contactRepository;
        this.eventRepository = eventRepository;
        this.nexmoGateway = nexmoGateway;
        this.userRepository = userRepository;
        this.application = application;
        this.trackingModeMachine = trackingModeMachine;
        this.recordSync = recordSync;
        this.recordRepository = recordRepository;
        this.sharedPreferences = sharedPreferences;
        this.musicController = musicController;
    }

    /** Adds a command at the end of the queue and starts processing. */
    public final synchronized void add(Object command) {
        List next = new ArrayList(pendingItems);
        next.add(command);
        pendingItems = next;
        startSync();
    }

    public final void startSync() {
        ah.y_2.q(scope, Dispatchers.getIO(), null, new BackgroundTaskCoroutine(this, null, 6), 2);
    }
}
