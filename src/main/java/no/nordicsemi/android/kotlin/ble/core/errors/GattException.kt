/*
 * Sealed GATT error base whose subclasses set the message; cause defaults to null.
 */
package no.nordicsemi.android.kotlin.ble.core.errors

sealed class GattException(override val message: String) : Exception() {
    override val cause: Throwable? = null
}
