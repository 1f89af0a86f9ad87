package app.contact.ui

import android.widget.Toast
import androidx.lifecycle.Observer
import com.norlenor.sherif.ui.contact.ContactActivity
import events.Event

/**
 * Observers of ContactActivity's view model: kind 0 shows the contacts list, 1 shows an error
 * message, 2 closes the screen. Each Event is taken once.
 */
class ContactObserver(private val activity: ContactActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        try {
            val content = (value as? Event<*>)?.getContentIfNotHandled() ?: return
            when (kind) {
                0 -> activity.viewMvc?.bindContacts(content as List<*>)
                1 -> Toast.makeText(activity, content.toString(), Toast.LENGTH_LONG).show()
                else -> activity.finish()
            }
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }
}
