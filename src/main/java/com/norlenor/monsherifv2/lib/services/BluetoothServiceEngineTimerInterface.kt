/*
 * Callback that the timer invokes when a running command takes too long.
 */
package com.norlenor.monsherifv2.lib.services

interface BluetoothServiceEngineTimerInterface {
    fun runForTooLong()
}
