package alert

import app.debug.DebugEvent
import app.debug.DebugEventType
import app.debug.DebugTrackingStore
import io.sentry.config.a_2

class LogAlertLambda(
    private val latitude: Double,
    private val longitude: Double
) {
    suspend operator fun invoke() {
        try {
            // Timestamp is stored in whole seconds, so 1,234,567 ms becomes 1,234.
            val context = DebugTrackingStore.getAppContext()
            val event = DebugEvent(
                DebugEventType.ALERT,
                latitude,
                longitude,
                System.currentTimeMillis() / 1000
            )
            DebugTrackingStore.saveEvent(event)
        } catch (e: Exception) {
            a_2.y(e)
        }
    }
}
