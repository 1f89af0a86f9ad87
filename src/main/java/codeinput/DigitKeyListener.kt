package codeinput

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

/**
 * One digit field of a split code input: Delete in an empty field moves back to the previous field
 * and clears it (none before the first one).
 */
class DigitKeyListener(val current: EditText, val previous: EditText?) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && current.text.isEmpty() && previous != null) {
            previous.text.clear()
            previous.requestFocus()
            return true
        }
        return false
    }
}
