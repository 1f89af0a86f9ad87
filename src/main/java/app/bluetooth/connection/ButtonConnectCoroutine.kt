/*
 * Connects a BLE button, reacts to its connection-state changes, and relays step and outcome
 * events to the static `bleSdkInterface` and `buttonStateHandler` on `BluetoothServiceV2`.
 * `connectToButton` reuses or creates the shared `gattConnection`. On failure it retries through
 * `connectDevice`; otherwise it subscribes `onConnectionState` in `connectJob`, resubscribes to
 * `BluetoothEventBus`, resolves the button characteristic and streams its notifications in
 * `reconnectJob`. State lives in the companion fields and the service instance, so calls share one
 * client. Nearly every step catches its own exceptions and hands them to `a_2.y`, so one failed
 * step does not abort the rest.
 */
package app.bluetooth.connection

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2
import events.BluetoothEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import notification.handleButtonNotification
import ph.k_2
import ph.l_2
import sh.i_2
import connectionevent.ConnectionEvent as ConnectionStep
import app.support.CommonUtils

class ButtonConnectCoroutine {

    /**
     * Only ordinals 0 and 2 are handled; any other state is logged and ignored.
     */
    suspend fun onConnectionState(service: BluetoothServiceV2, device: BluetoothDevice, newState: i_2) {
        CommonUtils.printLine("NEW CONNECTION STATE $newState")

        when (newState.ordinal) {

            0 -> {
                try {
                    BluetoothServiceV2.buttonStateHandler?.onDisconnected()
                    // With the adapter off, the service frees memory and stops itself instead of
                    // retrying, and the method returns before `connectDevice`.
                    if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
                        try {
                            BluetoothServiceV2.buttonStateHandler?.logInfo("Le bouton est deconnecté, le bluetooth est éteint...")
                        } catch (e: Exception) {
                            io.sentry.config.a_2.y(e)
                        }
                        service.cleanupMemory()
                        service.stopSelf()
                        return
                    }
                    try {
                        BluetoothServiceV2.buttonStateHandler?.logInfo("Le bouton est deconnecté, et il est reconnectable automatiquement, on tente de s'y reconnecter...")
                    } catch (e: Exception) {
                        io.sentry.config.a_2.y(e)
                    }
                    BluetoothServiceV2.buttonStateHandler?.onTryingToReconnect()
                    // Waits 3000 ms before reconnecting; an exception anywhere in this block
                    // returns early, so no reconnect is attempted.
                    delay(3000L)
                } catch (e: Exception) {
                    io.sentry.config.a_2.y(e)
                    return
                }
                try {
                    with(BluetoothServiceV2){service.connectDevice(device)}
                } catch (e: Exception) {
                    io.sentry.config.a_2.y(e)
                }
            }

            2 -> {
                try {
                    BluetoothServiceV2.buttonStateHandler?.onConnected()
                } catch (e: Exception) {
                    io.sentry.config.a_2.y(e)
                }
            }
        }
    }

    suspend fun connectToButton(
        scope: CoroutineScope,
        device: BluetoothDevice,
        service: BluetoothServiceV2
    ) {
        try {
            try {
                BluetoothServiceV2.buttonStateHandler?.logInfo("Tentative de connexion au bouton...")
            } catch (e: Exception) {
                io.sentry.config.a_2.y(e)
            }

            val currentClient = BluetoothServiceV2.gattConnection
            // When a client exists and `c.y()` is false, the underlying `BluetoothGatt` is asked
            // to connect again rather than a new client being built. A client is created only when
            // the field is null, from the service, the device address and `scope`.
            if (currentClient != null && !currentClient.c.y()) {
                // The client already exists but lost its link: reconnect the underlying GATT
                val client = BluetoothServiceV2.gattConnection
                // Re-reads the static field instead of reusing `currentClient`, then applies the
                // same test before casting `client.a.a`.
                if (client != null && !client.c.y()) {
                    (client.a.a as BluetoothGatt).connect()
                }
            } else if (BluetoothServiceV2.gattConnection == null) {
                val address = device.address
                BluetoothServiceV2.gattConnection = com.bumptech.glide.c_2.d(service, address, scope, sh.a_2())
            }

            BluetoothServiceV2.bleSdkInterface?.onConnectionEvent(ConnectionStep.PERIPHERAL_FOUND_AFTER_SCANNING_TRYING_TO_CONNECT)
            val connectedClient = BluetoothServiceV2.gattConnection
            // Only when `c.y()` is true does setup continue. Otherwise the attempt counter is
            // incremented, for example from 2 to 3 so the log says 3. After a 3000 ms wait
            // `connectDevice` is called, and this call returns.
            if (connectedClient != null && connectedClient.c.y()) {
                try {
                    BluetoothServiceV2.buttonStateHandler?.logInfo("Le bouton est connecté, on va lire son contenu...")
                } catch (e: Exception) {
                    io.sentry.config.a_2.y(e)
                }
            } else {
                CommonUtils.printLine("CLIENT BLE GATT IS NOT CONNECTED")
                val attempts = ++service.connectionAttempts

                try {
                    BluetoothServiceV2.buttonStateHandler?.logInfo("Echec de la connexion au bouton, on tente de s'y connecter à nouveau après " + attempts + " tentative(s) ...")
                } catch (e: Exception) {
                    io.sentry.config.a_2.y(e)
                }
                delay(3000L)
                with(BluetoothServiceV2){service.connectDevice(device)}
                return
            }

            // Each state emitted by `e` is passed to `onConnectionState` inside `connectJob`.
            // Without `connectJob` no state handling is attached, but setup still continues.
            val serviceScope = service.connectJob
            if (serviceScope != null) {
                try {
                    CommonUtils.printLine("SERVICE COROUTINE SCOPE NOT NULL")
                    BluetoothServiceV2.gattConnection
                        ?.e
                        ?.onEach { state -> onConnectionState(service, device, state) }
                        ?.launchIn(serviceScope)
                } catch (e: Exception) {
                    io.sentry.config.a_2.y(e)
                }
            }

            try {
                CommonUtils.printLine("DISPOSE PREVIOUS BLUETOOTH EVENT")
                // Per the log line, the previous event subscription is released before a new one
                // is stored in the same field.
                ie.c0_2.R(service.bluetoothEventsDisposable)
            } catch (e: Exception) {
                io.sentry.config.a_2.y(e)
            }
            try {
                CommonUtils.printLine("SUBSCRIBE TO BLUETOOTH EVENTS")
                val events = BluetoothEventBus.events
                val scheduler = kd.e_2.c
                // The same scheduler is passed to `h` and `l`. The returned handle is kept so the
                // next call can release it.
                service.bluetoothEventsDisposable = events.h(scheduler)
                    .l(scheduler)
                    .j(BluetoothServiceConsumer(service, 4), BluetoothServiceCallbacks.onError)
            } catch (e: Exception) {
                io.sentry.config.a_2.y(e)
            }

            // Reuses services already held in `g.value` and calls `a()` only when there are none.
            // If `gattConnection` is null here, `!!` throws and the outer catch reports
            // `onConnectionFailed`.
            val fetchedServices = BluetoothServiceV2.gattConnection?.g?.value
            val services: l_2
            if (fetchedServices == null) {
                CommonUtils.printLine("Services not fetched fetch them")
                services = BluetoothServiceV2.gattConnection!!.a()
            } else {
                CommonUtils.printLine("Services already fetched do not fetch them again")
                services = fetchedServices
            }

            // Picks the first service whose `e` equals `SERVICE_UUID`. If none matches,
            // `buttonCharacteristic` keeps whatever value it had before.
            val buttonService = services.e.firstOrNull { it.e == BluetoothUuids.SERVICE_UUID }
            try {
                BluetoothServiceV2.buttonStateHandler?.logInfo("On tente de lire les éléments du bouton...")
            } catch (e: Exception) {
                io.sentry.config.a_2.y(e)
            }

            if (buttonService != null) {
                service.buttonCharacteristic = k_2.a(buttonService, BluetoothUuids.CHARACTERISTIC_UUID)
                try {
                    // The result is discarded; only an exception from this lookup is reported.
                    k_2.a(buttonService, BluetoothUuids.SECONDARY_UUID)
                } catch (e: Exception) {
                    io.sentry.config.a_2.y(e)
                }
            }

            // Without `reconnectJob` the method returns before notifications are streamed and
            // before any finish events, leaving `bleSdkInterface` set.
            val notificationScope = service.reconnectJob ?: return
            try {
                val characteristic = service.buttonCharacteristic
                if (characteristic != null) {
                    // Each item from `e`, given `DROP_OLDEST`, goes to `handleButtonNotification`
                    // within `reconnectJob`.
                    characteristic.e(BufferOverflow.DROP_OLDEST)
                        ?.onEach(::handleButtonNotification)
                        ?.launchIn(notificationScope)
                }

                try {
                    BluetoothServiceV2.buttonStateHandler?.logInfo("Connexion au bouton réalisée avec succès !")
                } catch (e: Exception) {
                    io.sentry.config.a_2.y(e)
                }

                BluetoothServiceV2.bleSdkInterface?.onConnectionEvent(ConnectionStep.CONNECTION_PROCESS_FINISHED)
                BluetoothServiceV2.bleSdkInterface?.onProcessFinished()
                try {
                    // Clearing the interface turns later `onConnectionEvent` and
                    // `onConnectionFailed` calls into no-ops until it is set again.
                    BluetoothServiceV2.bleSdkInterface = null
                } catch (e: Exception) {
                    io.sentry.config.a_2.y(e)
                }
            } catch (e: Exception) {
                io.sentry.config.a_2.y(e)
                BluetoothServiceV2.bleSdkInterface?.onConnectionFailed()
            }
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
            BluetoothServiceV2.bleSdkInterface?.onConnectionFailed()
        }
    }

    suspend fun readServiceList(
        list: List<*>,
        target: ArrayList<*>,
        value: Any?,
    ): Any? {
        // Returns `value` only for an empty list. A non-null first element throws
        // `ClassCastException`, and a null one throws `NullPointerException`.
        val iterator = list.iterator()
        if (!iterator.hasNext()) {
            return value
        }
        if (iterator.next() != null) {
            throw ClassCastException()
        }
        throw NullPointerException()
    }
}
