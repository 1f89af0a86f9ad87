package app.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.s_2
import io.sentry.config.a_2

/**
 * Base of the screens' message dialogs: a message and one button that runs the listener the
 * screen sets (a function in one of part B's forms: be.a_2, Function0, callback.Callback, Runnable,
 * or a click listener). Without a listener the button only closes the dialog.
 */
abstract class MessageDialog : s_2() {

    @JvmField
    var listener: Any? = null

    /** The same role as listener, under the name some screens set (used when listener is null). */
    @JvmField
    var callback: Any? = null

    /** The message to show. */
    abstract fun message(): CharSequence

    /** Whether the dialog has a button (a loading dialog has none). */
    open fun hasButton(): Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext()).setMessage(message())
        if (hasButton()) {
            builder.setPositiveButton(android.R.string.ok) { _, _ -> runListener() }
        }
        return builder.create()
    }

    fun runListener() {
        try {
            when (val action = listener ?: callback) {
                null -> dismissAllowingStateLoss()
                is be.a_2 -> action.a()
                is callback.Callback -> action.call()
                is Runnable -> action.run()
                is android.view.View.OnClickListener -> action.onClick(null)
                is Function0<*> -> action.invoke()
                else -> dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            a_2.y(e)
        }
    }
}
