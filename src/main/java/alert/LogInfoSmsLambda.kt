/*
 * Saves an INFO_SMS debug event built from float coordinates and the current time through
 * DebugTrackingStore; exceptions are reported through a_2.y so they do not reach the calling
 * coroutine.
 */
package alert

import app.debug.DebugEvent
import app.debug.DebugEventType
import app.debug.DebugTrackingStore
import io.sentry.config.a_2

class LogInfoSmsLambda(
    private val latitude: Float,
    private val longitude: Float
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    constructor(latitude: Float, longitude: Float, continuation: Any?) : this(latitude, longitude)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = invoke()

    suspend operator fun invoke() {
        try {
            val context = DebugTrackingStore.appContext
            // Integer division yields whole seconds, so 1999 ms becomes 1.
            val time = System.currentTimeMillis() / 1000

            // Each Float coordinate is widened to Double for DebugEvent; widening keeps the float
            // value exactly, with no added precision.
            val event = DebugEvent(
                DebugEventType.INFO_SMS,
                latitude.toDouble(),
                longitude.toDouble(),
                time
            )
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { DebugTrackingStore.saveEvent(event, it) }
        } catch (e: Exception) {
            a_2.y(e)
        }
    }
}
