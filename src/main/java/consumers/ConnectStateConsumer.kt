package consumers

import com.norlenor.sherif.ui.lorbevik.LorbeVikActivity
import io.reactivex.functions.Consumer

/**
 * Bluetooth state changes shown on the connection popup (kind 14): the Bluetooth and GPS rows
 * are refreshed; a state that is not a Boolean lets the popup read the adapter itself.
 */
class ConnectStateConsumer(private val kind: Int, private val activity: LorbeVikActivity) : Consumer<Any?> {

    override fun accept(state: Any?) {
        try {
            if (kind == 14) activity.updateStatusIndicators(state as? Boolean)
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }
}
