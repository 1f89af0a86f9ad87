/*
 * Records an ALERT debug event from the given coordinates and the current time, suspending until
 * DebugTrackingStore.saveEvent finishes; any exception is reported through a_2.y and swallowed.
 */
package alert

import app.debug.DebugEvent
import app.debug.DebugEventType
import app.debug.DebugTrackingStore
import io.sentry.config.a_2

class LogAlertLambda(
    private val latitude: Double,
    private val longitude: Double
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    constructor(latitude: Double, longitude: Double, continuation: Any?) : this(latitude, longitude)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = invoke()

    suspend operator fun invoke() {
        try {
            val context = DebugTrackingStore.appContext
            // The timestamp is whole seconds, since integer division truncates: 5999 ms becomes 5.
            val event = DebugEvent(
                DebugEventType.ALERT,
                latitude,
                longitude,
                System.currentTimeMillis() / 1000
            )
            // saveEvent receives the raw continuation, so it may return a value at once or suspend
            // and resume this coroutine later.
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { DebugTrackingStore.saveEvent(event, it) }
        } catch (e: Exception) {
            a_2.y(e)
        }
    }
}
