/*
 * Process-wide singleton that publishes messages on an EventBus and records them in an optional
 * EventRepository. The constructor subscribes an IndexedConsumer bound to this manager to the bus,
 * on the io scheduler, with errors going to ErrorLogger. flushPending starts a job that runs a
 * kind 0 MessageTask over the pending queue and stores its handle in subscription. Every public
 * method catches its own exceptions and reports them through a_2.y rather than throwing.
 */
package app.notification;

import android.content.Context;

import app.async.Job;
import app.bus.EventBus;
import app.callbacks.IndexedConsumer;
import app.contacts2.ContactTask;
import eventlog.EventRepository;
import app.factory.ConfigFactory;
import rc.c_2;
import app.jobs.CallbackJob;
import app.jobs.SourceJob;
import app.scheduler.RxScheduler;
import app.schedulers.RxSchedulers;

import java.util.concurrent.ArrayBlockingQueue;

public final class MessageManager {

    /**
     * Static and possibly unset; when it is null, messages are published but not recorded.
     */
    public static EventRepository eventRepository;

    public static MessageManager instance = new MessageManager();

    /**
     * Holds at most 100 messages; MessageTask reads the head with peek and never removes it.
     */
    public final ArrayBlockingQueue<MessageData> pending;

    /**
     * Set while a flush job is active; flushPending starts nothing while it is non-null.
     */
    public c_2 subscription;

    public final String tag = "ObraVia.MonSherif";

    public final EventBus publisher;

    public MessageManager() {
        super();

        this.pending = new ArrayBlockingQueue<>(100);

        EventBus publishSubject = new EventBus();
        this.publisher = publishSubject;
        RxScheduler scheduler = RxSchedulers.io;
        this.publisher.subscribeOn(scheduler).observeOn(scheduler).subscribe(new IndexedConsumer(1, this), ErrorLogger.INSTANCE);
    }

    public final void flushPending() {
        try {
            // At most one flush job runs at a time, and none is started for an empty queue.
            if (this.subscription == null && !this.pending.isEmpty()) {

                SourceJob observable = new SourceJob(0, new MessageTask(this, 0));
                // Runs as the completion action after the kind 0 MessageTask finishes.
                ContactTask completionAction = new ContactTask(2, this);
                ConfigFactory functions = vc.c_2.d;
                Job job = new CallbackJob(observable, functions, completionAction);
                RxScheduler scheduler = RxSchedulers.io;
                this.subscription = c_2.of(job.subscribeOn(scheduler).observeOn(scheduler).subscribe());
            }
        } catch (Exception e) {

            io.sentry.config.a_2.y(e);
        }
    }

    /**
     * Publishing and recording sit in separate try blocks, so a failure in one does not stop the
     * other.
     */
    public final void postMessage(MessageData message) {
        try {
            this.publisher.accept(message);
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
        try {
            EventRepository eventRepository = MessageManager.eventRepository;
            if (eventRepository != null) {
                eventRepository.addEvent(message.type, message.text);
            }
        } catch (Exception e2) {
            io.sentry.config.a_2.y(e2);
        }
    }

    public final void showMessage(String message, Context context, MessageType typeMessage) {
        try {
            // Flags 24 include bit 0x10, so these messages get autoHide false and duration 0.
            this.publisher.accept(new MessageData(message, context, typeMessage, 24));
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
        try {
            EventRepository eventRepository = MessageManager.eventRepository;
            if (eventRepository != null) {
                eventRepository.addEvent(typeMessage, message);
            }
        } catch (Exception e2) {
            io.sentry.config.a_2.y(e2);
        }
    }
}
