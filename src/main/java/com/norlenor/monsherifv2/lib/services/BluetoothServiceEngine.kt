/*
 * Runs a background Android service that relays user button commands to
 * BluetoothServiceEngineScheduler and reports internet connectivity changes. Callers start and
 * stop it through create and stop, and push commands at any time with onNewUserCommand into a
 * relay held in the companion object. onCreate injects the dependencies, hands that relay to the
 * scheduler and subscribes to network status. Each CONNECTED or DISCONNECTED event both shows an
 * alert and updates the scheduler's isInternetOnline relay. onDestroy releases the scheduler, the
 * network observation and the subscription.
 */
package com.norlenor.monsherifv2.lib.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.jakewharton.rxrelay2.PublishRelay
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.lib.network.qos.ReactiveNetworkQOS
import com.norlenor.monsherifv2.lib.network.qos.ReactiveNetworkQOSStatus
import com.norlenor.monsherifv2.lib.services.commands.ButtonCommand
import com.norlenor.monsherifv2.shared.base.BaseService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class BluetoothServiceEngine : BaseService() {

    /**
     * Set by serviceComponent.inject in onCreate; reading either lateinit field before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var reactiveNetworkQOS: ReactiveNetworkQOS
    @Inject
    lateinit var bluetoothServiceEngineScheduler: BluetoothServiceEngineScheduler

    /**
     * Holds the network status subscription so onDestroy can end it.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    // Service
    companion object {
        private var TAG: String = "BluetoothServiceEngine"

        // Create service
        fun create(context: Context) {
            try {
                val intentService = Intent(context, BluetoothServiceEngine::class.java)
                // On API 26 (Android 8.0) and later, startForegroundService is used; older
                // versions use a plain startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intentService)
                } else {
                    context.startService(intentService)
                }
            }
            catch (exception: Exception) {
                norlenorCatch(exception, TAG)
            }
        }

        // Stop service
        fun stop(context: Context) {
            try {
                val intent = Intent(context, BluetoothServiceEngine::class.java)
                context.stopService(intent)
            }
            catch (exception: Exception) {
                norlenorCatch(exception, TAG)
            }
        }

        // Lives in the companion, so one relay is shared by the whole process and every service
        // instance. A PublishRelay delivers only to observers subscribed at the moment of accept
        // and replays nothing.
        private val commandReceiverObservable: PublishRelay<ButtonCommand> = PublishRelay.create()
        // Can be called whether or not the service is running; the command only reaches whoever
        // currently observes the relay.
        fun onNewUserCommand(buttonCommand: ButtonCommand) {
            try {
                // Send to BluetoothServiceEngineScheduler
                commandReceiverObservable.accept(buttonCommand)
            }
            catch (exception: Exception) {
                norlenorCatch(exception, TAG)
            }
        }
    }

    /**
     * Returning null means clients cannot bind; the service is used only through start and stop.
     */
    override fun onBind(intent: Intent): IBinder? { return null }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A failure in the base start handling is only logged, and START_STICKY is still returned.
        try {
            super.onStartCommand(intent, flags, startId)
        }
        catch (exception: Exception) {
            norlenorCatch(exception, TAG)
        }

        // Make the service run until it intentionally stops itself
        return Service.START_STICKY
    }

    override fun onCreate() {
        try {
            super.onCreate()
            // Must run before the scheduler and network fields below are used. If it throws, the
            // catch logs the error and no observation starts.
            this.serviceComponent.inject(this)

            // Start scheduler to observe command from user
            bluetoothServiceEngineScheduler.let {
                // The scheduler gets the same process-wide relay that onNewUserCommand feeds.
                it.initShedulerWith(commandReceiverObservable)
            }

            reactiveNetworkQOS.let {
                // The subscription is kept in compositeDisposable so onDestroy can clear it.
                // Subscription work runs on the main thread.
                this.compositeDisposable.add(
                    it.startToObserveWith(this@BluetoothServiceEngine)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { isInternetOnline ->
                                when(isInternetOnline) {
                                    // A connection that comes back shows a success alert first,
                                    // then pushes true so the scheduler knows the network is up.
                                    ReactiveNetworkQOSStatus.CONNECTED -> {
                                        bluetoothServiceEngineScheduler.let {
                                            it.bluetoothServiceEngineDisplay.displayInternetConnectionIsBackFor(this@BluetoothServiceEngine)
                                            it.isInternetOnline.accept(true)
                                        }
                                    }
                                    // A lost connection shows an error alert and pushes false. Any
                                    // other status falls to the empty else branch and changes
                                    // nothing.
                                    ReactiveNetworkQOSStatus.DISCONNECTED -> {
                                        bluetoothServiceEngineScheduler.let {
                                            it.bluetoothServiceEngineDisplay.displayLostInternetConnectionFor(this@BluetoothServiceEngine)
                                            it.isInternetOnline.accept(false)
                                        }
                                    }
                                    else -> { }
                                }
                            },
                            { error ->
                                norlenorCatch(error, TAG)
                            }
                        )
                )
            }
        }
        catch (exception: Exception) {
            norlenorCatch(exception, TAG)
        }
    }

    /**
     * Teardown order: base class, scheduler, network observation, subscription. An exception at
     * any step is logged and the remaining steps are skipped.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()

            bluetoothServiceEngineScheduler.let {
                it.destroyScheduler()
            }
            reactiveNetworkQOS.let {
                it.stopToObserveWith(this)
            }
            // clear disposes the held subscriptions but leaves the container usable.
            this.compositeDisposable.clear()
        }
        catch (exception: Exception) {
            norlenorCatch(exception, TAG)
        }
    }
}
