/*
 * Sends an alert carrying the current user's id and the given coordinates through ReportSender
 * under "alerts", run as a coroutine body; any exception is reported through a_2.y, not thrown.
 */
package alert

import app.account.AccountRepository
import app.report.ReportSender
import io.sentry.config.a_2
import org.json.JSONObject

class SendAlertLambda(
    private val userRepository: AccountRepository,
    private val latitude: Double,
    private val longitude: Double
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    constructor(userRepository: AccountRepository, latitude: Double, longitude: Double, continuation: Any?) : this(userRepository, latitude, longitude)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = invoke()

    suspend operator fun invoke() {
        try {
            val currentUser = userRepository.currentUser
            // When currentUser is null the id falls back to an empty string, so the alert is still
            // sent.
            val userId = currentUser?.id ?: ""

            val json = JSONObject().apply {
                put("user_id", userId)
                put("latitude", latitude)
                put("longitude", longitude)
            }
            ReportSender.send("alerts", json)
        } catch (e: Exception) {
            a_2.y(e)
        }
    }
}
