package app.splash

import androidx.lifecycle.Observer
import events.Event

/**
 * Observer of a LiveData of events.Event (kind 0): hands the content of each event not handled yet
 * (null included) to the function.
 */
class FunctionObserver(val function: (Any?) -> Unit, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val event = value as? Event<*> ?: return
        if (event.hasBeenHandled) {
            return
        }
        function(event.getContentIfNotHandled())
    }
}
