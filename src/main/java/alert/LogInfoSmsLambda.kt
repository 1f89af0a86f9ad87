package alert

import app.debug.DebugEvent
import app.debug.DebugEventType
import app.debug.DebugTrackingStore
import io.sentry.config.a_2

class LogInfoSmsLambda(
    private val latitude: Float,
    private val longitude: Float
) {
    suspend operator fun invoke() {
        try {
            val context = DebugTrackingStore.getAppContext()
            // Whole seconds: 5,999 ms becomes 5, since integer division truncates.
            val time = System.currentTimeMillis() / 1000

            val event = DebugEvent(
                DebugEventType.INFO_SMS,
                latitude.toDouble(),
                longitude.toDouble(),
                time
            )
            DebugTrackingStore.saveEvent(event)
        } catch (e: Exception) {
            a_2.y(e)
        }
    }
}
