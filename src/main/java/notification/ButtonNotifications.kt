// Part B own function (missing from the shrunk build), written from its one call: ButtonConnectCoroutine
// collects the button characteristic's notifications with onEach(::handleButtonNotification). Each value is
// handed on, as a ByteData, to the button action decoder (app.debug.ButtonActionCoroutine, mode 1), which
// never suspends.
package notification

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun handleButtonNotification(value: ByteArray) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        app.debug.ButtonActionCoroutine(2, null, 1).invoke(app.bytes2.ByteData(value), rd.Continuation.of(continuation))
        Unit
    }
}
