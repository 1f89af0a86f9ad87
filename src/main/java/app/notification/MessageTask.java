/*
 * Presents the message at the head of a MessageManager's pending queue, then signals completion on
 * the emitter it is given. The head is only peeked, never removed, so each step rereads the same
 * MessageData. MessageManager.flushPending starts the kind 0 path. When kind 0 chooses a toast, it
 * wraps a new kind 1 task in a delayed job and returns, handing its own emitter to a
 * DeferredCacheAction instead of completing it directly.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.R;

import app.button.AppState;
import app.contacts.DeferredCacheAction;
import app.dispatch2.ImageLoader;
import app.errors.CoroutineStateException;
import app.factory.ConfigFactory;
import app.holder.KeyHolder;
import app.jobs.CallbackJob;
import app.jobs.CompletionEmitter;
import app.jobs.DelayedJob;
import app.jobs.SourceJob;
import app.notify.NotificationBuilder;
import app.notify.NotificationSender;
import app.notify.PendingNotification;
import app.notify.SideChannelDispatcher;
import app.scheduler.CpuScheduler;
import app.schedulers.RxSchedulers;
import app.support2.CompatUtils;
import app.toast.ToastStyler;
import app.uischeduler.SchedulerProvider;

import java.util.Objects;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Kind 0 shows the head message as a system notification, or schedules a
 * kind 1 task that shows it as a toast on the main thread.
 */
public final class MessageTask implements app.jobs.CompletionSource {
    /**
     * 0 chooses between notification and toast; any other value runs the toast branch.
     */
    public final int kind;
    public final MessageManager manager;

    public MessageTask(MessageManager messageManager, int kind) {
        this.kind = kind;
        this.manager = messageManager;
    }

