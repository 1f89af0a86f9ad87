/*
 * Shows user messages one at a time, either as a system notification when the app is in background
 * mode or as a styled toast otherwise. Callers push elements into a relay, and its subscriber
 * offers each one to a bounded queue and tries to start a display. displayNextMessage reads the
 * head with peek for the whole display. When the display completes it polls the head, clears
 * runnableDisposable and calls itself again, so the queue drains in arrival order.
 * runnableDisposable is the shared state that marks a display as running.
 */
package com.norlenor.monsherifv2.lib

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.jakewharton.rxrelay2.PublishRelay
import com.norlenor.monsherifv2.BaseApplication
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.sherif.R
import es.dmoral.toasty.Toasty
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

class UserAlert {

    companion object {
        private var TAG = "UserAlert"
        /**
         * Created eagerly; getInstance creates a new one only if this has been set to null.
         */
        private var userAlertInstance: UserAlert? = UserAlert()

        val instance: UserAlert @JvmName("instance") get() = getInstance()

        fun getInstance(): UserAlert {
            if (this.userAlertInstance == null) {
                this.userAlertInstance = UserAlert()
            }

            return this.userAlertInstance!!
        }
    }

    /**
     * Non-null while a message is being shown; displayNextMessage starts a new display only while
     * this is null.
     */
    private var runnableDisposable: Disposable? = null
    /**
     * The head element stays in place while it is displayed and is removed only when its display
     * completes. offer drops new elements once 100 are waiting.
     */
    private val listOfMessageToDisplay: ArrayBlockingQueue<UserAlertElement> = ArrayBlockingQueue(100)
    /**
     * The same id is used to create the channel and to build each notification, so both must match
     * for notifications to land in that channel.
     */
    private val channelId: String = "Sample-Store.Notifier"
    private val listOfMessagePublishRelay: PublishRelay<UserAlertElement> = PublishRelay.create()

    init {
        listOfMessagePublishRelay
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { userAlertElement ->
                listOfMessageToDisplay.offer(userAlertElement)

                // If a display is already running this call does nothing, and the running display
                // picks up the new element when it completes and calls displayNextMessage again.
                this@UserAlert.displayNextMessage()
            }
    }

    class UserAlertElement(
        val message: String,
        val context: Context,
        val type: TypeMessage
    )

    /**
     * Errors from the relay are logged through norlenorCatch and are not passed to the caller.
     */
    fun showInformationAtCurrentUserWith(userAlertElement: UserAlertElement) {
        try {
            this.listOfMessagePublishRelay.accept(userAlertElement)
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
        }
    }

    fun showInformationAtCurrentUserWith(
        message: String,
        context: Context,
        typeMessage: TypeMessage
    ) {
        try {
            this.listOfMessagePublishRelay.accept(UserAlertElement(message, context, typeMessage))
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
        }
    }

