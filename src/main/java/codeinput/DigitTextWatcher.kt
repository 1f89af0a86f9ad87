package codeinput

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * One digit field of a split code input: once a digit is typed, the focus moves to the next field
 * (none after the last one).
 */
class DigitTextWatcher(val current: EditText, val next: EditText?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.length == 1) {
            next?.requestFocus()
        }
    }
}
