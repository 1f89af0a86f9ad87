/*
 * Builds a full-screen, untitled premium dialog from the premium_dialog layout with
 * PremiumDialogTheme. The close button dismisses the dialog, and the buy button's click goes to
 * ActionClickListener(0, this), which receives this fragment.
 */
package app.callbacks

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.s_2
import com.norlenor.sherif.R
import io.sentry.internal.debugmeta.c_2
import android.view.View

class PremiumDialogFragment : s_2() {
    var dialogHolder: c_2? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.PremiumDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.premium_dialog)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // The safe call lets the layout omit the close button.
        dialog.findViewById<ImageView>(R.id.btnClose)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.ctaBuy).setOnClickListener(ActionClickListener(0, this))
        return dialog
    }
}
