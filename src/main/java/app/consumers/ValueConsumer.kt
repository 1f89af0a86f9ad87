package app.consumers

import app.profile.ProfileFragment
import io.reactivex.functions.Consumer

/**
 * Values of a preference stream shown on a screen. Kind 7: the profile's fall-detection switch
 * follows the stored flag; initialized is set meanwhile, so the switch's own listener
 * (FallDetectionToggleListener) does not act on this change.
 */
class ValueConsumer(private val kind: Int, private val target: Any) : Consumer<Any?> {

    override fun accept(value: Any?) {
        try {
            if (kind == 7) {
                val fragment = target as ProfileFragment
                val switch = fragment.binding?.switchFallDetection ?: return
                fragment.initialized = true
                switch.isChecked = value == true
                fragment.initialized = false
            }
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }
}
