// Part B own class (lost in the shrunk build), written from its one use (app/profile/FallDetectionToggleListener,
// the profile's fall-detection switch turned on) and from the same premium gate elsewhere (LocationUploadCoroutine
// mode 1, FallDetector: fall detection is a premium feature; androidx.activity.d_2 kind 17 turns it on after a purchase).
package falldetection

import androidx.appcompat.app.AppCompatActivity
import app.account.AccountRepository
import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Premium account: [onAllowed] (the switch's preference goes on). Otherwise the premium dialog opens with
 * [onPurchased] as its purchase callback, and [onRefused] puts the switch back meanwhile.
 */
class FallDetectionCoroutine(
    private val host: AppCompatActivity,
    private val userRepository: AccountRepository,
    private val onAllowed: () -> Unit,
    private val onPurchased: () -> Unit,
    private val onRefused: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    /** The Java caller's form (..., continuation), as for the other suspend lambdas. */
    constructor(
        host: AppCompatActivity,
        userRepository: AccountRepository,
        onAllowed: () -> Unit,
        onPurchased: () -> Unit,
        onRefused: () -> Unit,
        continuation: Any?,
    ) : this(host, userRepository, onAllowed, onPurchased, onRefused)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (AppUtils.hasPremiumAccess(host, userRepository)) {
                onAllowed()
                return
            }
            onRefused()
            AppUtils.showPremiumDialog(host, object : be.Function0<Unit> { override fun invoke() = onPurchased() })
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }
}
