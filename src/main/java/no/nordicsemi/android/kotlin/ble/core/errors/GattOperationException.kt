/*
 * Carries a failed GATT operation's status and optional exception; data-class equality compares
 * both.
 */
package no.nordicsemi.android.kotlin.ble.core.errors

import gatt.GattStatus

data class GattOperationException(
    val status: GattStatus,
    override val cause: java.lang.Exception?
) : GattException("Gatt operation failed with exception: $status")