    public final void onSubscribe(CompletionEmitter emitter) {
        switch (this.kind) {
            case 0: {
                // In the foreground, a missing head or one with autoHide false goes to the toast
                // path. A background app, or a head with autoHide true, falls through to the
                // notification. Example: showMessage uses flags 24, giving autoHide false, so it
                // toasts in the foreground.
                if (ApplicationMonSherif.appState != AppState.BACKGROUND) {
                    MessageData head = this.manager.pending.peek();
                    if (head == null || true != head.autoHide) {
                        ce.r_2 subscriptionHolder = new ce.r_2();
                        SourceJob observable = new SourceJob(0, new MessageTask(this.manager, 1));
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        CpuScheduler scheduler = RxSchedulers.computation;
                        Objects.requireNonNull(unit, "unit is null");
                        Objects.requireNonNull(scheduler, "scheduler is null");
                        // The delayed job wraps the kind 1 task and runs on the computation
                        // scheduler.
                        DelayedJob delayCompletable = new DelayedJob(observable, scheduler);
                        // Receives the holder and this task's emitter, so the outer emitter is
                        // tied to the delayed job's completion.
                        DeferredCacheAction completionAction = new DeferredCacheAction(subscriptionHolder, emitter, 3);
                        ConfigFactory functions = vc.c_2.d;
                        // Subscribed on the main thread, because the toast is shown while subscribing
                        // and toasts must be shown from the UI thread; observed on io. The handle is
                        // stored so completionAction can reach it.
                        subscriptionHolder.k = rc.c_2.of(new CallbackJob(delayCompletable, functions, completionAction).subscribeOn(SchedulerProvider.mainThread()).observeOn(RxSchedulers.io).subscribe());
                        // Returns without calling emitter.onComplete on this path.
                        return;
                    }
                }

                // The manager's tag is the channel ID; importance 4 is the platform's high
                // importance. Creating the channel on every run is allowed, since re-creating an
                // existing ID does not add a second channel.
                NotificationChannel notificationChannel = new NotificationChannel(this.manager.tag, "monsherif", 4);
                notificationChannel.setDescription("Notifications monsherif");
                this.manager.pending.peek().context.getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);

                NotificationBuilder builder = new NotificationBuilder(this.manager.pending.peek().context, this.manager.tag);
                builder.notification.icon = R.drawable.logo_blue;
                builder.title = NotificationBuilder.clip(this.manager.pending.peek().context.getString(R.string.notification_alert_user_nouvelle_notification));
                builder.text = NotificationBuilder.clip(this.manager.pending.peek().text);
                builder.setFlag(16, true);
                ImageLoader imageLoader = new ImageLoader(4, false);
                imageLoader.content = NotificationBuilder.clip(this.manager.pending.peek().text);
                builder.setStyle(imageLoader);
                builder.priority = 2;
                Context context = this.manager.pending.peek().context;
                NotificationSender notificationManagerCompat = new NotificationSender(context);

                // Both branches below use the fixed id 3345 with a null tag, so each message
                // reuses one notification slot.
                Notification notification = builder.build();
                BaseBundle extras = notification.extras;
                // When the built notification asks for the side channel, it is handed to the
                // shared dispatcher and any direct notification with id 3345 is cancelled;
                // otherwise it is posted directly.
                if (extras != null && extras.getBoolean("android.support.useSideChannel")) {

                    PendingNotification notifyTask = new PendingNotification(context.getPackageName(), notification);

                    // Lazy creation of the shared dispatcher and the send sit under one lock, so
                    // concurrent tasks create only one dispatcher.
                    synchronized (NotificationSender.lock) {
                        if (NotificationSender.sideChannel == null) {
                            NotificationSender.sideChannel = new SideChannelDispatcher(context.getApplicationContext());
                        }
                        NotificationSender.sideChannel.handler.obtainMessage(0, notifyTask).sendToTarget();
                    }

                    notificationManagerCompat.manager.cancel(null, 3345);
                } else {
                    notificationManagerCompat.manager.notify(null, 3345, notification);
                }
                // Exceptions on this path are not caught here and propagate out of onSubscribe,
                // unlike in the toast branch.
                emitter.onComplete();
                return;
            }
            default: {
                // Any exception is reported through a_2.y, and the emitter still completes. This
                // includes a null head from an empty queue or an unlisted type.
                try {
                    ArrayBlockingQueue<MessageData> pending = this.manager.pending;
                    MessageType type = pending.peek().type;
                    // Each shown type has its own icon and background color; all use
                    // defaultTextColor and the message's own duration.
                    switch (type) {
                        case SUCCESS: {
                            Context context = pending.peek().context;
                            String text = pending.peek().text;
                            int duration = pending.peek().duration;
                            ToastStyler.make(context, text, CompatUtils.loadDrawable(context, R.drawable.ic_check_white_24dp), context.getColor(R.color.successColor), context.getColor(R.color.defaultTextColor), duration).show();
                            break;
                        }
                        case INFO: {
                            Context context = pending.peek().context;
                            String text = pending.peek().text;
                            int duration = pending.peek().duration;
                            ToastStyler.make(context, text, CompatUtils.loadDrawable(context, R.drawable.ic_info_outline_white_24dp), context.getColor(R.color.infoColor), context.getColor(R.color.defaultTextColor), duration).show();
                            break;
                        }
                        case WARNING: {
                            Context context = pending.peek().context;
                            String text = pending.peek().text;
                            int duration = pending.peek().duration;
                            ToastStyler.make(context, text, CompatUtils.loadDrawable(context, R.drawable.ic_error_outline_white_24dp), context.getColor(R.color.warningColor), context.getColor(R.color.defaultTextColor), duration).show();
                            break;
                        }
                        case ERROR: {
                            Context context = pending.peek().context;
                            String text = pending.peek().text;
                            int duration = pending.peek().duration;
                            ToastStyler.make(context, text, CompatUtils.loadDrawable(context, R.drawable.ic_clear_white_24dp), context.getColor(R.color.errorColor), context.getColor(R.color.defaultTextColor), duration).show();
                            break;
                        }
                        // Shows nothing, but still reaches onComplete below.
                        case ERROR_TO_HIDE:
                            break;
                        default:
                            // Reached only for a type not listed above; the catch below reports
                            // it.
                            throw new CoroutineStateException(9);
                    }
                } catch (Exception exception) {
                    io.sentry.config.a_2.y(exception);
                }
                emitter.onComplete();
                return;
            }
        }
    }
}
