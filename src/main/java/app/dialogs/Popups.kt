package app.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.s_2
import app.callbacks.DialogButtonListener

/**
 * A dialog its own buttons close: DialogButtonListener 2 calls dismissDialog(false, false)
 * (DialogFragment's dismissInternal: not allowing state loss, not from onDismiss).
 */
open class DismissibleDialog : s_2() {

    fun dismissDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}

/**
 * Base of the confirm popups: a title, a message, and a confirm button that runs onConfirm through
 * DialogButtonListener (the popup's case there), then closes; the other button only closes.
 */
abstract class ConfirmPopupBase(private val listenerCase: Int) : DismissibleDialog() {

    @JvmField
    var title: CharSequence? = null

    @JvmField
    var message: CharSequence? = null

    @JvmField
    var onConfirm: be.a_2? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, DialogButtonListener(listenerCase, this))
            .setNegativeButton(android.R.string.cancel, DialogButtonListener(2, this))
            .create()
}

class AlertPopup : ConfirmPopupBase(3)
class ConfirmPopup : ConfirmPopupBase(4)
class InfoPopup : ConfirmPopupBase(5)
class WarningPopup : ConfirmPopupBase(6)
class ErrorPopup : ConfirmPopupBase(7)
class QuestionPopup : ConfirmPopupBase(8)
class NoticePopup : ConfirmPopupBase(9)
class MessagePopup : ConfirmPopupBase(10)
class ChoicePopup : ConfirmPopupBase(11)
class ActionPopup : ConfirmPopupBase(12)
