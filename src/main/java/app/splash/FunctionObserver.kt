package app.splash

import androidx.lifecycle.Observer
import events.Event

/**
 * Observer of a LiveData of events.Event: kinds 0 and 1 hand the content of each event not handled
 * yet (null included) to the function; kinds 2 and 3 (home, profile) hand the event itself, whose
 * content the function takes.
 */
class FunctionObserver(val function: (Any?) -> Unit, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val event = value as? Event<*> ?: return
        if (event.hasBeenHandled) {
            return
        }
        function(if (kind >= 2) event else event.getContentIfNotHandled())
    }
}
