/*
 * Runs one of five background actions, chosen by the case index, when invoked as a suspend
 * function with a coroutine scope. Case 0 suspends until a Boolean arrives on
 * BillingManager.signal and returns it; BillingManager.purchase waits on this under a 60-second
 * timeout. The other cases only have side effects and return Unit: clearing a debug preferences
 * store, emitting double-click started or ended events, or sending a disconnection report.
 */
package app.callbacks

import androidx.datastore.preferences.core.edit
import com.norlenor.sherif.ApplicationMonSherif
import com.norlenor.sherif.shared.eventsthroughapp.EventThroughApp
import app.debug.DebugStoreHolder
import app.debug.DebugTrackingStore
import app.dispatch.ApiClient
import app.report.ReportSender
import app.report.ReportType
import kotlinx.coroutines.CoroutineScope

/**
 * The case index is fixed at construction, and any value other than 0 to 3 runs the report case.
 */
class BackgroundActionLambda(private val caseIndex: Int) : suspend (CoroutineScope) -> Any? {
    /** The Java callers' form (arity, continuation, case), as the suspend lambda class had it. */
    constructor(arity: Int, continuation: Any?, caseIndex: Int) : this(caseIndex)

    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex) {
            0 -> {
                // Waits for the outcome of the running purchase flow.
                return BillingManager.signal.receive()
            }
            1 -> {
                DebugTrackingStore.checkInitialized()
                DebugStoreHolder.getDebugDataStore2(DebugTrackingStore.appContext).edit {
                    it.clear()
                }
            }
            2 -> {
                try {
                    ApiClient.events.emit(EventThroughApp("EVENT_THROUGH_APP_DOUBLE_CLICK_STARTED"))
                } catch (e: Exception) {
                    // Emit failures are caught and passed to a_2.y, so the caller never sees them.
                    io.sentry.config.a_2.y(e)
                }
            }
            3 -> {
                try {
                    ApiClient.events.emit(EventThroughApp("EVENT_THROUGH_APP_DOUBLE_CLICK_ENDED"))
                } catch (e: Exception) {
                    io.sentry.config.a_2.y(e)
                }
            }
            else -> {
                try {
                    // With no application instance, repository or current user, the id falls back
                    // to an empty string.
                    ReportSender.send(
                        ApplicationMonSherif.instance?.userRepository?.getCurrentUser()?.id ?: "",
                        ReportType.DECONNEXION
                    )
                } catch (e: Exception) {
                    io.sentry.config.a_2.y(e)
                }
            }
        }
        // Only case 0 returns early with a value; every other case ends here with Unit.
        return Unit
    }
}