    /**
     * Synchronized because it is called both from the relay subscriber and from the completion
     * callback, on different threads; the lock makes the null check and the setting of
     * runnableDisposable one step.
     */
    @Synchronized
    private fun displayNextMessage() {
        try {
            // Starts only when nothing is shown and something waits; an empty queue ends the chain
            // of recursive calls.
            if (this.runnableDisposable == null && !this.listOfMessageToDisplay.isEmpty()) {
                Completable.create { completableEmitter ->
                    if (BaseApplication.applicationMode == BaseApplication.ApplicationMode.BACKGROUND) {
                        // Notification channels exist only from Android O; creating a channel that
                        // already exists with the same id does not make a second one.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val importance = NotificationManager.IMPORTANCE_HIGH
                            val channel =
                                NotificationChannel(this.channelId, "Sample-Store", importance)
                            channel.description = "Notifications Sample-Store"

                            val notificationManager = this.listOfMessageToDisplay.peek().context
                                .getSystemService(NotificationManager::class.java)
                            notificationManager.createNotificationChannel(channel)
                        }

                        val mBuilder =
                            NotificationCompat.Builder(
                                this.listOfMessageToDisplay.peek().context,
                                this.channelId
                            )
                                .setSmallIcon(R.mipmap.v2_notification_logo)
                                .setContentTitle(
                                    this.listOfMessageToDisplay.peek().context.getString(
                                        R.string.notification_alert_user_nouvelle_notification
                                    )
                                )
                                .setContentText(this.listOfMessageToDisplay.peek().message)
                                .setAutoCancel(true)
                                .setStyle(
                                    NotificationCompat.BigTextStyle()
                                        .bigText(this.listOfMessageToDisplay.peek().message)
                                )
                                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

                        val notificationManager =
                            NotificationManagerCompat.from(this.listOfMessageToDisplay.peek().context)
                        // The id is the second of the current day, from 0 to 86399; for example,
                        // at 10:00:05 it is 36005. Two notifications posted in the same second
                        // share an id, so the later one replaces the earlier one.
                        notificationManager.notify(
                            DateTime().secondOfDay().get(),
                            mBuilder.build()
                        )

                        // Completing here lets the outer doOnComplete poll this element and move
                        // to the next one straight away.
                        completableEmitter.onComplete()
                    } else {
                        var toastyRunnableDisposable: Disposable? = null

                        // Toasts are shown on the main thread through subscribeOn(mainThread). The
                        // delay holds the queue for 2000 ms so that one toast finishes before the
                        // next appears.
                        toastyRunnableDisposable =
                            Completable.create { toastyCompletableEmitter ->
                                try {
                                    // The message type selects the Toasty style; every branch uses
                                    // the same short duration and shows the icon.
                                    when (this.listOfMessageToDisplay.peek().type) {
                                        TypeMessage.SUCCESS -> {
                                            Toasty.success(
                                                this.listOfMessageToDisplay.peek().context,
                                                this.listOfMessageToDisplay.peek().message,
                                                Toast.LENGTH_SHORT,
                                                true
                                            ).show()
                                        }

                                        TypeMessage.INFO -> {
                                            Toasty.info(
                                                this.listOfMessageToDisplay.peek().context,
                                                this.listOfMessageToDisplay.peek().message,
                                                Toast.LENGTH_SHORT,
                                                true
                                            ).show()
                                        }

                                        TypeMessage.WARNING -> {
                                            Toasty.warning(
                                                this.listOfMessageToDisplay.peek().context,
                                                this.listOfMessageToDisplay.peek().message,
                                                Toast.LENGTH_SHORT,
                                                true
                                            ).show()
                                        }

                                        TypeMessage.ERROR -> {
                                            Toasty.error(
                                                this.listOfMessageToDisplay.peek().context,
                                                this.listOfMessageToDisplay.peek().message,
                                                Toast.LENGTH_SHORT,
                                                true
                                            ).show()
                                        }
                                    }
                                } catch (e: Exception) {
                                    // A failed toast is only logged. The emitter below still
                                    // completes, so one bad element does not stall the queue.
                                    e.norlenorCatch(TAG)
                                }

                                toastyCompletableEmitter.onComplete()
                            }
                                .delay(2000, TimeUnit.MILLISECONDS)
                                .doOnComplete {
                                    // The inner subscription disposes of itself once its work is
                                    // done.
                                    toastyRunnableDisposable?.let { disposable ->
                                        if (!disposable.isDisposed) {
                                            disposable.dispose()
                                        }
                                    }

                                    // Completing the outer emitter hands control to the outer
                                    // doOnComplete, which advances the queue.
                                    completableEmitter.onComplete()
                                }
                                .observeOn(Schedulers.io())
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe()
                    }
                }
                    .doOnComplete {
                        // Poll is the only place the head is removed, so every peek during the
                        // display saw the same element.
                        this.listOfMessageToDisplay.poll()

                        // Clearing the field lets the recursive call below pass its null check and
                        // start the next message.
                        this.runnableDisposable?.let { disposable ->
                            if (!disposable.isDisposed) {
                                this.runnableDisposable!!.dispose()
                                this.runnableDisposable = null
                            }
                        }

                        // Recursion continues until the queue is empty.
                        this.displayNextMessage()
                    }
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    // Kept before the display can complete, so that its completion clears it.
                    .doOnSubscribe { this.runnableDisposable = it }
                    .subscribe()
            }
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
        }
    }

}
