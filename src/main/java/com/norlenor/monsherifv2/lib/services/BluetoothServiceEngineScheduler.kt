/*
 * Runs button commands from a relay one at a time, in arrival order, and retries any that fail.
 * Incoming commands are appended to a list whose head is the command in progress.
 * scheduleNextCommand starts the head only while runnableDisposable is null or disposed, and each
 * success removes the head and calls scheduleNextCommand again, so the list drains in sequence.
 * During a run, location updates switch to FAST and a BluetoothServiceEngineTimer triggers a
 * display warning after about five seconds. initShedulerWith must be called before commands flow.
 */
package com.norlenor.monsherifv2.lib.services

import android.content.Context

import com.jakewharton.rxrelay2.PublishRelay
import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherifv2.buttonpressionservices.datacall.implementation.ButtonPressionServiceImpl
import com.norlenor.monsherifv2.contact.datacall.ContactDataCall
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.lib.location.BackgroundLocationProvider
import com.norlenor.monsherifv2.lib.location.LocationUpdateType
import com.norlenor.monsherifv2.lib.location.entities.GpsLocation
import com.norlenor.monsherifv2.lib.services.commands.ButtonCommand

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BluetoothServiceEngineScheduler(
    internal val context: Context,
    private val crudController: CrudController<Any>,
    private val contactData: ContactDataCall,
    private val buttonPressionServiceImpl: ButtonPressionServiceImpl,
    val bluetoothServiceEngineDisplay: BluetoothServiceEngineDisplay,
    internal val bluetoothServiceEngineTimer: BluetoothServiceEngineTimer,
    private var publishLocationRelay: PublishRelay<GpsLocation>
) {
    /**
     * Gate for the single running command: null or disposed means idle, so the queue head may
     * start; each finished attempt disposes it to reopen the gate.
     */
    private var runnableDisposable: Disposable? = null
    /**
     * Timer of the current attempt, replaced on each subscribe and disposed when that attempt
     * succeeds or fails.
     */
    internal var timerDisposable: Disposable? = null
    internal val TAG: String = "BluetoothServiceEngineScheduler"
    /**
     * Index 0 stays in the list while it runs and through its retries, and is removed only after a
     * success; additions and that removal lock this object, the same monitor scheduleNextCommand
     * holds.
     */
    private var listOfCommandToTreat: ArrayList<ButtonCommand> = arrayListOf()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    var isInternetOnline: PublishRelay<Boolean> = PublishRelay.create()

    /**
     * Each command is handled on an io thread and appended under the lock, then triggers a
     * scheduling attempt; every call adds another subscription to compositeDisposable.
     */
    fun initShedulerWith(commandReceiverObservable: PublishRelay<ButtonCommand>) {
        try {
            listOfCommandToTreat.clear()
            compositeDisposable.add(
                commandReceiverObservable.observeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe({ command ->
                        synchronized(this) { listOfCommandToTreat.add(command) }
                        notifySchedulerWithNewCommand()
                    }, { e ->
                        e.norlenorCatch(TAG)
                    })
            )
        } catch (e: Exception) {
            e norlenorCatch TAG
        }
    }

    private fun notifySchedulerWithNewCommand() {
        try {
            scheduleNextCommand()
        } catch (e: Exception) {
            e norlenorCatch TAG
        }
    }

    @Synchronized
    private fun scheduleNextCommand() {
        try {
            // Only one command runs at a time; the others wait in the queue
            if (runnableDisposable?.isDisposed == true || runnableDisposable == null) {
                if (listOfCommandToTreat.isNotEmpty()) {
                    // The head is not removed here, so a retry after an error finds the same
                    // command at index 0.
                    runnableDisposable = this.listOfCommandToTreat[0]
                        .loadRunnableFor(
                            crudController,
                            contactData,
                            context,
                            buttonPressionServiceImpl,
                            publishLocationRelay
                        )
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(Schedulers.newThread())
                        .doAfterTerminate {
                            // Drops location updates back to low rate once the command ends, after
                            // either success or failure, unless a next command has already started.
                            if (runnableDisposable?.isDisposed != false)
                                BackgroundLocationProvider.requestLocationUpdateType(LocationUpdateType.LOW)
                        }
                        .doOnSubscribe {
                            // The timer's warning shows the low-connection message while this
                            // attempt is still running.
                            BackgroundLocationProvider.requestLocationUpdateType(LocationUpdateType.FAST)
                            this.timerDisposable =
                                this.bluetoothServiceEngineTimer.loadTimer(object :
                                    BluetoothServiceEngineTimerInterface {
                                    override fun runForTooLong() {
                                        try {
                                            bluetoothServiceEngineDisplay.displayLowInternetConnectionFor(
                                                context
                                            )
                                        } catch (e: Exception) {
                                            e norlenorCatch TAG
                                        }
                                    }
                                })
                        }
                        .doOnSuccess {
                            // Drop the finished command and move on to the next one
                            synchronized(this) {
                                // Copying every element but index 0 removes the head; disposing
                                // both afterwards reopens the gate, so the recursive call starts
                                // the next command or does nothing on an empty list.
                                this.listOfCommandToTreat =
                                    ArrayList(this.listOfCommandToTreat.filterIndexed { index, _ -> index != 0 })
                            }
                            timerDisposable?.dispose()
                            runnableDisposable?.dispose()
                            scheduleNextCommand()
                        }
                        .doOnError { e ->
                            e norlenorCatch TAG
                            this.bluetoothServiceEngineDisplay.displayLowInternetConnectionFor(
                                context
                            )
                            timerDisposable?.dispose()
                            // From a count of 0, the first three failures retry at once; the
                            // fourth reaches 4 and stops, leaving the command at index 0, so a
                            // later incoming command restarts it first.
                            this.listOfCommandToTreat[0].numberOfTry =
                                this.listOfCommandToTreat[0].numberOfTry + 1
                            // Retry the same command until it has failed more than 3 times
                            if (this.listOfCommandToTreat[0].numberOfTry > 3) {
                                this.bluetoothServiceEngineDisplay.displayUnknownErrorFor(context)
                                runnableDisposable?.dispose()
                            } else {
                                runnableDisposable?.dispose()
                                scheduleNextCommand()
                            }
                        }
                        .subscribe()
                }
            } else {
                // A command that arrives while another runs stays queued, and the display shows
                // the low-connection message.
                this.bluetoothServiceEngineDisplay.displayLowInternetConnectionFor(context)
            }
        } catch (e: Exception) {
            // Any exception while starting an attempt shows the unknown-error message and disposes
            // both, leaving the gate open.
            e norlenorCatch TAG
            this.bluetoothServiceEngineDisplay.displayUnknownErrorFor(context)
            this.runnableDisposable?.dispose()
            this.timerDisposable?.dispose()
        }
    }

    fun destroyScheduler() {
        try {
            // Stops receiving commands; queued ones remain until the next initShedulerWith clears
            // them.
            compositeDisposable.clear()
            runnableDisposable?.dispose()
            timerDisposable?.dispose()
        } catch (e: Exception) {
            e norlenorCatch TAG
        }
    }
}
