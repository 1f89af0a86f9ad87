/*
 * Passes the text of the newly checked radio button to nameEvent.j of each registered
 * ContactDialogFragment, which is how a selection reaches validateContact.
 */
package dialog.contact

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import events.Event
import io.sentry.config.a_2

class RadioCheckListener(private val view: ContactDialogView) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkId: Int) {
        view.getListeners().forEach {
            it as ContactDialogFragment
            // The checked view is found by id, then fetched again by its index; only the nameEvent
            // call below is inside the try.
            group.getChildAt(group.indexOfChild(group.findViewById<View>(checkId))).run {
                this@run as RadioButton
                this@run.text as String
            }.run {
                this@run
            }.apply {
                try {
                    it.dialogContactFragmentViewModel.nameEvent.j(Event(this))
                } catch (e: Exception) {
                    a_2.y(e)
                }
            }
        }
    }

}
