package app.callbacks

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.r_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The premium dialog's buy button (kind 0): closes the dialog and runs the purchase
 * (androidx.lifecycle.r_2 case 12: Play Billing flow, toasts, wait for the premium state) on the
 * hosting activity's scope.
 */
class PremiumClickListener(private val kind: Int, private val dialog: DialogFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        try {
            val activity = dialog.requireActivity()
            dialog.dismiss()
            @Suppress("UNCHECKED_CAST")
            val purchase = r_2(activity, null, null, 12) as suspend CoroutineScope.() -> Unit
            activity.lifecycleScope.launch(block = purchase)
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }
}
