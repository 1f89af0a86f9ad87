package app.profile

import app.callbacks.ActiveSubscriptionState
import app.callbacks.BillingManager
import app.callbacks.InactiveSubscriptionState
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Launched by ProfileFragment.L on the view's scope. Kind 1: the subscription card follows the
 * billing state (BillingManager.purchaseFlow): start and renewal dates, how much of the monthly
 * period has gone, and active / expiring (no longer renews) / inactive / unknown.
 */
class ProfileLoadCoroutine(
    private val fragment: ProfileFragment,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) return
        BillingManager.purchaseFlow.collect { state ->
            try {
                if (fragment.binding == null) return@collect
                when (state) {
                    is ActiveSubscriptionState -> {
                        val start = Calendar.getInstance().apply { timeInMillis = state.startDate }
                        val renew = (start.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
                        val period = renew.timeInMillis - start.timeInMillis
                        val elapsed = System.currentTimeMillis() - start.timeInMillis
                        val progress = if (period > 0) (elapsed * 100 / period).toInt() else 0
                        val status = when {
                            !state.active -> SubscriptionStatus.INACTIVE
                            state.cancelled -> SubscriptionStatus.EXPIRING
                            else -> SubscriptionStatus.ACTIVE
                        }
                        fragment.showSubscriptionStatus(format(start.time), format(renew.time), progress, status)
                    }
                    is InactiveSubscriptionState -> fragment.showSubscriptionStatus("—", "—", 0, SubscriptionStatus.INACTIVE)
                    else -> fragment.showSubscriptionStatus("—", "—", 0, SubscriptionStatus.UNKNOWN)
                }
            } catch (e: Exception) {
                io.sentry.config.a_2.y(e)
            }
        }
    }

    private fun format(date: Date): String = SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE).format(date)
}
