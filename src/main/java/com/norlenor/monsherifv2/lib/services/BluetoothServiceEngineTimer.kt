/*
 * Provides a per-command countdown that calls a callback once if the command is still running
 * partway through.
 */
package com.norlenor.monsherifv2.lib.services

import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class BluetoothServiceEngineTimer {
    private val TAG: String = "BluetoothServiceEngineTimer"

    // Counts down from 10 seconds and warns when 6 seconds remain
    fun loadTimer(bluetoothServiceEngineTimerInterface: BluetoothServiceEngineTimerInterface?): Disposable {
        return Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
            .take(10)
            .map { currentValue -> 10 - currentValue }
            .observeOn(Schedulers.newThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe {
                try {
                    // The interval emits 0 to 9 one second apart, mapped to 10 down to 1, so 6
                    // arrives on the fifth tick, about five seconds in; disposing earlier prevents
                    // the call.
                    if (it == 6L) bluetoothServiceEngineTimerInterface?.runForTooLong()

                } catch (e: Exception) {
                    e norlenorCatch TAG
                }
            }
    }
}
