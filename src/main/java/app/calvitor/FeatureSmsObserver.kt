package app.calvitor

import androidx.lifecycle.Observer
import com.norlenor.sherif.ui.calvitor.FeatureSmsActivity
import events.Event

/**
 * Observers of FeatureSmsActivity's view model: kind 0 shows the recipients (detailsState), kind 1
 * the message (messageState). Each Event is taken once.
 */
class FeatureSmsObserver(private val activity: FeatureSmsActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        try {
            val content = (value as? Event<*>)?.getContentIfNotHandled() ?: return
            val view = activity.viewMvc ?: return
            if (kind == 0) view.bindContacts(content as List<*>) else view.bindMessage(content.toString())
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }
}
